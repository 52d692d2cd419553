/*
 * Shows the member's product wallet totals and, below them, a list of wallet summary entries,
 * loaded by two separate web-service requests. onCreate binds the three total fields, then starts
 * the balance request and then the summary request. Each request shows its own non-cancellable
 * progress dialog held in its own field, so each callback dismisses only its own dialog and
 * onDestroy dismisses both. The two callbacks write to different views, so neither depends on
 * which response arrives first. When offline, each method shows its own toast, so two toasts
 * appear.
 */
package com.minezo.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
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

import com.google.gson.GsonBuilder;
import com.minezo.R;
import com.minezo.custom.PostServiceCall;
import com.minezo.custom.PrefUtils;
import com.minezo.model.MyProductWalletResponse;
import com.minezo.model.MyProductwalletDetails;
import com.minezo.model.MyrepurcahseBalanceDetails;
import com.minezo.model.MyrepurchaseBalanceResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductWallet extends AppCompatActivity {
    /**
     * Belongs to the summary request only. If both requests shared one field, the second show
     * would overwrite the first dialog, and that first dialog would then never be dismissed.
     */
    ProgressDialog summaryDialog;
    /**
     * Belongs to the balance request only; it is the dialog the balance callbacks and onDestroy
     * dismiss.
     */
    ProgressDialog dialog;

    RecyclerView recyclerViewBalance;
    /**
     * Replaced by the parsed balance list; only its first entry is ever read.
     */
    List<MyProductwalletDetails> myProductwalletDetails = new ArrayList<>();
    TextView tvcredit, tvdebit, tvbalance;
    SummaryAdapter summaryAdapter;
    /**
     * Replaced by the parsed summary list, which SummaryAdapter then displays.
     */
    List<MyrepurcahseBalanceDetails> myrepurcahseBalanceDetails = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_wallet);
        setToolbar();
        // The total fields are found before the requests start, because the balance callback
        // writes to them directly.
        tvcredit = (TextView) findViewById(R.id.tvcredit);
        tvdebit = (TextView) findViewById(R.id.tvdebit);
        tvbalance = (TextView) findViewById(R.id.tvbalance);
        // The balance dialog is shown first, so the summary dialog shown next sits on top of it
        // until dismissed.
        doPostNetworkOperationBalance();
        doPostNetworkOperationSummary();
    }

    private void doPostNetworkOperationSummary() {
        if (isNetworkConnected()) {

            // The dialog cannot be cancelled by the user, so it stays up until this request's
            // response or error callback dismisses it, or the screen is destroyed.
            summaryDialog = new ProgressDialog(ProductWallet.this);
            summaryDialog.setMessage("Submitting.....");
            summaryDialog.setCancelable(false);
            summaryDialog.show();
            // A JSONException from put is only printed, so the request is still sent with the keys
            // added before it.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("Service", "P-Wallet");
                jsonObject.put("key", getString(R.string.api_key));
                // The member id comes from the first entry of the stored user's result list, so a
                // stored user with at least one entry must exist.
                jsonObject.put("member_id", PrefUtils.getUser(ProductWallet.this).getResultAttrs().get(0).getMEMBERID());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            new PostServiceCall("https://backend.example/AndroidApp/WebServices/wallet_summary_p.php", jsonObject) {
                @Override
                public void response(String response) {
                    Log.e("Walletsummaryresponse", response);
                    summaryDialog.dismiss();
                    // Gson maps the summary reply onto this response model, whose result list
                    // feeds the adapter.
                    MyrepurchaseBalanceResponse data = new GsonBuilder().create().fromJson(response, MyrepurchaseBalanceResponse.class);
                    // These two log lines only record the status and the entry count; they do not
                    // change what is displayed.
                    Log.e("data123", data.getStatus() + "");
                    myrepurcahseBalanceDetails = data.getResultAttrs();
                    Log.e("data", myrepurcahseBalanceDetails.size() + "");
                    // The RecyclerView is set up only once a summary arrives, so the list stays
                    // empty until then.
                    recyclerViewBalance = (RecyclerView) findViewById(R.id.recyclerViewBalance);
                    // A span count of 1 lays the summary rows out as a single column.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(ProductWallet.this, 1);
                    recyclerViewBalance.setLayoutManager(gridLayoutManager);
                    summaryAdapter = new SummaryAdapter(myrepurcahseBalanceDetails);
                    recyclerViewBalance.setAdapter(summaryAdapter);
                }

                @Override
                public void error(String error) {
                    Log.e("response", error.toString());
                    summaryDialog.dismiss();
                }
            }.call();
        } else {
            Toast.makeText(ProductWallet.this, "No internet connection available...", Toast.LENGTH_SHORT).show();
        }
    }

    private void doPostNetworkOperationBalance() {
        if (isNetworkConnected()) {

            // Kept separate from summaryDialog so this request's callbacks dismiss only the dialog
            // it showed.
            dialog = new ProgressDialog(ProductWallet.this);
            dialog.setMessage("Submitting.....");
            dialog.setCancelable(false);
            dialog.show();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("Service", "Wallet-Balance");
                jsonObject.put("key", getString(R.string.api_key));
                jsonObject.put("member_id", PrefUtils.getUser(ProductWallet.this).getResultAttrs().get(0).getMEMBERID());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The callbacks handle only the three totals and leave the summary list alone.
            new PostServiceCall("https://backend.example/AndroidApp/WebServices/wallet_balance_p.php", jsonObject) {
                @Override
                public void response(String response) {
                    Log.e("WalletBalanceresponse", response);
                    dialog.dismiss();
                    MyProductWalletResponse data = new GsonBuilder().create().fromJson(response, MyProductWalletResponse.class);
                    // Only index 0 is read, so the reply must contain at least one entry.
                    myProductwalletDetails = data.getResultAttrs();
                    // Each total is the rupee symbol resource followed by the raw value, so a
                    // credit of 500 shows as the symbol then 500.
                    tvcredit.setText(getString(R.string.rupees_symbol) + myProductwalletDetails.get(0).getTOTALWALLETCREDIT());
                    tvdebit.setText(getString(R.string.rupees_symbol) + myProductwalletDetails.get(0).getTOTALWALLETDEBIT());
                    tvbalance.setText(getString(R.string.rupees_symbol) + myProductwalletDetails.get(0).getTOTALWALLETBALANCE());
                }

                @Override
                public void error(String error) {
                    Log.e("response", error.toString());
                    dialog.dismiss();
                }
            }.call();
        } else {
            Toast.makeText(ProductWallet.this, "No internet connection available...", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Treats any active network as online and does not check that the server can be reached.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null;
    }

    /**
     * Runs only if the layout has a toolbar. The back arrow finishes the activity.
     */
    private void setToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setTitle("Product Wallet Details");
            toolbar.setTitleTextColor(Color.parseColor("#ffffff"));

            setSupportActionBar(toolbar);
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }
    }

    /**
     * Declared as an inner class so it can use the activity's getLayoutInflater and getString.
     */
    private class SummaryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        List<MyrepurcahseBalanceDetails> myrepurcahseBalanceDetails;

        public SummaryAdapter(List<MyrepurcahseBalanceDetails> myrepurcahseBalanceDetails) {
            this.myrepurcahseBalanceDetails = myrepurcahseBalanceDetails;

        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = getLayoutInflater().inflate(R.layout.item_walletsummary, parent, false);
            return new MyHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            MyHolder myHolder = (MyHolder) holder;
            // The date and detail are shown as sent. The three money fields below get the rupee
            // symbol as a prefix.
            myHolder.tvdate.setText(myrepurcahseBalanceDetails.get(position).getDATE());
            myHolder.tvdetail.setText(myrepurcahseBalanceDetails.get(position).getDETAIL());
            myHolder.tvbalance.setText(getString(R.string.rupees_symbol) + myrepurcahseBalanceDetails.get(position).getBALANCE());
            myHolder.tvtotcredit.setText(getString(R.string.rupees_symbol) + myrepurcahseBalanceDetails.get(position).getTOTALCREDIT());
            myHolder.tvtotdebit.setText(getString(R.string.rupees_symbol) + myrepurcahseBalanceDetails.get(position).getTOTALDEBIT());

        }

        @Override
        public int getItemCount() {
            // The row count is the size of the list given to the constructor, so an empty summary
            // shows no rows.
            return myrepurcahseBalanceDetails.size();
        }

        /**
         * Looks up the five TextViews once per inflated row so that rebinding a recycled row does
         * not search the view tree again.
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
        if (summaryDialog != null) summaryDialog.dismiss();
        if (dialog != null) dialog.dismiss();
        super.onDestroy();
    }
}
