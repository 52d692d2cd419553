/*
 * Shows the signed-in member's stored bank details in editable fields, checks that account number,
 * bank name, branch and IFS code are not blank, then posts them to the bank update service. On a
 * 200 status the four bank values returned by the server are copied into the cached user record,
 * which is saved back through PrefUtils, and the screen closes. Any other status toasts the
 * server's message. The progressDialog field is shared by the request, both of its callbacks and
 * onDestroy.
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
import com.minezo.custom.PostServiceCall;
import com.minezo.custom.PrefUtils;
import com.minezo.model.BankDetails;
import com.minezo.model.BankResponse;
import com.minezo.model.LoginDetails;
import com.minezo.model.LoginResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class BankInfoActivity extends AppCompatActivity {
    ProgressDialog progressDialog;
    EditText ntvName,ntvAccNo,ntvBankName,ntvBranckName,ntvIFSCode;
    LinearLayout llUpdate;
    /**
     * Cached login record, read once in onCreate; the success callback changes its first result
     * entry in place and then saves the whole record.
     */
    LoginResponse user;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_info);
        setToolbar();
        user= PrefUtils.getUser(BankInfoActivity.this);
        ntvName=(EditText) findViewById(R.id.ntvName);
        ntvAccNo=(EditText) findViewById(R.id.ntvAccNo);
        ntvBankName=(EditText) findViewById(R.id.ntvBankName);
        ntvBranckName=(EditText) findViewById(R.id.ntvBranckName);
        ntvIFSCode=(EditText) findViewById(R.id.ntvIFSCode);
        llUpdate=(LinearLayout) findViewById(R.id.llUpdate);

        // Each field is filled from the first entry of the cached user's result list, so that list
        // must hold at least one entry or get(0) throws.
        ntvName.setText(PrefUtils.getUser(BankInfoActivity.this).getResultAttrs().get(0).getNAME());
        ntvAccNo.setText(PrefUtils.getUser(BankInfoActivity.this).getResultAttrs().get(0).getACCOUNTNO());
        ntvBankName.setText(PrefUtils.getUser(BankInfoActivity.this).getResultAttrs().get(0).getBANKNAME());
        ntvBranckName.setText(PrefUtils.getUser(BankInfoActivity.this).getResultAttrs().get(0).getBRANCH());
        ntvIFSCode.setText(PrefUtils.getUser(BankInfoActivity.this).getResultAttrs().get(0).getIFSC());

          llUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in field order and stop at the first blank one, so only one toast
                // shows per tap. Trimming makes whitespace-only input count as blank: an account
                // number of "   " has trimmed length 0 and is rejected. The name field is neither
                // checked nor sent.
                if (ntvAccNo.getText().toString().trim().length()==0)
                {
                    Toast.makeText(BankInfoActivity.this,"Please  Enter Account No",Toast.LENGTH_SHORT).show();
                }
                else if (ntvBankName.getText().toString().trim().length()==0)
                {
                    Toast.makeText(BankInfoActivity.this,"Please  Enter Bank Name",Toast.LENGTH_SHORT).show();
                }
                else if (ntvBranckName.getText().toString().trim().length()==0)
                {
                    Toast.makeText(BankInfoActivity.this,"Please  Enter Branch Name",Toast.LENGTH_SHORT).show();
                }
                else if (ntvIFSCode.getText().toString().trim().length()==0)
                {
                    Toast.makeText(BankInfoActivity.this,"Please  Enter IFS Code",Toast.LENGTH_SHORT).show();
                }
                else
                {
                    doPostNetworkOperation();
                }
            }
        });
    }
    /**
     * True whenever the system reports an active network; it does not test whether the server can
     * be reached.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);

        return cm.getActiveNetworkInfo() != null;
    }
    private void doPostNetworkOperation()
    {
        if (isNetworkConnected()) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Submitting.....");
            // The dialog can't be cancelled, so it stays until the response or error callback
            // dismisses it, or the screen is destroyed.
            progressDialog.setCancelable(false);
            progressDialog.show();
            // Values are sent as typed, untrimmed, although the checks above trimmed them. The
            // member id comes from the stored login, not from a field.
            JSONObject parrms = new JSONObject();
            try {
                parrms.put("Service","Update-Bank");
                parrms.put("key", getString(R.string.api_key));
                parrms.put("member_id", PrefUtils.getUser(BankInfoActivity.this).getResultAttrs().get(0).getMEMBERID());
                parrms.put("member_bank_name", ntvBankName.getText().toString());
                parrms.put("member_branch_name", ntvBranckName.getText().toString());
                parrms.put("member_account_no", ntvAccNo.getText().toString());
                parrms.put("member_ifs_code", ntvIFSCode.getText().toString());


                // Only the service name is logged: the request carries the key and the account.
                Log.e("request",parrms.optString("Service"));
            } catch (JSONException e) {
                // If a put fails, the stack trace is printed and the request is still sent with
                // whatever fields were already added.
                e.printStackTrace();
            }
            PostServiceCall postServiceCall = new PostServiceCall("https://shop.example/AndroidApp/WebServices/update_bank.php", parrms) {

                @Override
                public void response(final String response) {
                    Log.e("EDITPROFILEresponse", response);
                    // Dismissed before parsing, so the dialog is gone even if the response cannot
                    // be parsed.
                    progressDialog.dismiss();

                    Gson gson = new GsonBuilder().create();
                    BankResponse bankResponse = gson.fromJson(response, BankResponse.class);
                    if (bankResponse.getStatus().getStatusCode() == 200) {

                        // The cache takes the server's returned values rather than the typed ones,
                        // so it matches what the server stored. The name is left unchanged.
                        user.getResultAttrs().get(0).setACCOUNTNO(bankResponse.getResultAttrs().get(0).getACCOUNTNO());
                        user.getResultAttrs().get(0).setBANKNAME(bankResponse.getResultAttrs().get(0).getBANKNAME());
                        user.getResultAttrs().get(0).setBRANCH(bankResponse.getResultAttrs().get(0).getBRANCH());
                        user.getResultAttrs().get(0).setIFSC(bankResponse.getResultAttrs().get(0).getIFSC());

                        // Saved before finish() so that any screen reading PrefUtils.getUser
                        // afterwards sees the new bank details.
                        PrefUtils.setUser(user,BankInfoActivity.this);
                        finish();
                    }
                    else {
                        // Prefixing "" turns a null message into the text "null" instead of
                        // passing null to the toast.
                        Toast.makeText(BankInfoActivity.this, "" + bankResponse.getStatus().getStatusMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void error(String error) {
                    Log.e("response", error.toString());
                    // A failed request only logs and closes the dialog. The typed values stay in
                    // the fields, so tapping update again resends them.
                    progressDialog.dismiss();

                }
            };
            postServiceCall.call();
        } else {
            Toast.makeText(this,"No internet connection available...",Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Titles the toolbar. The back arrow closes the screen without saving; this is skipped if the
     * layout has no toolbar.
     */
    private void setToolbar()
    {
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        if (mToolbar != null) {
            mToolbar.setTitle("My Bank Info");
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
