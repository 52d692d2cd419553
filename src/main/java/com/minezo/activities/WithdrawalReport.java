/*
 * Fetches the logged-in member's withdrawal-request history from a web service and shows it as a
 * single-column list. onCreate sets the layout and toolbar, then starts the request. The request's
 * response callback parses the JSON with Gson and only then builds the RecyclerView with the inner
 * adapter. The progress dialog is shared state: it is created when the request starts, dismissed
 * by either callback, and dismissed again in onDestroy if the screen closes first.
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
import com.minezo.model.WithdrawalReportDetails;
import com.minezo.model.WithdrawalReportResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WithdrawalReport extends AppCompatActivity {
    /**
     * Stays null when there is no network, because it is only created inside the connected branch;
     * that is why onDestroy checks it for null.
     */
    ProgressDialog progressDialog;

    WithdrawalAdapter withdrawalAdapter;
    /**
     * The response callback replaces this list with the parsed rows rather than adding to it.
     */
    List<WithdrawalReportDetails> withdrawalReportDetails = new ArrayList<WithdrawalReportDetails>();
    RecyclerView recyclerWithdrawal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal_report);
        setToolbar();
        // Runs after setContentView because the response callback looks up recyclerWithdrawal in
        // this layout.
        doPostNetworkOperation();
    }

    private void setToolbar() {
        Toolbar toolbar = (android.support.v7.widget.Toolbar) findViewById(R.id.toolbar);
        // Without a toolbar in the layout, the screen keeps no title or back arrow and nothing
        // else fails.
        if (toolbar != null) {
            toolbar.setTitle("Withdrawal Report");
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

    private void doPostNetworkOperation() {

        // When offline only a toast is shown; no dialog is created and the list never gets an
        // adapter.
        if (isNetworkConnected()) {
            progressDialog = new ProgressDialog(WithdrawalReport.this);
            progressDialog.setMessage("Submitting.....");
            // Not cancelable, so only the response, the error callback or onDestroy can close it
            // while the request runs.
            progressDialog.setCancelable(false);
            progressDialog.show();
            JSONObject data = new JSONObject();
            // A JSONException is only printed, and the request is still sent with whichever fields
            // were already put.
            try {
                data.put("Service", "Withdrawal-Request-History");
                data.put("key", getString(R.string.api_key));
                // Takes the member id from the first entry of the stored user's result list, so a
                // saved user with at least one entry must exist.
                data.put("member_id", PrefUtils.getUser(WithdrawalReport.this).getResultAttrs().get(0).getMEMBERID());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The response and error overrides receive the outcome, and call() starts the request.
            new PostServiceCall("https://service.example/AndroidApp/WebServices/withdraw_request.php", data) {
                @Override
                public void response(String response) {
                    Log.e("Walletsummaryresponse", response);
                    progressDialog.dismiss();
                    // Gson maps the JSON body onto WithdrawalReportResponse; getResultAttrs
                    // supplies the rows for the list.
                    WithdrawalReportResponse withdrawalReportResponse = new GsonBuilder().create().fromJson(response, WithdrawalReportResponse.class);
                    withdrawalReportDetails = withdrawalReportResponse.getResultAttrs();
                    recyclerWithdrawal = (RecyclerView) findViewById(R.id.recyclerWithdrawal);
                    // A span count of 1 gives one row per line, like a vertical linear list.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(WithdrawalReport.this, 1);
                    recyclerWithdrawal.setLayoutManager(gridLayoutManager);
                    withdrawalAdapter = new WithdrawalAdapter(withdrawalReportDetails);
                    recyclerWithdrawal.setAdapter(withdrawalAdapter);
                }

                @Override
                public void error(String error) {
                    // On failure the list is left without an adapter, so the screen stays blank
                    // apart from the toolbar.
                    Log.e("response", error.toString());
                    progressDialog.dismiss();
                }
            }.call();
        } else {
            Toast.makeText(WithdrawalReport.this, "No internet connection available...", Toast.LENGTH_SHORT).show();
        }
    }

    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Counts as connected whenever the system reports any active network.
        return cm.getActiveNetworkInfo() != null;
    }

    /**
     * Keeps its own reference to the list given at construction and draws one row per entry.
     */
    private class WithdrawalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        List<WithdrawalReportDetails> withdrawalReportDetails;

        public WithdrawalAdapter(List<WithdrawalReportDetails> withdrawalReportDetails) {
            this.withdrawalReportDetails = withdrawalReportDetails;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Passing the parent with attachToRoot false lets the row take its layout params from
            // the RecyclerView without adding it twice.
            View view = getLayoutInflater().inflate(R.layout.item_withdrawal, parent, false);
            return new MyHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            MyHolder myHolder = (MyHolder) holder;
            myHolder.tvdate.setText(withdrawalReportDetails.get(position).getDATE());
            // Prefixes the rupee symbol string resource to the net amount text, for example the
            // symbol followed by 500.
            myHolder.tvNetAmount.setText(getString(R.string.rupees_symbol)+withdrawalReportDetails.get(position).getNETAMOUNT());
            myHolder.tvChequeNo.setText(withdrawalReportDetails.get(position).getCHEQUENO());
            myHolder.tvStatus.setText(withdrawalReportDetails.get(position).getSTATUS());
        }

        @Override
        public int getItemCount() {
            return withdrawalReportDetails.size();
        }

        class MyHolder extends RecyclerView.ViewHolder {
            /**
             * The holder caches the four text views so that binding does not search the row on
             * every scroll.
             */
            TextView tvdate, tvNetAmount, tvChequeNo, tvStatus;

            public MyHolder(View view) {
                super(view);
                tvdate = (TextView) view.findViewById(R.id.tvDate);
                tvNetAmount = (TextView) view.findViewById(R.id.tvNetAmount);
                tvChequeNo = (TextView) view.findViewById(R.id.tvChequeNo);
                tvStatus = (TextView) view.findViewById(R.id.tvStatus);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // A request still running must not leave its dialog on the destroyed screen.
        if (progressDialog != null) progressDialog.dismiss();
        super.onDestroy();
    }
}
