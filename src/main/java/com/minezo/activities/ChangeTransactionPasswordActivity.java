/*
 * Collects the current, new and confirmed transaction password, checks them on the device, and
 * posts a change request to a remote service. Tapping the update row runs the checks in a fixed
 * order and stops at the first failure with a toast. Only when all pass does
 * doPostNetworkOperation run: it checks connectivity, shows a blocking progress dialog, builds a
 * JSON body with the member id from stored preferences, and hands it to PostServiceCall. The
 * response or error callback dismisses the dialog; a response is parsed by Gson into
 * ChangePasswordResponse and its status message is shown. The dialog field is shared by the
 * request, both callbacks and onDestroy.
 */
package com.minezo.activities;

import android.app.ProgressDialog;
import android.content.Context;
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

public class ChangeTransactionPasswordActivity extends AppCompatActivity {
    /**
     * Null until the first submission and replaced on each one, so onDestroy only ever dismisses
     * the latest dialog.
     */
    ProgressDialog progressDialog;
    LinearLayout llUpdate;
    NormalEditTextView ntvNewPassword, ntvCurrentPassword, ntvConfirmPassword;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById call, including the one inside setToolbar, or every
        // lookup returns null.
        setContentView(R.layout.activity_change_transaction_password);
        setToolbar();
        ntvNewPassword=(NormalEditTextView)findViewById(R.id.ntvNewPassword);
        ntvCurrentPassword=(NormalEditTextView)findViewById(R.id.ntvCurrentPassword);
        ntvConfirmPassword=(NormalEditTextView)findViewById(R.id.ntvConfirmPassword);
        llUpdate=(LinearLayout)findViewById(R.id.llUpdate);
        llUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The empty checks trim, so a field holding only spaces counts as empty and shows
                // this toast.
                if (ntvCurrentPassword.getText().toString().trim().isEmpty()) {
                    Toast.makeText(ChangeTransactionPasswordActivity.this, "Please Enter Curent Password", Toast.LENGTH_SHORT).show();
                }else if (ntvNewPassword.getText().toString().trim().isEmpty()) {
                    Toast.makeText(ChangeTransactionPasswordActivity.this, "Please Enter New Password", Toast.LENGTH_SHORT).show();
                }
                else if (ntvConfirmPassword.getText().toString().trim().isEmpty()) {
                    Toast.makeText(ChangeTransactionPasswordActivity.this, "Please Enter Confirm Password", Toast.LENGTH_SHORT).show();
                }
                else if (!ntvNewPassword.getText().toString().equals(ntvConfirmPassword.getText().toString())) {
                    Toast.makeText(ChangeTransactionPasswordActivity.this, "New Password and Confirm Password must Match", Toast.LENGTH_SHORT).show();
                } else {
                    // the result message is shown once the server answers
                    doPostNetworkOperation();
                }
            }
        });
    }
    private void doPostNetworkOperation() {
        if(isNetworkConnected()) {
            progressDialog = new ProgressDialog(ChangeTransactionPasswordActivity.this);
            progressDialog.setMessage("Submitting.....");
            // Non-cancelable, so the screen stays blocked until response, error or
            // onDestroy dismisses it.
            progressDialog.setCancelable(false);
            progressDialog.show();
            JSONObject params = new JSONObject();
            try {
                params.put("Service", "ChangeTransactionPassword");
                // get(0) needs the stored user to have at least one result entry, otherwise this
                // throws after the dialog is already showing.
                params.put("member_id", PrefUtils.getUser(ChangeTransactionPasswordActivity.this).getResultAttrs().get(0).getMEMBERID());
                params.put("current_password", ntvCurrentPassword.getText().toString());
                params.put("new_password", ntvNewPassword.getText().toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The subclass supplies the two callbacks and call() starts the request; each callback
            // dismisses the shared dialog.
            new PostServiceCall("https://backend.example/AndroidApp/WebServices/change_tran_password.php", params) {

                @Override
                public void response(String response) {
                    Log.e("TRANSFERUSDresponse", response);
                    progressDialog.dismiss();
                    Gson gson=new GsonBuilder().create();
                    ChangePasswordResponse changePasswordResponse =gson.fromJson(response, ChangePasswordResponse.class);
                    // Status code 200 is success and any other code is failure; both branches show
                    // the server's own message and differ only in the log tag.
                    if (changePasswordResponse.getStatus().getStatusCode()==200) {
                        Log.e("Success", "Success");
                        Toast.makeText(ChangeTransactionPasswordActivity.this, changePasswordResponse.getStatus().getStatusMessage(), Toast.LENGTH_SHORT).show();

                    } else {
                        Log.e("Failure", "Failure");
                        Toast.makeText(ChangeTransactionPasswordActivity.this, changePasswordResponse.getStatus().getStatusMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void error(String error) {
                    // An error only logs and closes the dialog, so the user sees no message.
                    Log.e("response", error.toString());
                    progressDialog.dismiss();
                }
            }.call();
        }else{
            Toast.makeText(ChangeTransactionPasswordActivity.this, "No internet connection available...", Toast.LENGTH_SHORT).show();
        }
    }

    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // Reports true whenever an active network exists; its connected state is not checked, and
        // null means no connection.
        return cm.getActiveNetworkInfo() != null;
    }
    private void setToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The null check lets a layout without this toolbar id still open without a crash.
        if (toolbar != null) {
            toolbar.setTitle("Change Transaction Password");
            toolbar.setTitleTextColor(Color.parseColor("#ffffff"));
            setSupportActionBar(toolbar);
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The back arrow just closes this screen, returning to whatever started it.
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
