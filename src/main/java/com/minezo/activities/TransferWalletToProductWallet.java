/*
 * Moves an amount from the member's wallet into the product wallet and shows the wallet's credit,
 * debit and balance totals. onCreate binds the views, requests the current totals, then wires the
 * transfer row and the toolbar. The balance reply fills the three TextViews, each prefixed with a
 * currency symbol from resources. A tap with a non-blank amount posts the transfer, and its reply
 * writes new totals into the same views without that prefix, then clears the amount field. Both
 * requests replace the shared progressDialog field, which onDestroy dismisses.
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
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.GsonBuilder;
import com.minezo.R;
import com.minezo.custom.PostServiceCall;
import com.minezo.custom.PrefUtils;
import com.minezo.model.TransferWalletToProductWalletDetails;
import com.minezo.model.TransferWalletToProductWalletResponse;
import com.minezo.model.WalletBalanceDetails;
import com.minezo.model.WalletBalanceResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TransferWalletToProductWallet extends AppCompatActivity {
    ProgressDialog progressDialog;
    EditText etAmount;
    LinearLayout llTransfer;
    /**
     * Holds the transfer reply's rows; only the first entry is read.
     */
    List<TransferWalletToProductWalletDetails> resultAttrsItems = new ArrayList<>();
    /**
     * Holds the balance reply's rows; only index 0 is shown.
     */
    List<WalletBalanceDetails> walletBalanceDetails = new ArrayList<>();
    TextView tvTransfer, tvcredit, tvdebit, tvbalance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_wallet_to_product_wallet);
        tvcredit = (TextView) findViewById(R.id.tvcredit);
        tvdebit = (TextView) findViewById(R.id.tvdebit);
        tvbalance = (TextView) findViewById(R.id.tvbalance);
        tvTransfer = (TextView) findViewById(R.id.tvTransfer);
        etAmount = (EditText) findViewById(R.id.etAmount);
        llTransfer = (LinearLayout) findViewById(R.id.llTransfer);
        // Started before the click listener is attached; the totals stay unset until this reply
        // fills them.
        doPostNetworkOperationProductWallet();
        llTransfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only empty or all-space input is stopped here; no other check on the amount is
                // made in this screen.
                if (etAmount.getText().toString().trim().length() == 0) {
                    Toast.makeText(TransferWalletToProductWallet.this, "Please Enter Amount ", Toast.LENGTH_SHORT).show();
                } else {
                    doPostNetworkOperation();

                }

            }
        });
        setToolbar();
    }

    /**
     * Loads the current totals once, when the screen is created.
     */
    private void doPostNetworkOperationProductWallet() {
        if (isNetworkConnected()) {

            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Submitting.....");
            progressDialog.setCancelable(false);
            progressDialog.show();

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("Service", "Wallet-Balance");
                jsonObject.put("key", getString(R.string.api_key));
                // The member id comes from the first result entry of the user returned by
                // PrefUtils.getUser.
                jsonObject.put("member_id", PrefUtils.getUser(TransferWalletToProductWallet.this)
                        .getResultAttrs().get(0).getMEMBERID());
            } catch (JSONException e1) {
                e1.printStackTrace();
            }

            PostServiceCall postServiceCall = new PostServiceCall("https://service.example/AndroidApp/WebServices/wallet_balance.php", jsonObject) {
                @Override
                public void response(String response) {
                    // response is your server json response.
                    Log.e("Balance response", response);
                    progressDialog.dismiss();
                    WalletBalanceResponse walletBalanceResponse = new GsonBuilder()
                            .create().fromJson(response, WalletBalanceResponse.class);
                    walletBalanceDetails = walletBalanceResponse.getResultAttrs();
                    // Each total gets the rupees_symbol string in front: a credit of 500 from the
                    // server shows as that symbol followed by 500.
                    tvcredit.setText(getString(R.string.rupees_symbol) + walletBalanceDetails.get(0).getTOTALWALLETCREDIT());
                    tvdebit.setText(getString(R.string.rupees_symbol) + walletBalanceDetails.get(0).getTOTALWALLETDEBIT());
                    tvbalance.setText(getString(R.string.rupees_symbol) + walletBalanceDetails.get(0).getTOTALWALLETBALANCE());

                }

                @Override
                public void error(String error) {
                    Log.e("response", error.toString());
                    progressDialog.dismiss();
                }

            };
            postServiceCall.call();
        } else {
            Toast.makeText(this, "No internet connection available...", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * True when the system reports an active network; it does not test whether the server answers.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null;
    }

    /**
     * Posts the transfer; reached only after the click handler's blank check.
     */
    private void doPostNetworkOperation() {
        if (isNetworkConnected()) {

            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Submitting.....");
            progressDialog.setCancelable(false);
            progressDialog.show();

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("Service", "Transfer-To-Pwallet");
                jsonObject.put("key", getString(R.string.api_key));
                jsonObject.put("member_id", PrefUtils.getUser(TransferWalletToProductWallet.this)
                        .getResultAttrs().get(0).getMEMBERID());
                // Sent as the typed string, not parsed to a number.
                jsonObject.put("amount", etAmount.getText().toString());


            } catch (JSONException e1) {
                e1.printStackTrace();
            }

            PostServiceCall postServiceCall = new PostServiceCall("https://service.example/AndroidApp/WebServices/wallet_transfer_to_product_wallet.php", jsonObject) {
                @Override
                public void response(String response) {
                    // response is your server json response.
                    Log.e("TransferResponse", response);
                    progressDialog.dismiss();
                    TransferWalletToProductWalletResponse transferWalletToProductWalletResponse = new GsonBuilder().create().fromJson(response, TransferWalletToProductWalletResponse.class);
                    resultAttrsItems = transferWalletToProductWalletResponse.getResultAttrs();
                    // The three totals are overwritten straight from the reply and, unlike the
                    // balance reply, without the currency symbol.
                    tvcredit.setText(resultAttrsItems.get(0).getTOTALWALLETCREDIT());
                    tvdebit.setText(resultAttrsItems.get(0).getTOTALWALLETDEBIT());
                    tvbalance.setText(resultAttrsItems.get(0).getTOTALWALLETBALANCE());
                    // The amount field is cleared and success shown only when the reply carries the new
                    // totals, not on failure.
                    etAmount.setText("");
                    Toast.makeText(TransferWalletToProductWallet.this, "Wallet Balance Transfer has been completed successfully!", Toast.LENGTH_SHORT).show();

                }

                @Override
                public void error(String error) {
                    Log.e("response", error.toString());
                    progressDialog.dismiss();
                }

            };
            postServiceCall.call();
        } else {
            Toast.makeText(this, "No internet connection available...", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Installs the layout's toolbar as the action bar with a back arrow that finishes this screen;
     * nothing happens if the layout has no toolbar view.
     */
    private void setToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setTitle("Transfer Wallet To Product Wallet");
            toolbar.setTitleTextColor(Color.parseColor("#ffffff"));
            setSupportActionBar(toolbar);
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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
