/*
 * Lists the member's genealogy status entries, fetched from a web service, in a one-column list.
 * onCreate sets the layout and toolbar, then posts a JSON body with a service name, the API key
 * from resources and the member id of the first stored user entry. A modal progress dialog covers
 * the request. The response callback parses the reply with Gson and passes its result list to the
 * inner adapter, which binds each row's date, id, direct downline id and cashback. With no active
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
import com.minezo.model.ProductGenealogyDetails;
import com.minezo.model.ProductGenealogyResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductGenealogyStatus extends AppCompatActivity {
    /**
     * Kept as a field so the two request callbacks and onDestroy all dismiss the same dialog that
     * doPostNetworkOperation showed.
     */
    ProgressDialog dialog;

    RecyclerView recyclerViewProductGenealogy;
    /**
     * Starts empty and is replaced by the parsed list when a response arrives; the adapter keeps
     * that same list reference.
     */
    List<ProductGenealogyDetails> resultAttrsItems = new ArrayList<>();
    ProdcutGenealogyAdapter prodcutGenealogyAdapter;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_genealogy_status);
        setToolbar();
        doPostNetworkOperation();
    }

    /**
     * Counts the device as online whenever an active network is reported, without checking that
     * the server can be reached.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null;
    }

    private void doPostNetworkOperation() {

        if (isNetworkConnected()) {

            // The dialog cannot be cancelled by the user, so it stays up until the response or
            // error callback dismisses it. Both callbacks do, and so does onDestroy.
            dialog = new ProgressDialog(ProductGenealogyStatus.this);
            dialog.setMessage("Submitting.....");
            dialog.setCancelable(false);
            dialog.show();
            // A JSONException from put is only printed, so the request is still sent with whatever
            // keys were added before it.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("Service", "Geneology-Status");
                jsonObject.put("key", getString(R.string.api_key));
                // The member id is read from the first entry of the stored user's result list, so
                // a stored user with at least one entry must exist before this screen opens.
                jsonObject.put("member_id", PrefUtils.getUser(ProductGenealogyStatus.this).getResultAttrs().get(0).getMEMBERID());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The anonymous subclass supplies the response and error callbacks, and call() starts
            // the request.
            new PostServiceCall("https://backend.example/AndroidApp/WebServices/geneology_status.php", jsonObject) {
                @Override
                public void response(String response) {
                    Log.e("Productgenealogy", response);
                    dialog.dismiss();
                    // Gson maps the reply text onto the response model. The RecyclerView lookup
                    // and adapter setup happen only here, so the list stays empty until a response
                    // arrives.
                    ProductGenealogyResponse data = new GsonBuilder().create().fromJson(response, ProductGenealogyResponse.class);
                    recyclerViewProductGenealogy = (RecyclerView) findViewById(R.id.recyclerViewProductGenealogy);
                    resultAttrsItems = data.getResultAttrs();
                    // A span count of 1 lays the rows out as a single vertical column.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(ProductGenealogyStatus.this, 1);
                    recyclerViewProductGenealogy.setLayoutManager(gridLayoutManager);
                    prodcutGenealogyAdapter = new ProdcutGenealogyAdapter(resultAttrsItems);
                    recyclerViewProductGenealogy.setAdapter(prodcutGenealogyAdapter);
                }

                @Override
                public void error(String error) {
                    Log.e("response", error.toString());
                    dialog.dismiss();
                }
            }.call();
        } else {
            Toast.makeText(ProductGenealogyStatus.this, "No internet connection available...", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Declared as an inner, non-static class so it can use the activity's getLayoutInflater and
     * getString.
     */
    private class ProdcutGenealogyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        List<ProductGenealogyDetails> resultAttrsItems;

        public ProdcutGenealogyAdapter(List<ProductGenealogyDetails> resultAttrsItems) {
            this.resultAttrsItems = resultAttrsItems;

        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = getLayoutInflater().inflate(R.layout.item_product_genealogy, parent, false);
            return new MyHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            MyHolder myHolder = (MyHolder) holder;
                // Each text is taken as the server sent it, with no formatting or null handling in
                // this class.
                myHolder.tvDate.setText(resultAttrsItems.get(position).getACTIVATIONDATE());
                myHolder.tvId.setText(resultAttrsItems.get(position).getGENEOLOGYID());
                myHolder.tvDirectId.setText(resultAttrsItems.get(position).getDIRECTDOWNLINEID());
                // The cashback text is the rupee symbol resource followed by the raw value, so a
                // value of 50 shows as the symbol then 50.
                myHolder.tvCashback.setText(getString(R.string.rupees_symbol)+resultAttrsItems.get(position).getCASHBACKRECEIVED());
        }

        @Override
        public int getItemCount() {
            // The row count is the size of the list passed to the constructor, so a response with
            // no entries shows no rows.
            return resultAttrsItems.size();
        }

        /**
         * Looks up the four TextViews once per inflated row, so binding a recycled row does not
         * search the view tree again.
         */
        class MyHolder extends RecyclerView.ViewHolder {

            TextView tvDate, tvId,tvDirectId,tvCashback;

            public MyHolder(View itemView) {
                super(itemView);
                tvDate = (TextView) itemView.findViewById(R.id.tvDate);
                tvId = (TextView) itemView.findViewById(R.id.tvId);
                tvDirectId = (TextView) itemView.findViewById(R.id.tvDirectId);
                tvCashback = (TextView) itemView.findViewById(R.id.tvCashback);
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
            toolbar.setTitle("Product Genealogy Status");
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
