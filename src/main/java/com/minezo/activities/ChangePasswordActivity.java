/*
 * Collects the current, new and confirm passwords and requires all three to be non-blank and the
 * new and confirm values to match. It then posts the member id and passwords to the
 * change-password service. A 200 status toasts the server's message, opens LoginActivity and
 * closes this screen; any other status only toasts the message. The progressDialog field is shared
 * by the request callbacks and onDestroy.
 */
package com.minezo.activities;

import android.app.ProgressDialog;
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
import com.minezo.model.LoginDetails;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePasswordActivity extends AppCompatActivity {
    ProgressDialog progressDialog;
    NormalEditTextView netv_curr_pass,netv_new_pass,netv_confirm_pass;
    LinearLayout ll_update;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        setToolbar();
        ll_update=(LinearLayout) findViewById(R.id.ll_update);
        netv_curr_pass=(NormalEditTextView) findViewById(R.id.netv_curr_pass);
        netv_new_pass=(NormalEditTextView) findViewById(R.id.netv_new_pass);
        netv_confirm_pass=(NormalEditTextView) findViewById(R.id.netv_confirm_pass);
        ll_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order and stop at the first failure, so one toast shows per tap.
                // Trimming makes whitespace-only input count as blank.
                if (netv_curr_pass.getText().toString().trim().length()==0)
                {
                    Toast.makeText(ChangePasswordActivity.this,"Please Enter Current Password",Toast.LENGTH_SHORT).show();
                }
                else if (netv_new_pass.getText().toString().trim().length()==0)
                {
                    Toast.makeText(ChangePasswordActivity.this,"Please Enter New Password",Toast.LENGTH_SHORT).show();
                }
                else if (netv_confirm_pass.getText().toString().trim().length()==0)
                {
                    Toast.makeText(ChangePasswordActivity.this,"Please Enter Confirm Password",Toast.LENGTH_SHORT).show();
                }
                else if (!netv_new_pass.getText().toString().equals(netv_confirm_pass.getText().toString()))
                {
                    Toast.makeText(ChangePasswordActivity.this,"New and Confirm Password must Match.",Toast.LENGTH_SHORT).show();
                }
                else
                {
                    doPostNetworkOperation();
                }
            }
        });
    }

    private void doPostNetworkOperation()
    {
        if (isNetworkConnected()) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Submitting.....");
            progressDialog.setCancelable(false);
            progressDialog.show();
            JSONObject parrms = new JSONObject();
            try {
                parrms.put("Service", "ChangePassword");
                // The member id comes from the first entry of the stored login's result list, so
                // that list must not be empty.
                parrms.put("member_id", PrefUtils.getUser(ChangePasswordActivity.this).getResultAttrs().get(0).getMEMBERID());
                parrms.put("current_password", netv_curr_pass.getText().toString().trim());
                parrms.put("new_password", netv_new_pass.getText().toString().trim());

            } catch (JSONException e) {
                e.printStackTrace();
            }
            PostServiceCall postServiceCall = new PostServiceCall("https://shop.example/AndroidApp/WebServices/change_password.php", parrms) {

                @Override
                public void response(final String response) {
                    Log.e("response", response);
                    progressDialog.dismiss();
                    Gson gson = new GsonBuilder().create();
                    ChangePasswordResponse changePasswordResponse = gson.fromJson(response, ChangePasswordResponse.class);
                    // Only status code 200 counts as success; any other code leaves the user on
                    // this screen with the fields unchanged.
                    if (changePasswordResponse.getStatus().getStatusCode() == 200) {

                        Toast.makeText(ChangePasswordActivity.this, "" + changePasswordResponse.getStatus().getStatusMessage(), Toast.LENGTH_SHORT).show();
                        // The login screen is started and this one finished, so Back from login
                        // does not return to the password form.
                        Intent intent= new Intent(ChangePasswordActivity.this,LoginActivity.class);
                        startActivity(intent);
                        finish();
                    }
                    else {
                        // Prefixing "" turns a null message into the text "null" instead of
                        // passing null to the toast.
                        Toast.makeText(ChangePasswordActivity.this, "" + changePasswordResponse.getStatus().getStatusMessage(), Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void error(String error) {
                    Log.e("response", error.toString());
                    // A failed request only logs and closes the dialog, and the fields keep their
                    // text for another try.
                    progressDialog.dismiss();

                }
            };
            postServiceCall.call();
        } else {
            Toast.makeText(this,"No internet connection available...",Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * True whenever the system reports an active network; it does not test whether the server can
     * be reached.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);

        return cm.getActiveNetworkInfo() != null;
    }
    /**
     * Titles the toolbar "Change Password". The back arrow closes the screen without sending
     * anything; this is skipped if the layout has no toolbar.
     */
    private void setToolbar()
    {
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        if (mToolbar != null) {
            mToolbar.setTitle("Change Password");
            mToolbar.setTitleTextColor(Color.parseColor("#ffffff"));
            setSupportActionBar(mToolbar);
            mToolbar.setNavigationIcon(R.drawable.ic_arrow_back);
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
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
