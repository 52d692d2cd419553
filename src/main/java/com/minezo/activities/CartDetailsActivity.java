/*
 * Lists the cart of the order number stored under "order_no" in the "MyPref" preferences and lets
 * each row be deleted after a confirmation or have its quantity changed. Loading starts in
 * onCreate. Delete and update both post to the same cart-update service, differing only in the
 * "action" value and the extra quantity. Each toasts the server's message and then calls
 * doPostNetworkOperation again, which rebuilds the whole list from a fresh server response. Every
 * request creates a new progress dialog and stores it in the shared progressDialog field, which
 * onDestroy dismisses.
 */
package com.minezo.activities;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.minezo.R;
import com.minezo.custom.PostServiceCall;
import com.minezo.model.CartDetails;
import com.minezo.model.CartResponse;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CartDetailsActivity extends AppCompatActivity {
    ProgressDialog progressDialog;
    RecyclerView recyclerViewProuduct;
    /**
     * Holds the order number that identifies the cart. If "order_no" is not stored, getString
     * returns null, and org.json's put with a null value removes the key, so the request is sent
     * without an order number.
     */
    SharedPreferences pref;
    String myPref="MyPref";
    SharedPreferences.Editor editor;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart_details);
        setToolbar();
        pref = getApplicationContext().getSharedPreferences(myPref, MODE_PRIVATE);
        editor = pref.edit();
        // The cart is fetched as soon as the screen is created; no cached copy is shown first.
        doPostNetworkOperation();
    }
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);

        return cm.getActiveNetworkInfo() != null;
    }
    private void doPostNetworkOperation()
    {
        if (isNetworkConnected()) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Submitting.....");
            progressDialog.setCancelable(false);
            progressDialog.show();
            JSONObject parrms = new JSONObject();
            try {
                parrms.put("Service", "List-Cart-Item");
                parrms.put("key", getString(R.string.api_key));
                parrms.put("order_no", pref.getString("order_no",null));
                Log.e("cart request",parrms.toString());

            } catch (JSONException e) {
                e.printStackTrace();
            }
            PostServiceCall postServiceCall = new PostServiceCall("https://shop.example/AndroidApp/WebServices/list-cart-item.php", parrms) {

                @Override
                public void response(final String response) {
                    Log.e("ListResponse", response);
                    progressDialog.dismiss();
                    Gson gson = new GsonBuilder().create();
                    CartResponse cartResponse = gson.fromJson(response, CartResponse.class);
                  // Each successful load installs a new layout manager and a new adapter, so after
                  // a delete or update the rows come entirely from the latest response.
                  recyclerViewProuduct=(RecyclerView) findViewById(R.id.recyclerViewProuduct);
                    // getItemCount calls size() on this list, so the response must carry a result
                    // list, even an empty one.
                    List<CartDetails> list=cartResponse.getResultAttrs();
                    // A span count of 1 lays the items out in a single column.
                    GridLayoutManager gridLayoutManager= new GridLayoutManager(CartDetailsActivity.this,1);
                    recyclerViewProuduct.setLayoutManager(gridLayoutManager);
                    ProductListAdapter productListAdapter= new ProductListAdapter(list);
                    recyclerViewProuduct.setAdapter(productListAdapter);

                }

                @Override
                public void error(String error) {
                    Log.e("response", error.toString());
                    progressDialog.dismiss();

                }
            };
            postServiceCall.call();
        } else {
            Toast.makeText(this,"No internet connection available...",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Keeps a reference to the response list and reads every row from it by adapter position. Rows
     * are never removed locally; changes only appear after the next reload.
     */
    private class ProductListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        List<CartDetails> resultAttrsItems;

        public ProductListAdapter(List<CartDetails> resultAttrsItems) {
            this.resultAttrsItems = resultAttrsItems;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = getLayoutInflater().inflate(R.layout.item_cart_product, parent, false);
            return new MyHolder(view);

        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
           // The cast holds because onCreateViewHolder creates only MyHolder instances.
           final MyHolder myViewHolder=(MyHolder)holder;
           // Listeners are set again on every bind, so a recycled row's old listeners are replaced
           // and act on the newly bound position.
           myViewHolder.tvDelete.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   AlertDialog.Builder builder = new AlertDialog.Builder(CartDetailsActivity.this);
                   builder.setMessage("Do you really want to Delete this Product ?")
                           .setCancelable(false)
                           .setPositiveButton("Delete", new DialogInterface.OnClickListener() {
                               public void onClick(final DialogInterface dialog, final int id) {
                                  // Sends the product id of the bound position. The list itself is
                                  // not changed here, because the delete callback reloads the
                                  // cart.
                                  doPostNetworkOperationDelete(resultAttrsItems.get(position).getPRODUCTID());
                               }
                           })
                           .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                               public void onClick(final DialogInterface dialog, final int id) {
                                   // Cancel only closes the dialog and sends nothing.
                                   dialog.cancel();
                               }
                           });
                   final AlertDialog alert = builder.create();
                   alert.setTitle("Delete from Cart");
                   alert.show();
               }
           });
           myViewHolder.tvUpdate.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   // The quantity is sent exactly as typed in that row's field, with no check
                   // here; an empty field sends an empty string.
                   doPostNetworkOperationUpdate(resultAttrsItems.get(position).getPRODUCTID(),myViewHolder.etQty.getText().toString());
               }
           });

           // The PRODUCTBV value fills the quantity field, and an empty value shows "1". For
           // example, "" shows "1" and "3" shows "3". equalsIgnoreCase needs a non-null value.
           if (resultAttrsItems.get(position).getPRODUCTBV().equalsIgnoreCase("")){
                   myViewHolder.etQty.setText("1");

           }
           else
            myViewHolder.etQty.setText(resultAttrsItems.get(position).getPRODUCTBV());
            myViewHolder.name.setText(resultAttrsItems.get(position).getPRODUCTNAME());
            // The total amount is shown with the rupee symbol resource as a prefix, with no number
            // formatting.
            myViewHolder.price.setText(getString(R.string.rupees_symbol)+resultAttrsItems.get(position).getTOTALAMOUNT());

           Log.e("response",resultAttrsItems.get(position).getPRODUCTIMAGES()+"");
            // Only an exception thrown while the Glide request is being set up reaches the catch,
            // which then shows the user drawable. A load that fails later is handled by Glide and
            // does not come here.
            try {
                Glide.with(CartDetailsActivity.this).load(resultAttrsItems.get(position).getPRODUCTIMAGES()).into( myViewHolder.image);
                }
            catch (Exception e)
            {
              myViewHolder.image.setImageDrawable(myViewHolder.image.getResources().getDrawable(R.drawable.user));
            }

        }

        @Override
        public int getItemCount() {
            return resultAttrsItems.size();
        }

        class MyHolder extends RecyclerView.ViewHolder {
            TextView name, price,tvDelete,tvUpdate;
            ImageView image;
            LinearLayout llMain;
            EditText etQty;
            public MyHolder(View itemView) {
                super(itemView);
                image = (ImageView) itemView.findViewById(R.id.image);
                name = (TextView) itemView.findViewById(R.id.name);
                price = (TextView) itemView.findViewById(R.id.price);
                llMain = (LinearLayout) itemView.findViewById(R.id.llMain);
                tvDelete = (TextView) itemView.findViewById(R.id.tvDelete);
                tvUpdate = (TextView) itemView.findViewById(R.id.tvUpdate);
                etQty=(EditText) itemView.findViewById(R.id.etQty);

            }
        }
    }

    /**
     * Posts the "Delete" action for one product in the stored order. Whatever status comes back,
     * the message is toasted and the cart reloaded.
     */
    private void doPostNetworkOperationDelete(String id)
    {
        if (isNetworkConnected()) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Submitting.....");
            progressDialog.setCancelable(false);
            progressDialog.show();
            JSONObject parrms = new JSONObject();
            try {
                parrms.put("Service", "Update-To-Cart");
                parrms.put("key", getString(R.string.api_key));
                parrms.put("order_no", pref.getString("order_no",null));
                parrms.put("product_id", id);
                parrms.put("action", "Delete");


            } catch (JSONException e) {
                e.printStackTrace();
            }
            PostServiceCall postServiceCall = new PostServiceCall("https://shop.example/AndroidApp/WebServices/update-cart.php", parrms) {

                @Override
                public void response(final String response) {
                    Log.e("ListResponse", response);
                    progressDialog.dismiss();
                    Gson gson = new GsonBuilder().create();
                    CartResponse cartResponse = gson.fromJson(response, CartResponse.class);
                    // The status code is not checked; the message is shown and the list is
                    // re-fetched whether the delete succeeded or not.
                    Toast.makeText(CartDetailsActivity.this,cartResponse.getStatus().getStatusMessage(),Toast.LENGTH_SHORT).show();
                    doPostNetworkOperation();

                }

                @Override
                public void error(String error) {
                    Log.e("response", error.toString());
                    progressDialog.dismiss();

                }
            };
            postServiceCall.call();
        } else {
            Toast.makeText(this,"No internet connection available...",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Posts the "Update" action with a new quantity for one product in the stored order, then
     * reloads the cart the same way a delete does.
     */
    private void doPostNetworkOperationUpdate(String id,String qty)
    {
        if (isNetworkConnected()) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Submitting.....");
            progressDialog.setCancelable(false);
            progressDialog.show();
            JSONObject parrms = new JSONObject();
            try {
                parrms.put("Service", "Update-To-Cart");
                parrms.put("key", getString(R.string.api_key));
                parrms.put("order_no", pref.getString("order_no",null));
                parrms.put("product_id", id);
                parrms.put("action", "Update");
                parrms.put("quantity",qty);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            PostServiceCall postServiceCall = new PostServiceCall("https://shop.example/AndroidApp/WebServices/update-cart.php", parrms) {

                @Override
                public void response(final String response) {
                    Log.e("ListResponse", response);
                    progressDialog.dismiss();
                    Gson gson = new GsonBuilder().create();
                    CartResponse cartResponse = gson.fromJson(response, CartResponse.class);
                    Toast.makeText(CartDetailsActivity.this,cartResponse.getStatus().getStatusMessage(),Toast.LENGTH_SHORT).show();
                    // The reload shows the quantities as the server now holds them, replacing what
                    // was typed in every row.
                    doPostNetworkOperation();

                }

                @Override
                public void error(String error) {
                    Log.e("response", error.toString());
                    progressDialog.dismiss();

                }
            };
            postServiceCall.call();
        } else {
            Toast.makeText(this,"No internet connection available...",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Titles the toolbar "Cart Details". The back arrow closes the screen; this is skipped if the
     * layout has no toolbar.
     */
    private void setToolbar()
    {
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        if (mToolbar != null) {
            mToolbar.setTitle("Cart Details");
            mToolbar.setTitleTextColor(Color.parseColor("#ffffff"));
            setSupportActionBar(mToolbar);
            mToolbar.setNavigationIcon(R.drawable.ic_arrow_back);
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {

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
        if (progressDialog != null) progressDialog.dismiss();
        super.onDestroy();
    }
}
