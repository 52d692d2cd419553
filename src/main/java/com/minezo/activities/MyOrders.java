/*
 * Lists the stored member's orders from the My-Orders web service, requested once when the screen
 * is created. onCreate sets up the toolbar and then starts the request, which shows a blocking
 * dialog. The response callback parses the body with Gson and passes its result list to a
 * MyOrdersAdapter on a single-column RecyclerView. Without a network only a toast is shown and the
 * list never gets an adapter. onDestroy dismisses the dialog if one was created.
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
import com.minezo.model.MyordersDetails;
import com.minezo.model.MyordersResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyOrders extends AppCompatActivity {
    /**
     * Created only when the network check passes; it stays null otherwise, which is why onDestroy
     * checks it before dismissing.
     */
    ProgressDialog progressDialog;
    RecyclerView recyclerViewMyorders;
    MyOrdersAdapter myOrderAdapter;
    /**
     * Replaced by the response's result list, which is then passed to a new adapter.
     */
    List<MyordersDetails> myordersDetails = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_orders);
        setToolbar();
        // The toolbar is set up first, so the screen has its title and back arrow while the
        // request runs.
        doPostNetworkOperation();
    }

    /**
     * Posts a My-Orders request for the stored member and fills the order list from the response;
     * when the network check fails, no request, dialog or adapter is created.
     */
    private void doPostNetworkOperation() {
        if (isNetworkConnected()) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Submitting.....");
            // The dialog is not cancelable, so the screen stays blocked until response or error
            // dismisses it, or the screen is destroyed.
            progressDialog.setCancelable(false);
            progressDialog.show();

            JSONObject data = new JSONObject();
            try {
                data.put("Service", "My-Orders");
                data.put("key", getString(R.string.api_key));
                // The member id comes from the first result entry of the stored user, so a user
                // with at least one entry must have been saved before this screen opens.
                data.put("member_id", PrefUtils.getUser(this).getResultAttrs().get(0).getMEMBERID());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Anonymous PostServiceCall whose response callback receives the raw body text and
            // whose error callback receives a message; call() issues the request after both are
            // defined.
            new PostServiceCall("https://members-portal.example/AndroidApp/WebServices/my_orders.php", data) {

                @Override
                public void response(String jsonResponse) {
                    Log.e("OrdersResponse", jsonResponse);
                    // The dialog is closed before parsing, so it goes away even if the body cannot
                    // be mapped afterwards.
                    progressDialog.dismiss();
                    Gson gson = new GsonBuilder().create();
                    MyordersResponse myordersResponse = gson.fromJson(jsonResponse, MyordersResponse.class);
                    // The RecyclerView is looked up inside the callback, and every response sets a
                    // fresh adapter over the new list.
                    recyclerViewMyorders = (RecyclerView) findViewById(R.id.recyclerViewMyorders);
                    myordersDetails = myordersResponse.getResultAttrs();
                    // A span count of 1 gives one order per row, so the grid acts as a vertical
                    // list.
                    GridLayoutManager mManager = new GridLayoutManager(MyOrders.this, 1);
                    recyclerViewMyorders.setLayoutManager(mManager);
                    myOrderAdapter = new MyOrdersAdapter(myordersDetails);
                    recyclerViewMyorders.setAdapter(myOrderAdapter);

                }

                @Override
                public void error(String error) {
                    // On error the list is left without an adapter and only the dialog is closed.
                    Log.e("response", error.toString());
                    progressDialog.dismiss();
                }
            }.call();
        } else {
            Toast.makeText(this, "No internet connection available...", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns false only when the system reports no active network; any non-null active network is
     * treated as connected, and its state is not queried further.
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
     * Titles the toolbar in white and makes its back arrow finish the activity; if the layout has
     * no toolbar view, nothing is set up.
     */
    private void setToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (null != toolbar) {
            toolbar.setTitle("My Orders");
            toolbar.setTitleTextColor(Color.parseColor("#ffffff"));
            setSupportActionBar(toolbar);
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyOrders.this.finish();
                }
            });

        }
    }

    /**
     * Adapts the order list to item_myorders rows and keeps a reference to the list it was built
     * with.
     */
    private class MyOrdersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        List<MyordersDetails> myordersDetails;

        public MyOrdersAdapter(List<MyordersDetails> myordersDetails) {
            this.myordersDetails = myordersDetails;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = getLayoutInflater().inflate(R.layout.item_myorders, viewGroup, false);
            return new MyHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            MyHolder myHolder = (MyHolder) viewHolder;
            // Date, number, price and status are shown exactly as received; unlike the wallet
            // screen, the price gets no currency prefix.
            myHolder.tvDate.setText(myordersDetails.get(i).getORDERDATE());
            myHolder.tvNo.setText(myordersDetails.get(i).getORDERNO());
            myHolder.tvOrderAmount.setText(myordersDetails.get(i).getPRICE());
            myHolder.tvStatus.setText(myordersDetails.get(i).getORDERSTATUS());
        }

        @Override
        public int getItemCount() {
            // The row count is the list size, so an empty result shows an empty list.
            return myordersDetails.size();
        }

        /**
         * Holds the four text views of one order row, looked up once per created row.
         */
        class MyHolder extends RecyclerView.ViewHolder {
            TextView tvDate, tvNo, tvOrderAmount, tvStatus;

            public MyHolder(View itemView) {
                super(itemView);
                tvDate = (TextView) itemView.findViewById(R.id.tvDate);
                tvNo = (TextView) itemView.findViewById(R.id.tvNo);
                tvOrderAmount = (TextView) itemView.findViewById(R.id.tvOrderAmount);
                tvStatus = (TextView) itemView.findViewById(R.id.tvStatus);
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
