/*
 * Lists the member's product wallet request history from a web service. onCreate sets the layout
 * and toolbar, then posts a JSON body with a service name, the API key from resources and the
 * member id of the first stored user entry. A non-cancellable progress dialog covers the request.
 * The response callback parses the reply with Gson and hands its result list to the inner adapter,
 * which shows each request's date, amount, payment mode and status in one column. With no active
 * network only a toast is shown and no request is sent.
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
import com.minezo.model.ProductwalletRequestDetails;
import com.minezo.model.ProductwalletrequestResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductWalletRequestList extends AppCompatActivity {
    /**
     * A single field shared by both callbacks and onDestroy, so whichever runs first dismisses the
     * dialog that was shown.
     */
    ProgressDialog dialog;
    RecyclerView recyclerViewProductWallet;
    /**
     * Starts empty and is replaced by the parsed list when a response arrives; the adapter keeps
     * that same list reference.
     */
    List<ProductwalletRequestDetails> resultAttrsItems = new ArrayList<>();
    ProductWalletRequetAdapter productWalletAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_wallet_request_list);
        setToolbar();
        doPostNetworkOperation();
    }

    /**
     * Any active network counts as connected; whether the server is reachable is not checked.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null;
    }

    private void doPostNetworkOperation() {

        if (isNetworkConnected()) {

            // The dialog cannot be cancelled by the user, so it stays up until the response or
            // error callback dismisses it. Both callbacks do, and so does onDestroy.
            dialog = new ProgressDialog(ProductWalletRequestList.this);
            dialog.setMessage("Submitting.....");
            dialog.setCancelable(false);
            dialog.show();
            // A JSONException from put is only printed, and the request still goes out with the
            // keys added before it.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("Service", "Wallet-Request-History");
                jsonObject.put("key", getString(R.string.api_key));
                // The member id is read from the first entry of the stored user's result list, so
                // a stored user with at least one entry must exist.
                jsonObject.put("member_id", PrefUtils.getUser(ProductWalletRequestList.this).getResultAttrs().get(0).getMEMBERID());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The anonymous subclass supplies the response and error callbacks, and call() starts
            // the request.
            new PostServiceCall("https://backend.example/AndroidApp/WebServices/wallet_request_history.php", jsonObject) {
                @Override
                public void response(String response) {
                    Log.e("Productwallet", response);
                    dialog.dismiss();
                    // Gson maps the reply onto the response model. The RecyclerView is looked up
                    // and given its adapter only here, so the list stays empty until a response
                    // arrives.
                    ProductwalletrequestResponse data = new GsonBuilder().create().fromJson(response, ProductwalletrequestResponse.class);
                    recyclerViewProductWallet = (RecyclerView) findViewById(R.id.recyclerViewProductWallet);
                    resultAttrsItems = data.getResultAttrs();
                    // A span count of 1 makes the grid a single vertical column.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(ProductWalletRequestList.this, 1);
                    recyclerViewProductWallet.setLayoutManager(gridLayoutManager);
                    productWalletAdapter = new ProductWalletRequetAdapter(resultAttrsItems);
                    recyclerViewProductWallet.setAdapter(productWalletAdapter);
                }

                @Override
                public void error(String error) {
                    Log.e("response", error.toString());
                    dialog.dismiss();
                }
            }.call();
        } else {
            Toast.makeText(ProductWalletRequestList.this, "No internet connection available...", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Declared as an inner class so it can use the activity's getLayoutInflater and getString.
     */
    private class ProductWalletRequetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        List<ProductwalletRequestDetails> resultAttrsItems;

        public ProductWalletRequetAdapter(List<ProductwalletRequestDetails> resultAttrsItems) {
            this.resultAttrsItems = resultAttrsItems;

        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = getLayoutInflater().inflate(R.layout.item_productwalletrequestlist, parent, false);
            return new MyHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            MyHolder myHolder = (MyHolder) holder;
            // The date, payment mode and status are shown exactly as the server sent them.
            myHolder.Topupdate.setText(resultAttrsItems.get(position).getDATE());
            // The amount is the rupee symbol resource followed by the raw value, so an amount of
            // 200 shows as the symbol then 200.
            myHolder.tvAmount.setText(getString(R.string.rupees_symbol) + resultAttrsItems.get(position).getAMOUNT());
            myHolder.tvPaymentType.setText(resultAttrsItems.get(position).getPAYMENTMODE());
            myHolder.tvStatus.setText(resultAttrsItems.get(position).getSTATUS());

        }

        @Override
        public int getItemCount() {
            // The row count is the size of the list given to the constructor, so an empty history
            // shows no rows.
            return resultAttrsItems.size();
        }

        /**
         * Finds the four TextViews once per inflated row, so recycled rows are rebound without
         * searching the view tree again.
         */
        class MyHolder extends RecyclerView.ViewHolder {

            TextView Topupdate, tvAmount, tvPaymentType, tvStatus;

            public MyHolder(View itemView) {
                super(itemView);
                Topupdate = (TextView) itemView.findViewById(R.id.Topupdate);
                tvAmount = (TextView) itemView.findViewById(R.id.tvAmount);
                tvPaymentType = (TextView) itemView.findViewById(R.id.tvPaymentType);
                tvStatus = (TextView) itemView.findViewById(R.id.tvStatus);

            }
        }
    }

    /**
     * Runs only if the layout has a toolbar. The back arrow calls finish(), which returns to the
     * previous screen.
     */
    private void setToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setTitle("Product wallet request list");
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

    @Override
    protected void onDestroy() {
        // A request still running must not leave its dialog on the destroyed screen.
        if (dialog != null) dialog.dismiss();
        super.onDestroy();
    }
}
