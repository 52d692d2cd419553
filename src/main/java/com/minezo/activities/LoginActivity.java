/*
 * Checks that login id and password are not blank, posts them to the Login service, and on a 200
 * status caches the whole response and moves to the home screen. That cached response is the
 * record the other screens read the member id from, so sign-in must succeed before they can call
 * their services.
 */
package com.minezo.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.minezo.R;
import com.minezo.custom.AppConstants;
import com.minezo.custom.NormalEditTextView;
import com.minezo.custom.PostServiceCall;
import com.minezo.custom.PrefUtils;
import com.minezo.model.LoginResponse;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Signs the member in with login id and password. On success the member is stored and the home
 * screen opens.
 */
public class LoginActivity extends AppCompatActivity {
    ProgressDialog progressDialog;
    NormalEditTextView etLoginId, etPassword;
    LinearLayout llLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        etLoginId = (NormalEditTextView) findViewById(R.id.etLoginId);
        etPassword = (NormalEditTextView) findViewById(R.id.etPassword);
        llLogin = (LinearLayout) findViewById(R.id.llLogin);
        llLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the first blank field is reported, and spaces alone count as blank.
                if (etLoginId.getText().toString().trim().length() == 0) {
                    Toast.makeText(LoginActivity.this, "Please Enter Login ID", Toast.LENGTH_SHORT).show();
                } else if (etPassword.getText().toString().trim().length() == 0) {
                    Toast.makeText(LoginActivity.this, "Please Enter Password", Toast.LENGTH_SHORT).show();
                } else {
                    doPostNetworkOperation();
                }
            }
        });
    }

    private void doPostNetworkOperation() {
        if (isNetworkConnected()) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Submitting.....");
            progressDialog.setCancelable(false);
            progressDialog.show();
            JSONObject parrms = new JSONObject();
            try {
                parrms.put("Service", "Login");
                parrms.put("key", getString(R.string.api_key));
                // Both values are trimmed before sending, so " abc " goes out as "abc"; a password
                // with spaces at its ends is sent without them.
                parrms.put("login_id", etLoginId.getText().toString().trim());
                parrms.put("password", etPassword.getText().toString().trim());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            PostServiceCall postServiceCall = new PostServiceCall(AppConstants.LOGIN, parrms) {

                @Override
                public void response(final String response) {
                    Log.e("Loginresponse", response);
                    progressDialog.dismiss();
                    Gson gson = new GsonBuilder().create();
                    LoginResponse loginResponse = gson.fromJson(response, LoginResponse.class);
                    if (loginResponse.getStatus().getStatusCode() == 200) {
                        // Stored before HomeActivity starts because its request reads the member
                        // id from this record.
                        PrefUtils.setUser(loginResponse, LoginActivity.this);
                        Intent intent = new Intent(LoginActivity.this, HomeActivity.class);
                        startActivity(intent);
                        // Finishing removes the sign-in screen from the back stack, so pressing
                        // back on the home screen does not return here.
                        finish();
                    } else {
                        // Rejected credentials leave both fields filled and show the server's
                        // message.
                        Toast.makeText(LoginActivity.this, "" + loginResponse.getStatus().getStatusMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void error(String error) {
                    Log.e("response", "" + error);
                    // A transport failure only closes the dialog; the user can tap login again.
                    progressDialog.dismiss();
                }
            };
            postServiceCall.call();
        } else {
            Toast.makeText(this, "No internet connection available...", Toast.LENGTH_SHORT).show();
        }
    }

    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null;
    }

    @Override
    protected void onDestroy() {
        // A request still running must not leave its dialog on the destroyed screen.
        if (progressDialog != null) progressDialog.dismiss();
        super.onDestroy();
    }
}
