/*
 * Lets a member write a subject and message and post them to a compose service. Send calls
 * doPostNetworkOperation directly with no field checks. That method checks connectivity, shows a
 * blocking dialog kept in a field, builds a JSON body with an API key from resources and the
 * stored member id, and passes it to PostServiceCall. A reply with status 200 opens HomeActivity
 * and finishes this screen; any other status shows the server message and keeps the draft. The
 * Close row also opens HomeActivity, while the toolbar arrow only finishes.
 */
package com.minezo.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.minezo.R;
import com.minezo.custom.NormalEditTextView;
import com.minezo.custom.PostServiceCall;
import com.minezo.custom.PrefUtils;
import com.minezo.model.ChangePasswordResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class ComposeMailActivity extends AppCompatActivity {
    /**
     * Set on each send and read by both callbacks and onDestroy; null until the first send.
     */
    ProgressDialog progressDialog;
    LinearLayout llSend,llClose;
    NormalEditTextView netvTo,netvSubject,netvMessage;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compose_mail);
        setToolbar();
        netvTo = (NormalEditTextView) findViewById(R.id.netvTo);
        netvSubject = (NormalEditTextView) findViewById(R.id.netvSubject);
        netvMessage = (NormalEditTextView) findViewById(R.id.netvMessage);
        llSend=(LinearLayout)findViewById(R.id.llSend);
        llClose=(LinearLayout)findViewById(R.id.llClose);
        llSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty subject or message is not blocked and is posted as an empty string.
                doPostNetworkOperation();
            }
        });
        llClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Unlike the toolbar arrow, Close starts a fresh HomeActivity before finishing, so
                // the user lands on the home screen even if something else launched this one.
                Intent i=new Intent(ComposeMailActivity.this, HomeActivity.class);
                startActivity(i);
                finish();
            }
        });
    }
    private void doPostNetworkOperation() {
        if(isNetworkConnected()) {
            progressDialog = new ProgressDialog(ComposeMailActivity.this);
            progressDialog.setMessage("Submitting.....");
            // Non-cancelable, so Send cannot be tapped again until response, error or
            // onDestroy dismisses it.
            progressDialog.setCancelable(false);
            progressDialog.show();
            JSONObject params = new JSONObject();
            try {
                params.put("Service", "Compose");
                // The key comes from string resources and is sent with every compose request.
                params.put("key", getString(R.string.api_key));
                // Like the password screen, this needs at least one result entry on the stored
                // user, or get(0) throws while the dialog is up.
                params.put("member_id",  PrefUtils.getUser(ComposeMailActivity.this).getResultAttrs().get(0).getMEMBERID());
                params.put("subject", netvSubject.getText().toString());
                params.put("details", netvMessage.getText().toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            new PostServiceCall("https://backend.example/AndroidApp/WebServices/compose.php", params) {

                @Override
                public void response(String response) {
                    progressDialog.dismiss();
                    Toast.makeText(ComposeMailActivity.this, "yes", Toast.LENGTH_SHORT).show();
                    Gson gson=new GsonBuilder().create();
                    // The reply is read only for its status code and message, so the password
                    // response model is reused here.
                    ChangePasswordResponse changePasswordResponse =gson.fromJson(response, ChangePasswordResponse.class);
                    // On 200 the draft is abandoned for the home screen; on any other code the
                    // screen stays open so the user can edit and send again.
                    if (changePasswordResponse.getStatus().getStatusCode()==200) {

                        Toast.makeText(ComposeMailActivity.this, "Message Sent Successfully", Toast.LENGTH_SHORT).show();
                        Intent i=new Intent(ComposeMailActivity.this, HomeActivity.class);
                        startActivity(i);
                        finish();

                    } else {
                        Toast.makeText(ComposeMailActivity.this, changePasswordResponse.getStatus().getStatusMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void error(String error) {
                    // Only logs and closes the dialog; the draft stays on screen and no message is
                    // shown.
                    Log.e("response", error.toString());
                    progressDialog.dismiss();
                }
            }.call();
        }else{
            Toast.makeText(ComposeMailActivity.this, "No internet connection available...", Toast.LENGTH_SHORT).show();
        }
    }

    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // A null active network means offline; a present one counts as online without checking its
        // connected state.
        return cm.getActiveNetworkInfo() != null;
    }
    private void setToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setTitle("Compose");
            toolbar.setTitleTextColor(Color.parseColor("#ffffff"));
            setSupportActionBar(toolbar);
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Finishes without starting HomeActivity, unlike Close and a successful send.
                    finish();

                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        // A request still running must not leave its dialog on the destroyed screen.
        if (progressDialog != null) progressDialog.dismiss();
        super.onDestroy();
    }
}
