/*
 * Lets the signed-in member submit a top-up for a number and quantity typed in, with a product
 * picked from a list loaded from the server. onCreate wires the submit row and the toolbar, then
 * requests the product list. That reply builds productsListDetails with a placeholder at index 0
 * and hands it to CustomSpinnerAdapter. The submit handler checks both fields and the spinner,
 * then doPostNetworkOperation reads the product id from productsListDetails at the spinner's
 * selected position, so the list and the spinner rows must stay index-aligned. Both requests write
 * the shared progressDialog field, which onDestroy dismisses.
 */
package com.minezo.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.GsonBuilder;
import com.minezo.R;
import com.minezo.custom.PostServiceCall;
import com.minezo.custom.PrefUtils;
import com.minezo.model.ProdcutslistResponse;
import com.minezo.model.ProductsListDetails;
import com.minezo.model.SetGeneologyDetails;
import com.minezo.model.SetGeneologyResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SetProductGenealogy extends AppCompatActivity {
    /**
     * Shared by both requests; each call replaces it with a new dialog, so only the latest one can
     * still be dismissed through this field.
     */
    ProgressDialog progressDialog;
    EditText etNo, etactNo;
    LinearLayout llActivate;
    List<SetGeneologyDetails> resultAttrsItems = new ArrayList<>();
    Spinner spProducts;
    /**
     * Backing list for the spinner, replaced as a whole on each product-list reply; spinner
     * position p maps to productsListDetails.get(p).
     */
    List<ProductsListDetails> productsListDetails = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_product_genealogy);
        llActivate = (LinearLayout) findViewById(R.id.llActivateUp);
        etNo = (EditText) findViewById(R.id.etNo);
        etactNo = (EditText) findViewById(R.id.etactNo);
        spProducts = (Spinner) findViewById(R.id.spProducts);
        llActivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks run in order and stop at the first failure, so at most one toast appears
                // per tap; trim() makes an entry of only spaces count as empty.
                if (etNo.getText().toString().trim().length() == 0) {
                    Toast.makeText(SetProductGenealogy.this, "Please Enter No.", Toast.LENGTH_SHORT).show();
                } else if (etactNo.getText().toString().trim().length() == 0) {
                    Toast.makeText(SetProductGenealogy.this, "Please Enter Activation No.", Toast.LENGTH_SHORT).show();
                } else if (spProducts.getSelectedItemPosition() <= 0) {
                    // 0 is the placeholder row; -1 means the product list has not loaded.
                    Toast.makeText(SetProductGenealogy.this, "Please Select Product", Toast.LENGTH_SHORT).show();
                } else {
                    doPostNetworkOperation();
                }

            }
        });
        setToolbar();
        // Issued after the click listener is attached, so a tap before the reply arrives is
        // stopped by the spinner check instead of sending a request.
        doPostNetworkOperationProducts();
    }

    private void doPostNetworkOperationProducts() {
        // With no active network a toast is shown and no dialog is created, so the spinner stays
        // without an adapter.
        if (isNetworkConnected()) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Submitting.....");
            progressDialog.setCancelable(false);
            progressDialog.show();

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("Service", "List-Product");
                jsonObject.put("catagory_id", "");
                jsonObject.put("key", getString(R.string.api_key));
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
            PostServiceCall postServiceCall = new PostServiceCall("https://service.example/AndroidApp/WebServices/list_product.php", jsonObject) {
                @Override
                public void response(String response) {
                    // response is your server json response.
                    Log.e("State response", response);
                    // Dismissed first so the dialog closes before the spinner is rebuilt.
                    progressDialog.dismiss();
                    ProdcutslistResponse prodcutslistResponse = new GsonBuilder().create().fromJson(response, ProdcutslistResponse.class);
                    // A fresh list is built instead of clearing the old one, so the adapter
                    // already set keeps its own list until the new adapter replaces it.
                    productsListDetails = new ArrayList<>();
                    // The placeholder shifts every product up by one: with two products returned
                    // the spinner has three rows, and choosing row 2 means the second product,
                    // productsListDetails.get(2).
                    productsListDetails.add(0, new ProductsListDetails("Select Product"));
                    productsListDetails.addAll(prodcutslistResponse.getResultAttrs());
                    CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(SetProductGenealogy.this, productsListDetails);
                    // Setting an adapter that has rows selects row 0, the placeholder, so the user
                    // must choose again after each load.
                    spProducts.setAdapter(adapter);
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

    /**
     * Sends the top-up; reached only through the click handler's checks, so the selected position
     * is at least 1 and indexes a real product.
     */
    private void doPostNetworkOperation() {
        if (isNetworkConnected()) {

            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Submitting.....");
            progressDialog.setCancelable(false);
            progressDialog.show();

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("Service", "Topup");
                jsonObject.put("key", getString(R.string.api_key));
                // The member id is taken from the first result entry of the user returned by
                // PrefUtils.getUser.
                jsonObject.put("member_id", PrefUtils.getUser(SetProductGenealogy.this)
                        .getResultAttrs().get(0).getMEMBERID());
                // Field text is sent as strings; neither value is parsed to a number here.
                jsonObject.put("login_id", etNo.getText().toString());
                jsonObject.put("product_id", productsListDetails.get(spProducts.getSelectedItemPosition()).getPRODUCTID());
                jsonObject.put("quantity", etactNo.getText().toString());
            } catch (JSONException e1) {
                e1.printStackTrace();
            }

            PostServiceCall postServiceCall = new PostServiceCall("https://service.example/AndroidApp/WebServices/topup.php", jsonObject) {
                @Override
                public void response(String response) {
                    // response is your server json response.
                    Log.e("Password response", response);
                    progressDialog.dismiss();
                    SetGeneologyResponse setGeneologyResponse = new GsonBuilder().create().fromJson(response, SetGeneologyResponse.class);
                    // Both branches show the server's status message, so the user sees it whatever
                    // code comes back; only this 200 check would separate the two outcomes.
                    if (setGeneologyResponse.getStatus().getStatusCode() == 200) {
                        Toast.makeText(SetProductGenealogy.this, setGeneologyResponse.getStatus().getStatusMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(SetProductGenealogy.this, setGeneologyResponse.getStatus().getStatusMessage(), Toast.LENGTH_SHORT).show();
                    }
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

    /**
     * True when the system reports an active network; it does not test whether the server answers.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null;
    }

    /**
     * Installs the layout's toolbar as the action bar with a back arrow that finishes this screen;
     * nothing happens if the layout has no toolbar view.
     */
    private void setToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setTitle("Set Product Genealogy");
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
     * Shows each product's name as a plain TextView in both the closed spinner and its dropdown;
     * row positions are indexes into the list passed in, the same list object the activity keeps.
     */
    public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {

        private List<ProductsListDetails> items;
        private final Context context;

        // Constructor
        public CustomSpinnerAdapter(Context context, List<ProductsListDetails> items) {

            this.items = items;
            this.context = context;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int i) {
            return items.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The position doubles as the id, so an id names the same product only while the list
            // is unchanged.
            return i;
        }

        @Override
        public View getDropDownView(int position, View view, ViewGroup parent) {
            // The recycled view argument is not reused; each call builds a new TextView. Padding
            // is in pixels, while text size 16 is in scaled pixels.
            TextView textView = new TextView(SetProductGenealogy.this);
            textView.setPadding(16, 16, 16, 16);
            textView.setTextSize(16);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setText(items.get(position).getPRODUCTNAME());
            textView.setTextColor(Color.parseColor("#000000"));
            return textView;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            TextView textView = new TextView(SetProductGenealogy.this);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setPadding(16, 16, 16, 16);
            textView.setTextSize(16);
            // Only the closed view carries the drop-down arrow on its right; the dropdown rows
            // omit it.
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_down, 0);
            textView.setText(items.get(position).getPRODUCTNAME());
            textView.setTextColor(Color.parseColor("#000000"));

            return textView;
        }
    }

    @Override
    protected void onDestroy() {
        // A request still running must not leave its dialog on the destroyed screen.
        if (progressDialog != null) progressDialog.dismiss();
        super.onDestroy();
    }
}
