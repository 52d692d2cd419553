/*
 * Fills the form from the cached member record, checks that no field is blank, and posts all seven
 * values together with the member id. A status other than 200 leaves the form open and shows the
 * server's message. The fields user and progressDialog are shared between onCreate, the click
 * handler and the request callbacks. The screen assumes sign-in has already cached a member
 * record.
 */
package com.minezo.activities;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.minezo.R;
import com.minezo.custom.AppConstants;
import com.minezo.custom.PostServiceCall;
import com.minezo.custom.PrefUtils;
import com.minezo.model.LoginDetails;
import com.minezo.model.LoginResponse;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the signed-in member's profile and posts edits to the Edit-Profile service. On success
 * the cached user takes the stored values and the screen closes.
 */
public class EditProfileActivity extends AppCompatActivity {
    /**
     * Created anew for each submit, then dismissed by either callback or by onDestroy; it stays
     * null until the first submit.
     */
    ProgressDialog progressDialog;
    EditText ntvName, ntvEmail, ntvMobile, ntvAddress, ntvCity, ntvState, ntvPincode;
    LinearLayout llUpdate;
    /**
     * The cached sign-in response; its first result entry is both the source of the form and the
     * object updated after a successful save.
     */
    LoginResponse user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        setToolbar();
        // Read before the fields are filled because every value below comes from the first entry
        // of this record.
        user = PrefUtils.getUser(EditProfileActivity.this);
        ntvName = (EditText) findViewById(R.id.ntvName);
        ntvEmail = (EditText) findViewById(R.id.ntvEmail);
        ntvMobile = (EditText) findViewById(R.id.ntvMobile);
        ntvAddress = (EditText) findViewById(R.id.ntvAddress);
        ntvCity = (EditText) findViewById(R.id.ntvCity);
        ntvState = (EditText) findViewById(R.id.ntvState);
        ntvPincode = (EditText) findViewById(R.id.ntvPincode);
        llUpdate = (LinearLayout) findViewById(R.id.llUpdate);

        // Only the first result entry is used; a null cached value shows as an empty field and
        // will then fail the blank check on submit.
        LoginDetails details = user.getResultAttrs().get(0);
        ntvName.setText(details.getNAME());
        ntvEmail.setText(details.getEMAILID());
        ntvMobile.setText(details.getMobileno());
        ntvAddress.setText(details.getADDRESSLINE1());
        ntvCity.setText(details.getCITY());
        ntvState.setText(details.getSTATE());
        ntvPincode.setText(details.getPINCODE());

        llUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fields are checked top to bottom and only the first blank one is reported;
                // spaces alone count as blank after trim, so a name of three spaces shows "Please
                // Enter Name" and nothing is sent.
                if (ntvName.getText().toString().trim().length() == 0) {
                    Toast.makeText(EditProfileActivity.this, "Please Enter Name", Toast.LENGTH_SHORT).show();
                } else if (ntvEmail.getText().toString().trim().length() == 0) {
                    Toast.makeText(EditProfileActivity.this, "Please Enter Email", Toast.LENGTH_SHORT).show();
                } else if (ntvMobile.getText().toString().trim().length() == 0) {
                    Toast.makeText(EditProfileActivity.this, "Please Enter Mobile No", Toast.LENGTH_SHORT).show();
                } else if (ntvAddress.getText().toString().trim().length() == 0) {
                    Toast.makeText(EditProfileActivity.this, "Please Enter Address", Toast.LENGTH_SHORT).show();
                } else if (ntvCity.getText().toString().trim().length() == 0) {
                    Toast.makeText(EditProfileActivity.this, "Please Enter City", Toast.LENGTH_SHORT).show();
                } else if (ntvState.getText().toString().trim().length() == 0) {
                    Toast.makeText(EditProfileActivity.this, "Please Enter State", Toast.LENGTH_SHORT).show();
                } else if (ntvPincode.getText().toString().trim().length() == 0) {
                    Toast.makeText(EditProfileActivity.this, "Please Enter Pincode", Toast.LENGTH_SHORT).show();
                } else {
                    doPostNetworkOperation();
                }
            }
        });
    }

    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null;
    }

    /**
     * Builds the request body and sends it; without an active network only a toast is shown and no
     * dialog appears.
     */
    private void doPostNetworkOperation() {
        if (isNetworkConnected()) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Submitting.....");
            // Not cancelable, so the user cannot use the form again until a callback dismisses the
            // dialog.
            progressDialog.setCancelable(false);
            progressDialog.show();
            JSONObject parrms = new JSONObject();
            try {
                parrms.put("Service", "Edit-Profile");
                parrms.put("key", getString(R.string.api_key));
                // The member id comes from the cache, not the form, so the record edited is the
                // signed-in member's own.
                parrms.put("member_id", user.getResultAttrs().get(0).getMEMBERID());
                // Values are sent as typed, surrounding spaces included; trim served only the
                // blank check above.
                parrms.put("member_name", ntvName.getText().toString());
                parrms.put("member_email", ntvEmail.getText().toString());
                parrms.put("member_mobile", ntvMobile.getText().toString());
                parrms.put("member_address", ntvAddress.getText().toString());
                parrms.put("member_city", ntvCity.getText().toString());
                parrms.put("member_state", ntvState.getText().toString());
                parrms.put("member_pincode", ntvPincode.getText().toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            PostServiceCall postServiceCall = new PostServiceCall(AppConstants.EDITPROFILE, parrms) {

                @Override
                public void response(final String response) {
                    Log.e("EDITPROFILEresponse", response);
                    // Dismissed before parsing so the dialog closes on both the success and the
                    // failure branch.
                    progressDialog.dismiss();
                    Gson gson = new GsonBuilder().create();
                    LoginResponse profileResponse = gson.fromJson(response, LoginResponse.class);
                    // The status code is read from the JSON body, not from the HTTP layer.
                    if (profileResponse.getStatus().getStatusCode() == 200) {
                        // The server's first result holds the values it stored; copying them one
                        // by one into the cached entry keeps the member id and the other cached
                        // fields that this service does not return.
                        LoginDetails stored = profileResponse.getResultAttrs().get(0);
                        LoginDetails details = user.getResultAttrs().get(0);
                        details.setNAME(stored.getNAME());
                        details.setEMAILID(stored.getEMAILID());
                        details.setMobileno(stored.getMobileno());
                        details.setADDRESSLINE1(stored.getADDRESSLINE1());
                        details.setCITY(stored.getCITY());
                        details.setSTATE(stored.getSTATE());
                        details.setPINCODE(stored.getPINCODE());
                        // Saved before finishing so the next screen that reads the cached member
                        // sees the new name and contact data.
                        PrefUtils.setUser(user, EditProfileActivity.this);
                        finish();
                    } else {
                        // Concatenating with an empty string turns a missing message into the text
                        // null instead of throwing.
                        Toast.makeText(EditProfileActivity.this, "" + profileResponse.getStatus().getStatusMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void error(String error) {
                    Log.e("response", "" + error);
                    // A transport failure is only logged; the form stays filled so the user can
                    // submit again.
                    progressDialog.dismiss();
                }
            };
            postServiceCall.call();
        } else {
            Toast.makeText(this, "No internet connection available...", Toast.LENGTH_SHORT).show();
        }
    }

    private void setToolbar() {
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        if (mToolbar != null) {
            mToolbar.setTitle("Edit Profile");
            mToolbar.setTitleTextColor(Color.parseColor("#ffffff"));
            setSupportActionBar(mToolbar);
            mToolbar.setNavigationIcon(R.drawable.ic_arrow_back);
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // The back arrow closes the screen without saving, so unsent edits are lost.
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
