/*
 * Shows one product's details and adds it to the member's order. The product id arrives as the
 * PRODUCT_ID intent extra. onCreate binds the views, requests the details and wires up the
 * add-to-cart row. Both requests follow one pattern: a blocking progress dialog, a JSON body with
 * the API key, and a PostServiceCall whose response callback parses the body with Gson. A
 * successful add-to-cart stores an order number in the MyPref shared preferences, and later
 * add-to-cart requests send it back.
 */
package com.minezo.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.GsonBuilder;
import com.minezo.R;
import com.minezo.custom.PostServiceCall;
import com.minezo.custom.PrefUtils;
import com.minezo.model.AddtocartDetails;
import com.minezo.model.AddtocartResponse;
import com.minezo.model.ProductDetailsResponse;
import com.minezo.model.ProductdetailsDetails;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductDetails extends AppCompatActivity {
    ProgressDialog progressDialog;
    /**
     * Read once in onCreate and sent with both requests. It is null if the launching intent
     * carried no PRODUCT_ID.
     */
    String product_id;
    ImageView image;
    TextView tvMRP,tvBV,tvAddtocart,tvProducGuidelines,tvTechnicalinfo,tvName;
    List<ProductdetailsDetails> resultAttrsItems = new ArrayList<>();
    List<AddtocartDetails> addtocartDetails = new ArrayList<>();
    /**
     * The editor is kept for the screen's lifetime. The order_no key is read when an add-to-cart
     * request is built and written after a new order number comes back.
     */
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    String myPref = "MyPref";
    LinearLayout lladdtocart;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_details);
        pref = getApplicationContext().getSharedPreferences(myPref, MODE_PRIVATE);
        editor = pref.edit();
        image=(ImageView)findViewById(R.id.image);
        tvMRP=(TextView)findViewById(R.id.tvMRP);
        tvBV=(TextView)findViewById(R.id.tvBV);
        tvProducGuidelines=(TextView)findViewById(R.id.tvProducGuidelines);
        tvTechnicalinfo=(TextView)findViewById(R.id.tvTechnicalinfo);
        tvAddtocart=(TextView)findViewById(R.id.tvAddtocart);
        tvName=(TextView)findViewById(R.id.tvName);
        lladdtocart=(LinearLayout)findViewById(R.id.lladdtocart);
        // Must be read before the details request below, because that request sends it.
        product_id=getIntent().getStringExtra("PRODUCT_ID");
        // The views are bound above first because the response callback writes straight into them.
        doPostNetworkOperation();
        // Each tap sends its own add-to-cart request.
        lladdtocart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doPostNetworkOperationAddtocart();
            }
        });
        setToolbar();
    }
    /**
     * Fetches the product's details. Only the first entry of the result list is displayed.
     */
    private void doPostNetworkOperation() {
        if (isNetworkConnected()) {

            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Submitting.....");
            progressDialog.setCancelable(false);
            progressDialog.show();
            JSONObject jsonParams = new JSONObject();
            try {
                jsonParams.put("Service", "Product-Details");
                jsonParams.put("key", getString(R.string.api_key));
                jsonParams.put("product_id", product_id);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            PostServiceCall call = new PostServiceCall("https://app-backend.example/AndroidApp/WebServices/product_details.php", jsonParams) {

                @Override
                public void response(String response) {
                    Log.e("Productdetails response", response);
                    progressDialog.dismiss();
                    ProductDetailsResponse productDetailsResponse = new GsonBuilder().create().fromJson(response, ProductDetailsResponse.class);
                    resultAttrsItems = productDetailsResponse.getResultAttrs();
                    // The price follows the rupees_symbol string. For example, a PRODUCTPRICE of
                    // 250 reads as that symbol followed by 250.
                    tvMRP.setText(getString(R.string.rupees_symbol)+resultAttrsItems.get(0).getPRODUCTPRICE());
                    tvBV.setText(resultAttrsItems.get(0).getPRODUCTBV());
                    tvProducGuidelines.setText(resultAttrsItems.get(0).getPRODUCTGUIDELINES());
                    tvTechnicalinfo.setText(resultAttrsItems.get(0).getPRODUCTTECHNICALINFO());
                    tvName.setText(resultAttrsItems.get(0).getPRODUCTNAME());
                    // Glide loads the PRODUCTIMAGES value into the ImageView, tied to this
                    // activity's lifecycle.
                    Glide.with(ProductDetails.this).load(resultAttrsItems.get(0).getPRODUCTIMAGES()).into(image);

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
    private boolean isNetworkConnected() {
        return ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null;
    }

    /**
     * The body carries the product id, the member id from the saved user and the order number kept
     * from an earlier add, so repeated adds go to the same order.
     */
    private void doPostNetworkOperationAddtocart() {
        if (isNetworkConnected()) {

            // Replaces the dialog field with a new dialog. onDestroy dismisses whichever dialog
            // the field holds last.
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Submitting.....");
            progressDialog.setCancelable(false);
            progressDialog.show();
            JSONObject jsonParams = new JSONObject();
            try {
                jsonParams.put("Service", "Add-To-Card");
                jsonParams.put("key", getString(R.string.api_key));
                jsonParams.put("product_id", product_id);
                // Reuse the order number saved by an earlier add-to-cart, if any
                try {
                    // When no number is saved, getString returns null, and JSONObject.put with a
                    // null value removes the key. So the first request carries no order_no at all.
                    jsonParams.put("order_no", pref.getString("order_no", null));

                }catch (JSONException e){
                    // If putting the saved value fails, an empty order number is sent instead.
                    jsonParams.put("order_no", "");
                }
                // Requires a user saved through PrefUtils. The first entry of that user's result
                // list supplies the id.
                jsonParams.put("member_id", PrefUtils.getUser(ProductDetails.this).getResultAttrs().get(0).getMEMBERID());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            PostServiceCall call = new PostServiceCall("https://app-backend.example/AndroidApp/WebServices/add-to-card.php", jsonParams) {

                @Override
                public void response(String response) {
                    Log.e("Addtocart response", response);
                    progressDialog.dismiss();
                    AddtocartResponse addtocartResponse = new GsonBuilder().create().fromJson(response, AddtocartResponse.class);
                    addtocartDetails = addtocartResponse.getResultAttrs();
                    // The branch is chosen by the exact text of the status message, ignoring case.
                    // Only this reply leaves the saved order number unchanged.
                    if(addtocartResponse.getStatus().getStatusMessage().equalsIgnoreCase("Product already added in Order. Please Check!")) {
                        Toast.makeText(ProductDetails.this, addtocartResponse.getStatus().getStatusMessage(), Toast.LENGTH_SHORT).show();
                        Intent intent=new Intent(ProductDetails.this,CartDetailsActivity.class);
                        startActivity(intent);
                    }else{
                        // Stores the order number from the first returned entry. commit() writes
                        // it synchronously, before the cart screen is started.
                        editor.putString("order_no", addtocartDetails.get(0).getORDERNO());
                        editor.commit();
                        Toast.makeText(ProductDetails.this, addtocartResponse.getStatus().getStatusMessage(), Toast.LENGTH_SHORT).show();
                        // Both branches show the server's message and open CartDetailsActivity.
                        // They differ only in whether order_no is saved.
                        Intent intent=new Intent(ProductDetails.this,CartDetailsActivity.class);
                        startActivity(intent);
                    }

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
    private void setToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setTitle("Product Details");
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
