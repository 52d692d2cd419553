/*
 * Posts a JSON object to a URL through Volley and hands the reply back as text to abstract
 * callbacks that a subclass fills in. start queues the request on the application's shared queue
 * and returns this for chaining. The reply object reaches response as its string form, and a
 * failure reaches error as the VolleyError's text.
 */
package com.minezo.custom;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.minezo.app.MCQApplication;

import org.json.JSONObject;

public abstract class PostServiceCall implements IService2 {

	private String url;
	private JSONObject object;
	String response = null;

	public PostServiceCall(String url, JSONObject object) {
		this.url = url;
		this.object = object;
	}

	public final synchronized PostServiceCall start() {
		call();
		return this;
	}

	public void
	call() {

		JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.POST
				,
				url, object,new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				try {
					// Anything the subclass throws while handling the reply is printed and
					// swallowed here, so it never reaches Volley.
					response(response.toString());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				// getMessage can be null, for example on a timeout or an HTTP error page, so the
				// error's own text is handed on instead.
				error(error.toString());
			}
		});
		jsonRequest.setRetryPolicy(new RetryPolicy() {
			@Override
			public int getCurrentTimeout() {
				return 60*1000;
			}

			@Override
			public int getCurrentRetryCount() {
				return 60*1000;
			}

			@Override
			public void retry(VolleyError error) throws VolleyError {

			}
		});
		// This policy is the one left in force: a 120-second timeout, zero retries and no backoff,
		// so a slow server fails once after two minutes.
		DefaultRetryPolicy policy = new DefaultRetryPolicy(1000*120, 0, 0f);
		jsonRequest.setRetryPolicy(policy);


		// Adding request to request queue
		MCQApplication.getInstance().addToRequestQueue(jsonRequest);

	}

	@Override
	public abstract void response(String response);

	@Override
	public abstract void error(String error);
}
