/*
 * Shows the signed-in member's top-up history as a single-column list. onCreate sets the toolbar
 * and at once posts a request keyed by the member id. Gson parses the reply, and its result list
 * goes to TopupAdapter, which fills four text fields per row from the item_topup layout. The
 * RecyclerView gets its layout manager and adapter only inside the success callback, so until a
 * reply arrives, or when offline or on error, the list shows nothing. The progressDialog field is
 * shared with onDestroy.
 */
package com.minezo.activities;

import android.app.ProgressDialog;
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
import com.minezo.model.TopupDetails;
import com.minezo.model.TopupResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Topup extends AppCompatActivity {
    ProgressDialog progressDialog;
    /**
     * Replaced with the reply's list; the adapter holds this same list reference.
     */
    List<TopupDetails> resultAttrsItems = new ArrayList<>();
    RecyclerView recyclerViewTopup;
    TopupAdapter topupAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topup);
        setToolbar();
        // Runs once per creation with no refresh, so the list shows what the server returned when
        // the screen opened.
        doPostNetworkOperation();
    }

    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null;
    }

    private void doPostNetworkOperation() {
        if (isNetworkConnected()) {

            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Submitting.....");
            progressDialog.setCancelable(false);
            progressDialog.show();

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("Service", "My-Topup");
                jsonObject.put("key", getString(R.string.api_key));
                // The member id comes from the first result entry of the user returned by
                // PrefUtils.getUser.
                jsonObject.put("member_id", PrefUtils.getUser(Topup.this).getResultAttrs().get(0).getMEMBERID());

            } catch (JSONException e) {
                e.printStackTrace();
            }

            PostServiceCall postServiceCall = new PostServiceCall("https://service.example/AndroidApp/WebServices/my-topup.php", jsonObject) {
                @Override
                public void response(String response) {
                    // response is your server json response.
                    Log.e("Topupresponse", response);
                    progressDialog.dismiss();
                    TopupResponse topupResponse = new GsonBuilder().create().fromJson(response, TopupResponse.class);

                    // Looked up inside the callback rather than in onCreate; setContentView has
                    // already run, so the view is in the layout.
                    recyclerViewTopup = (RecyclerView) findViewById(R.id.recyclerViewTopup);
                    resultAttrsItems = topupResponse.getResultAttrs();
                    // A grid with a span count of 1 lays rows out one per line, like a vertical
                    // list.
                    GridLayoutManager grid = new GridLayoutManager(Topup.this, 1);

                    recyclerViewTopup.setLayoutManager(grid);
                    // A new adapter is built for each reply; the field keeps the latest one.
                    topupAdapter = new TopupAdapter(resultAttrsItems);
                    recyclerViewTopup.setAdapter(topupAdapter);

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

    private void setToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setTitle("My topup");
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

    /**
     * Binds each TopupDetails to an item_topup row. Rows are reused, so onBindViewHolder must set
     * every field each time or old values would show.
     */
    private class TopupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        List<TopupDetails> resultAttrsItems;

        public TopupAdapter(List<TopupDetails> resultAttrsItems) {
            this.resultAttrsItems = resultAttrsItems;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = getLayoutInflater().inflate(R.layout.item_topup, parent, false);
            return new MyHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only ever returns MyHolder.
            MyHolder myHolder = (MyHolder) holder;
            myHolder.Topupdate.setText(resultAttrsItems.get(position).getTOPUPDATE());
            myHolder.TopupPackage.setText(resultAttrsItems.get(position).getPACKAGE());
            myHolder.tvPackagetype.setText(resultAttrsItems.get(position).getPACKAGETYPE());
            myHolder.tvRoi.setText(resultAttrsItems.get(position).getROI());
        }

        @Override
        public int getItemCount() {
            // Follows the list size, so an empty result list shows no rows.
            return resultAttrsItems.size();
        }

        /**
         * Finds the four TextViews once per inflated row so that binding does not search the view
         * tree again.
         */
        class MyHolder extends RecyclerView.ViewHolder {
            TextView Topupdate;
            TextView TopupPackage;
            TextView tvPackagetype;
            TextView tvRoi;

            public MyHolder(View itemView) {
                super(itemView);
                Topupdate = (TextView) itemView.findViewById(R.id.Topupdate);
                TopupPackage = (TextView) itemView.findViewById(R.id.TopupPackage);
                tvPackagetype = (TextView) itemView.findViewById(R.id.tvPackagetype);
                tvRoi = (TextView) itemView.findViewById(R.id.tvRoi);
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
