/*
 * Posts a JSON object to a URL but expects a JSON array back, passing the array's text to the
 * subclass's response callback. The array request gets a null body, and getBody is overridden so
 * the object still goes out. start queues the request on the application's shared queue and
 * returns this. Failures reach error as getMessage, which may be null.
 */
package com.minezo.custom;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.minezo.app.MCQApplication;

import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class PostServiceCallArray implements IService2 {

	private String url;
	private JSONObject object;
	String response = null;
	public PostServiceCallArray(String url, JSONObject object) {
		this.url = url;
		this.object = object;
	}

	public final synchronized PostServiceCallArray start() {
		call();
		return this;
	}

	public void
	call() {

		JsonArrayRequest jsonRequest = new JsonArrayRequest(Request.Method.POST
				,
				url, null, new Response.Listener<JSONArray>() {
			@Override
			public void onResponse(JSONArray response) {
				try {
					// Exceptions from the subclass handler are printed and dropped.
					response(response.toString());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				error(error.getMessage());
			}
		}) {
			// object must not be null, since it is read whenever Volley asks for the body. The
			// UTF-8 bytes match the JSON charset that Volley's JSON requests declare.
			@Override
			public byte[] getBody() {
				// Volley's JsonArrayRequest only takes an array body; the object is posted as is.
				return object.toString().getBytes(StandardCharsets.UTF_8);
			}
		};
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
		// Replaces the policy set above: a 120-second timeout and no retries.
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
