/*
 * Lists product categories in one column and opens the Products screen for the category that is
 * tapped. onCreate sets up the toolbar and, when a network is active, posts an All-Category
 * request with the API key under a blocking progress dialog. The response is parsed with Gson into
 * PackageResponse, and its result list feeds a PackageAdapter set on the RecyclerView. On error
 * the failure is logged and the dialog dismissed. Each row's click listener passes that category's
 * id to Products as the CATEGORY_ID extra.
 */
package com.minezo.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.GsonBuilder;
import com.minezo.R;
import com.minezo.custom.PostServiceCall;
import com.minezo.model.PackageDetails;
import com.minezo.model.PackageResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Packages extends AppCompatActivity {
    ProgressDialog progressDialog;
    RecyclerView recyclerViewPackage;
    PackageAdapter packageAdapter;
    /**
     * Starts empty and is replaced by the parsed result list. The adapter is created only once
     * that list exists.
     */
    List<PackageDetails> resultAttrsItems = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_packages);
        setToolbar();
        doPostNetworkOperation();
    }

    private boolean isNetworkConnected() {
        // True when the system reports an active network. Otherwise doPostNetworkOperation shows a
        // toast and sends nothing.
        return ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null;
    }
    private void doPostNetworkOperation() {
        if (isNetworkConnected()) {

            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Submitting.....");
            progressDialog.setCancelable(false);
            // The dialog cannot be cancelled. It stays up until response() or error() dismisses
            // it, or the screen is destroyed.
            progressDialog.show();
            JSONObject jsonParams = new JSONObject();
            try {
                // No member id is sent with this request, so no saved user is needed to load the
                // categories.
                jsonParams.put("Service", "All-Category");
                jsonParams.put("key", getString(R.string.api_key));

            } catch (JSONException e) {
                e.printStackTrace();
            }
            PostServiceCall call = new PostServiceCall("https://app-backend.example/AndroidApp/WebServices/catagory.php", jsonParams) {

                @Override
                public void response(String response) {
                    Log.e("PackageResponse", response);
                    progressDialog.dismiss();
                    PackageResponse packageResponse = new GsonBuilder().create().fromJson(response, PackageResponse.class);
                    // The view is looked up on the first response. Until then the RecyclerView has
                    // no adapter and shows nothing.
                    recyclerViewPackage = (RecyclerView) findViewById(R.id.recyclerViewPackage);
                    resultAttrsItems = packageResponse.getResultAttrs();
                    // A span count of 1 gives a single column.
                    GridLayoutManager layoutManager = new GridLayoutManager(Packages.this, 1);
                    recyclerViewPackage.setLayoutManager(layoutManager);
                    packageAdapter = new PackageAdapter(resultAttrsItems);
                    recyclerViewPackage.setAdapter(packageAdapter);

                }

                @Override
                public void error(String error) {
                    Log.e("response", error.toString());
                    progressDialog.dismiss();
                }
            };
            call.call();
        } else {
            Toast.makeText(this, "No internet connection available...", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Holds the list reference it is given and binds one item_package row per category.
     */
    private class PackageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        List<PackageDetails> resultAttrsItems;

        public PackageAdapter(List<PackageDetails> resultAttrsItems) {
            this.resultAttrsItems = resultAttrsItems;

        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = getLayoutInflater().inflate(R.layout.item_package, parent, false);
            MyHolder myHolder = new MyHolder(view);
            return myHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            MyHolder myHolder = (MyHolder) holder;
                    myHolder.tvPackage.setText(resultAttrsItems.get(position).getCATEGORYNAME());

                    // A new listener is set on every bind, so a recycled row always opens the
                    // category it currently shows. position is final so that the anonymous
                    // listener can capture it.
                    myHolder.llpackage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent=new Intent(Packages.this, Products.class);
                            // The category id is passed to Products as a string extra under the
                            // CATEGORY_ID key.
                            intent.putExtra("CATEGORY_ID",resultAttrsItems.get(position).getCATEGORYID().toString());
                            startActivity(intent);
                        }
                    });


        }

        @Override
        public int getItemCount() {
            // The row count tracks the list, so an empty result leaves the list blank.
            return resultAttrsItems.size();
        }


        /**
         * Keeps the item_package name view and the row container that receives the click listener.
         */
        class MyHolder extends RecyclerView.ViewHolder {
            TextView tvPackage;
            LinearLayout llpackage;
            public MyHolder(View itemView) {
                super(itemView);
                tvPackage= (TextView)itemView.findViewById(R.id.tvPackage);
                llpackage =(LinearLayout)itemView.findViewById(R.id.llPackage);

            }
        }
    }

    private void setToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setTitle("Package");
            toolbar.setTitleTextColor(Color.parseColor("#ffffff"));
            setSupportActionBar(toolbar);
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The back arrow finishes this screen and returns to the previous one.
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
