/*
 * Shows the signed-in member's sent mail as a one-column list. On creation it sets up the toolbar
 * and, if a network is active, posts an OutBox request carrying the API key and the member id from
 * the saved user while a blocking progress dialog is shown. The response callback parses the JSON
 * with Gson into InboxResponseModel and binds its inboxResults to an AdapterCategory on the
 * RecyclerView. The error callback only logs and dismisses the dialog. The dialog field is shared
 * by the request, both callbacks and onDestroy.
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
import com.minezo.custom.NormalTextView;
import com.minezo.custom.PostServiceCall;
import com.minezo.custom.PrefUtils;
import com.minezo.model.InboxResponseModel;
import com.minezo.model.InboxResults;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class OutboxMailActivity extends AppCompatActivity {
    ProgressDialog progressDialog;
    private RecyclerView recyclerViewOutbox;
    /**
     * Starts empty and is replaced by the parsed list in response(). The adapter is built from
     * that new list, so nothing is shown until a response arrives.
     */
    private ArrayList<InboxResults> inboxResults = new ArrayList<InboxResults>();
    private AdapterCategory customAdapter;
    InboxResponseModel user;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_outbox_mail);
        setToolbar();
        // Runs once per creation, so a recreated screen, for example after a rotation, sends the
        // request again.
        doPostNetworkOperation();
    }
    private void doPostNetworkOperation() {
        if (isNetworkConnected()) {

            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Submitting.....");
            // The dialog cannot be cancelled, so the screen stays blocked until the response or
            // error callback dismisses it, or the screen is destroyed.
            progressDialog.setCancelable(false);
            progressDialog.show();
            JSONObject jsonParams = new JSONObject();
            try {
                jsonParams.put("Service", "OutBox");
                jsonParams.put("key", getString(R.string.api_key));
                // The member id comes from the first entry of the stored user's result list, so a
                // user must already be saved through PrefUtils when this screen opens.
                jsonParams.put("member_id", PrefUtils.getUser(OutboxMailActivity.this).getResultAttrs().get(0).getMEMBERID());

            } catch (JSONException e) {
                e.printStackTrace();
            }
            PostServiceCall call = new PostServiceCall("https://app-backend.example/AndroidApp/WebServices/outbox.php", jsonParams) {

                @Override
                public void response(String response) {
                    Log.e("outbxresponse", response);
                    progressDialog.dismiss();
                    InboxResponseModel inboxResponseModel = new GsonBuilder().create().fromJson(response, InboxResponseModel.class);
                    // The RecyclerView is looked up and configured only here. Until the first
                    // successful response it has no layout manager or adapter.
                    recyclerViewOutbox = (RecyclerView) findViewById(R.id.recyclerViewOutbox);
                    inboxResults = inboxResponseModel.inboxResults;
                    // A span count of 1 lays the items out in a single column, like a vertical
                    // list.
                    GridLayoutManager layoutManager = new GridLayoutManager(OutboxMailActivity.this, 1);
                    recyclerViewOutbox.setLayoutManager(layoutManager);
                    customAdapter = new AdapterCategory(inboxResults);
                    recyclerViewOutbox.setAdapter(customAdapter);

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
        // Returns true whenever the system reports an active network. A null NetworkInfo means
        // there is none; then only a toast is shown and no request is made.
        return ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null;
    }
    /**
     * Keeps the list it is given and shows one item_list_outbox row per entry.
     */
    public class AdapterCategory extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private ArrayList<InboxResults> detailsArrayList;
        public AdapterCategory(ArrayList<InboxResults> detailsArrayList) {
            this.detailsArrayList = detailsArrayList;

        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = getLayoutInflater().inflate(R.layout.item_list_outbox, parent, false);
            MyHolder myHolder = new MyHolder(view);
            return myHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            MyHolder myHolder = (MyHolder) holder;
            // Each text is given a label. For example, a MAIL_FROM of "ops" shows as "From: ops".
            // The date is shown without a label.
            myHolder.txtFrom.setText("From: "+detailsArrayList.get(position).MAIL_FROM);
            myHolder.txtDate.setText(detailsArrayList.get(position).MAIL_DATE);
            myHolder.txtSubject.setText("Subject: "+detailsArrayList.get(position).SUBJECT);
            myHolder.txtMessage.setText("Message: "+detailsArrayList.get(position).DETAILS);

        }

        @Override
        public int getItemCount() {
            // The row count follows the list size, so an empty result shows no rows.
            return detailsArrayList.size();
        }


        /**
         * Caches a row's four text views so that binding does not search the layout each time.
         * Three of them are cast to NormalTextView, so the row layout must use that type for them.
         */
        class MyHolder extends RecyclerView.ViewHolder {
            TextView txtFrom;
            NormalTextView txtSubject,txtDate,txtMessage;

            public MyHolder(View itemView) {
                super(itemView);
                txtFrom = (TextView) itemView.findViewById(R.id.txtFrom);
                txtDate = (NormalTextView) itemView.findViewById(R.id.txtDate);
                txtSubject = (NormalTextView) itemView.findViewById(R.id.txtSubject);
                txtMessage = (NormalTextView) itemView.findViewById(R.id.txtMessage);

            }
        }
    }

    private void setToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setTitle("Outbox");
            toolbar.setTitleTextColor(Color.parseColor("#ffffff"));
            setSupportActionBar(toolbar);
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The back arrow closes this screen directly instead of going through the
                    // action bar's up handling.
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
