/*
 * Builds the drawer menu, then asks the Home service for the signed-in member's name, id and four
 * wallet balances and writes them into the header views. The drawer data is fixed at start and
 * handed to the adapter before the request goes out, so the menu works while the balances load.
 * The request takes the member id from the cached sign-in record, so a member must already be
 * stored.
 */
package com.minezo.activities;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.GsonBuilder;
import com.minezo.R;
import com.minezo.adapter.ExpandableListAdapter;
import com.minezo.custom.AppConstants;
import com.minezo.custom.PostServiceCall;
import com.minezo.custom.PrefUtils;
import com.minezo.model.HomeDetails;
import com.minezo.model.HomeResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Dashboard with the member's wallet totals, and the navigation drawer. The drawer's groups are
 * matched to screens by position and name in ExpandableListAdapter, so their order must stay.
 */
public class HomeActivity extends AppCompatActivity {
    ProgressDialog progressDialog;
    /**
     * Static and public: each onCreate overwrites it, so it refers to the drawer of the most
     * recently created home screen.
     */
    public static DrawerLayout drawerLayout;
    ExpandableListView lvExp;
    TextView tvName, tvMemberId, tvWalletBalance, tvProductWalletBalance, tvRoiWalletBalance, tvCashbackWalletBalance;
    /**
     * Header order and child map are filled once by prepareListData and then read by the adapter.
     */
    List<String> listDataHeader = new ArrayList<>();
    HashMap<String, List<String>> listDataChild = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Assigned before setToolbar because the drawer toggle is built on it.
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        lvExp = (ExpandableListView) findViewById(R.id.lvExp);
        tvName = (TextView) findViewById(R.id.tvName);
        tvMemberId = (TextView) findViewById(R.id.tvMemberId);
        tvWalletBalance = (TextView) findViewById(R.id.tvWalletBalance);
        tvProductWalletBalance = (TextView) findViewById(R.id.tvProductWalletBalance);
        tvRoiWalletBalance = (TextView) findViewById(R.id.tvRoiWalletBalance);
        tvCashbackWalletBalance = (TextView) findViewById(R.id.tvCashbackWalletBalance);
        setToolbar();
        // Both lists must be complete before the adapter is created from them.
        prepareListData();
        lvExp.setAdapter(new ExpandableListAdapter(this, listDataHeader, listDataChild));
        doPostNetworkOperation();
    }

    private void prepareListData() {
        addGroup("Dashboard");
        addGroup("My Account", "Edit Profile", "Bank Info", "KYC Documents", "Change Password", "Change Transaction Password");
        addGroup("My Topup");
        addGroup("Product Wallet", "Request Product Wallet", "Product Wallet Request List", "Product Wallet");
        addGroup("Wallet", "My Balance", "Transfer Wallet To Product Wallet", "Withdrawal Report");
        addGroup("Genealogy", "Set Product Genealogy", "Product Genealogy Status", "My Referrals");
        addGroup("My Orders");
        addGroup("Packages");
        addGroup("Mail", "Compose", "Inbox", "Outbox");
        addGroup("Logout");
    }

    /**
     * Every group gets a child list, empty for the plain entries, because the adapter looks each
     * header up in the child map.
     */
    private void addGroup(String header, String... children) {
        listDataHeader.add(header);
        // Arrays.asList gives a fixed-size list, empty when no children are passed; for example
        // addGroup("Logout") maps Logout to an empty list. A repeated header would be listed twice
        // but keep only its last child list.
        listDataChild.put(header, Arrays.asList(children));
    }

    private void doPostNetworkOperation() {
        if (isNetworkConnected()) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Submitting.....");
            progressDialog.setCancelable(false);
            progressDialog.show();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("Service", "Home");
                jsonObject.put("key", getString(R.string.api_key));
                // Only the first result entry of the cached sign-in record is read.
                jsonObject.put("member_id", PrefUtils.getUser(HomeActivity.this).getResultAttrs().get(0).getMEMBERID());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            new PostServiceCall(AppConstants.HOME, jsonObject) {
                @Override
                public void response(String response) {
                    Log.e("Home response", response);
                    progressDialog.dismiss();
                    HomeResponse homeResponse = new GsonBuilder().create().fromJson(response, HomeResponse.class);
                    // On 200 only the first result entry is shown; any other status leaves the
                    // views as laid out and shows the server's message.
                    if (homeResponse.getStatus().getStatusCode() == 200) {
                        HomeDetails homeDetails = homeResponse.getResultAttrs().get(0);
                        tvName.setText(homeDetails.getNAME());
                        tvMemberId.setText(homeDetails.getMEMBERID());
                        // Each balance is the rupees_symbol string followed directly by the
                        // server's text, so a balance of 250 shows the symbol and then 250 with no
                        // space.
                        tvWalletBalance.setText(getString(R.string.rupees_symbol) + homeDetails.getTOTALWALLETBALANCE());
                        tvProductWalletBalance.setText(getString(R.string.rupees_symbol) + homeDetails.getPRODUCTWALLETBALANCE());
                        tvRoiWalletBalance.setText(getString(R.string.rupees_symbol) + homeDetails.getROIWALLETBALANCE());
                        tvCashbackWalletBalance.setText(getString(R.string.rupees_symbol) + homeDetails.getCASHBACKWALLETBALANCE());
                    } else {
                        Toast.makeText(HomeActivity.this, "" + homeResponse.getStatus().getStatusMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void error(String error) {
                    Log.e("response", "" + error);
                    // A failure only closes the dialog; the balances keep their layout defaults
                    // and nothing retries.
                    progressDialog.dismiss();
                }
            }.call();
        } else {
            Toast.makeText(this, "No internet connection available...", Toast.LENGTH_SHORT).show();
        }
    }

    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null;
    }

    private void setToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setTitle("Dashboard");
            toolbar.setTitleTextColor(Color.parseColor("#ffffff"));
            setSupportActionBar(toolbar);
            // The toggle ties the toolbar's navigation button to the drawer; the listener lets it
            // animate as the drawer slides, and syncState sets its first icon from the drawer's
            // current state.
            ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                    R.string.drawer_open, R.string.drawer_close);
            drawerLayout.addDrawerListener(toggle);
            toggle.syncState();
        }
    }

    @Override
    protected void onDestroy() {
        // A request still running must not leave its dialog on the destroyed screen.
        if (progressDialog != null) progressDialog.dismiss();
        super.onDestroy();
    }
}
