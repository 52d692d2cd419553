/*
 * Shows the stored member's wallet totals and a list of wallet summary entries, loaded from two
 * web services when the screen is created. onCreate binds the three total views and the toolbar,
 * then starts the balance request and the summary request one after the other without waiting.
 * Each request has its own progress dialog field, so the two dialogs are shown and dismissed
 * independently. The balance callback fills the totals from the first result entry. The summary
 * callback attaches a SummaryAdapter over the returned list to a single-column RecyclerView, and
 * onDestroy dismisses whichever dialogs were created.
 */
package com.minezo.activities;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.minezo.R;
import com.minezo.custom.PostServiceCall;
import com.minezo.custom.PrefUtils;
import com.minezo.model.WalletBalanceDetails;
import com.minezo.model.WalletBalanceResponse;
import com.minezo.model.WalletSummaryDetails;
import com.minezo.model.WalletSummaryReponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyBalance extends AppCompatActivity {
    /**
     * Dialog for the balance request; it stays null when that request is skipped for lack of a
     * network, which is why onDestroy checks it before dismissing.
     */
    ProgressDialog progressDialog;
    /**
     * Kept apart from progressDialog so that finishing one request never hides the other request's
     * indicator.
     */
    ProgressDialog summaryDialog;
    TextView tvcredit, tvdebit, tvbalance;
    RecyclerView recyclerViewBalance;
    SummaryAdapter summaryAdapter;
    /**
     * Replaced by the balance response's result list, of which only entry 0 is read.
     */
    List<WalletBalanceDetails> walletBalanceDetails = new ArrayList<>();
    /**
     * Replaced by the summary response's result list before that list is handed to the adapter.
     */
    List<WalletSummaryDetails> walletSummaryDetails = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_balance);
        // The total views must be bound before the balance request starts, because its response
        // callback writes into them.
        tvcredit = (TextView) findViewById(R.id.tvcredit);
        tvdebit = (TextView) findViewById(R.id.tvdebit);
        tvbalance = (TextView) findViewById(R.id.tvbalance);

        setToolbar();
        // Both requests are started back to back and neither waits for the other, so both dialogs
        // can be open at the same time.
        doPostNetworkOperationProductWallet();
        doPostNetworkOperationSummary();
    }

    /**
     * Posts a Wallet-Balance request for the stored member and shows the credit, debit and balance
     * totals; without a network it only shows a toast, so no dialog is created and the totals keep
     * their layout text.
     */
    private void doPostNetworkOperationProductWallet() {
        if (isNetworkConnected()) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Submitting.....");
            // The dialog is not cancelable, so the screen stays blocked until response or error
            // dismisses it, or the screen is destroyed.
            progressDialog.setCancelable(false);
            progressDialog.show();

            JSONObject data = new JSONObject();
            try {
                data.put("Service", "Wallet-Balance");
                data.put("key", getString(R.string.api_key));
                // The member id comes from the first result entry of the stored user, so a user
                // with at least one entry must have been saved before this screen opens.
                data.put("member_id", PrefUtils.getUser(this).getResultAttrs().get(0).getMEMBERID());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Anonymous PostServiceCall: response receives the raw body text and error receives a
            // message, and the request is issued by call() once both callbacks are defined.
            new PostServiceCall("https://members-portal.example/AndroidApp/WebServices/wallet_balance.php", data) {

                @Override
                public void response(String jsonResponse) {
                    Log.e("Balance response", jsonResponse);
                    // The dialog is dismissed before parsing, so it closes even if parsing or
                    // display of the body fails afterwards.
                    progressDialog.dismiss();
                    Gson gson = new GsonBuilder().create();
                    WalletBalanceResponse walletBalanceResponse = gson.fromJson(jsonResponse, WalletBalanceResponse.class);

                    // Only the first result entry is shown; for example, a TOTALWALLETBALANCE of
                    // "250" is displayed as the rupee symbol string followed by 250.
                    walletBalanceDetails = walletBalanceResponse.getResultAttrs();
                    tvcredit.setText(getString(R.string.rupees_symbol)+walletBalanceDetails.get(0).getTOTALWALLETCREDIT());
                    tvdebit.setText(getString(R.string.rupees_symbol)+walletBalanceDetails.get(0).getTOTALWALLETDEBIT());
                    tvbalance.setText(getString(R.string.rupees_symbol)+walletBalanceDetails.get(0).getTOTALWALLETBALANCE());
                }

                @Override
                public void error(String error) {
                    // On error the totals are left as they were and only the dialog is closed.
                    Log.e("response", error.toString());
                    progressDialog.dismiss();
                }
            }.call();
        } else {
            Toast.makeText(this, "No internet connection available...", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns false only when the system reports no active network; any non-null active network
     * counts as connected, and its state is not queried further.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo(); // get active network info
        if (ni == null) {
            // There are no active networks.
            return false;
        } else
            return true;
    }

    /**
     * Same request pattern as the balance call, but for the E-Wallet service; its result fills the
     * list instead of the totals.
     */
    private void doPostNetworkOperationSummary() {
        if (isNetworkConnected()) {
            summaryDialog = new ProgressDialog(this);
            summaryDialog.setMessage("Submitting.....");
            summaryDialog.setCancelable(false);
            summaryDialog.show();

            JSONObject data = new JSONObject();
            try {
                data.put("Service", "E-Wallet");
                data.put("key", getString(R.string.api_key));
                data.put("member_id", PrefUtils.getUser(this).getResultAttrs().get(0).getMEMBERID());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            new PostServiceCall("https://members-portal.example/AndroidApp/WebServices/wallet_summary.php", data) {

                @Override
                public void response(String jsonResponse) {
                    Log.e("Walletsummaryresponse", jsonResponse);
                    summaryDialog.dismiss();
                    Gson gson = new GsonBuilder().create();
                    WalletSummaryReponse walletSummaryReponse = gson.fromJson(jsonResponse, WalletSummaryReponse.class);

                    // The status field is only logged, and the list is shown whatever its value.
                    Log.e("data123",walletSummaryReponse.getStatus()+"");

                    walletSummaryDetails = walletSummaryReponse.getResultAttrs();
                    Log.e("data", walletSummaryDetails.size()+"");
                    // The RecyclerView is looked up only when a summary arrives, and every
                    // response builds and sets a fresh adapter.
                    recyclerViewBalance = (RecyclerView) findViewById(R.id.recyclerViewBalance);
                    // A span count of 1 puts one summary entry per row, so the grid behaves as a
                    // vertical list.
                    GridLayoutManager manager = new GridLayoutManager(MyBalance.this, 1);
                    recyclerViewBalance.setLayoutManager(manager);
                    summaryAdapter = new SummaryAdapter(walletSummaryDetails);
                    recyclerViewBalance.setAdapter(summaryAdapter);
                }

                @Override
                public void error(String error) {
                    Log.e("response", error.toString());
                    summaryDialog.dismiss();
                }
            }.call();
        } else {
            Toast.makeText(this, "No internet connection available...", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Titles the toolbar in white and makes its back arrow finish the activity; if the layout has
     * no toolbar view, none of this is set up.
     */
    private void setToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (null != toolbar) {
            toolbar.setTitle("My balance");
            toolbar.setTitleTextColor(Color.parseColor("#ffffff"));
            setSupportActionBar(toolbar);
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyBalance.this.finish();
                }
            });

        }
    }


    /**
     * Binds each summary entry to an item_walletsummary row; it keeps a reference to the list it
     * is given, so the rows reflect exactly that list.
     */
    private class SummaryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        List<WalletSummaryDetails> walletSummaryDetails;

        public SummaryAdapter(List<WalletSummaryDetails> walletSummaryDetails) {
            this.walletSummaryDetails = walletSummaryDetails;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = getLayoutInflater().inflate(R.layout.item_walletsummary, viewGroup, false);
            return new MyHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            MyHolder myHolder = (MyHolder) viewHolder;
            // The date is logged for each bound row before it is displayed.
            Log.e("date",walletSummaryDetails.get(i).getDATE()+"");
            myHolder.tvdate.setText(walletSummaryDetails.get(i).getDATE());
            myHolder.tvdetail.setText(walletSummaryDetails.get(i).getDETAIL());
            // Balance, credit and debit get the rupee symbol prefix, while date and detail are
            // shown as received.
            myHolder.tvbalance.setText(getString(R.string.rupees_symbol)+walletSummaryDetails.get(i).getBALANCE());
            myHolder.tvtotcredit.setText(getString(R.string.rupees_symbol)+walletSummaryDetails.get(i).getTOTALCREDIT());
            myHolder.tvtotdebit.setText(getString(R.string.rupees_symbol)+walletSummaryDetails.get(i).getTOTALDEBIT());

        }

        @Override
        public int getItemCount() {
            // The row count comes straight from the list, so an empty result list shows no rows.
            return walletSummaryDetails.size();
        }

        /**
         * Holds the five text views of one row, looked up once, so that binding does not search
         * the view tree again.
         */
        class MyHolder extends RecyclerView.ViewHolder {
            TextView tvdate, tvdetail, tvbalance, tvtotcredit, tvtotdebit;

            public MyHolder(View itemView) {
                super(itemView);
                tvdate = (TextView) itemView.findViewById(R.id.tvdate);
                tvdetail = (TextView) itemView.findViewById(R.id.tvdetail);
                tvbalance = (TextView) itemView.findViewById(R.id.tvbalance);
                tvtotcredit = (TextView) itemView.findViewById(R.id.tvtotcredit);
                tvtotdebit = (TextView) itemView.findViewById(R.id.tvtotdebit);

            }
        }
    }

    @Override
    protected void onDestroy() {
        // A request still running must not leave its dialog on the destroyed screen.
        if (progressDialog != null) progressDialog.dismiss();
        // The summary dialog is checked on its own because the network check runs separately for
        // each request, so either one can be skipped.
        if (summaryDialog != null) summaryDialog.dismiss();
        super.onDestroy();
    }
}
