/*
 * Reads a category id from the launching intent, asks the List-Product service for that category's
 * products, and shows each one with its name, price and image. The list is bound only when the
 * response arrives. Tapping a row passes that product's id to ProductDetails under the PRODUCT_ID
 * extra. No status code is checked, so whatever result list the body holds is shown.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.GsonBuilder;
import com.minezo.R;
import com.minezo.custom.AppConstants;
import com.minezo.custom.PostServiceCall;
import com.minezo.model.ProdcutslistResponse;
import com.minezo.model.ProductsListDetails;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the products of the category given in the CATEGORY_ID extra. Tapping a row opens
 * ProductDetails for that product.
 */
public class Products extends AppCompatActivity {
    ProgressDialog progressDialog;
    RecyclerView recyclerViewProducts;
    /**
     * Null when the launching intent carries no CATEGORY_ID extra.
     */
    String category_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_products);
        setToolbar();
        // Read before the request is built because it is the only filter sent.
        category_id = getIntent().getStringExtra("CATEGORY_ID");
        doPostNetworkOperation();
    }

    private boolean isNetworkConnected() {
        return ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null;
    }

    private void doPostNetworkOperation() {
        if (isNetworkConnected()) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Submitting.....");
            progressDialog.setCancelable(false);
            progressDialog.show();
            JSONObject jsonParams = new JSONObject();
            try {
                jsonParams.put("Service", "List-Product");
                jsonParams.put("key", getString(R.string.api_key));
                // In org.json, putting a null value removes the key, so a missing extra sends a
                // body with no category entry at all.
                jsonParams.put("catagory_id", category_id);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            new PostServiceCall(AppConstants.LISTPRODUCTS, jsonParams) {

                @Override
                public void response(String response) {
                    Log.e("ProductsResponse", response);
                    progressDialog.dismiss();
                    ProdcutslistResponse prodcutslistResponse = new GsonBuilder().create().fromJson(response, ProdcutslistResponse.class);
                    // Looked up only once data is in hand; until then the view has no adapter.
                    recyclerViewProducts = (RecyclerView) findViewById(R.id.recyclerViewProducts);
                    recyclerViewProducts.setLayoutManager(new GridLayoutManager(Products.this, 1));
                    // The adapter keeps the parsed list itself, and nothing refreshes it
                    // afterwards.
                    recyclerViewProducts.setAdapter(new ProductsAdapter(prodcutslistResponse.getResultAttrs()));
                }

                @Override
                public void error(String error) {
                    Log.e("response", "" + error);
                    progressDialog.dismiss();
                }
            }.call();
        } else {
            Toast.makeText(this, "No internet connection available...", Toast.LENGTH_SHORT).show();
        }
    }

    private class ProductsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        List<ProductsListDetails> resultAttrsItems;

        ProductsAdapter(List<ProductsListDetails> resultAttrsItems) {
            this.resultAttrsItems = resultAttrsItems;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyHolder(getLayoutInflater().inflate(R.layout.item_products, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            MyHolder myHolder = (MyHolder) holder;
            myHolder.name.setText(resultAttrsItems.get(position).getPRODUCTNAME());
            // The price shows as the rupees_symbol string followed directly by the server's text.
            myHolder.price.setText(getString(R.string.rupees_symbol) + resultAttrsItems.get(position).getPRODUCTPRICE());
            // Glide loads the image in the background and sets it into the row when ready; a
            // recycled row starts a new load when it is bound again.
            Glide.with(Products.this).load(resultAttrsItems.get(position).getPRODUCTIMAGES()).into(myHolder.image);
            // A new listener is set on every bind, so a recycled row opens the product it now
            // shows.
            myHolder.llProduct.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Products.this, ProductDetails.class);
                    // The product is read from the list at click time, using the position this row
                    // was bound with.
                    intent.putExtra("PRODUCT_ID", resultAttrsItems.get(position).getPRODUCTID());
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return resultAttrsItems.size();
        }

        class MyHolder extends RecyclerView.ViewHolder {
            LinearLayout llProduct;
            ImageView image;
            TextView name, price;

            MyHolder(View itemView) {
                super(itemView);
                llProduct = (LinearLayout) itemView.findViewById(R.id.llProduct);
                image = (ImageView) itemView.findViewById(R.id.image);
                name = (TextView) itemView.findViewById(R.id.name);
                price = (TextView) itemView.findViewById(R.id.price);
            }
        }
    }

    private void setToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setTitle("Products");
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
