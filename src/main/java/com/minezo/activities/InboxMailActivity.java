/*
 * Fetches the signed-in member's received mail from the InBox service and lists it. The list view
 * is looked up and given its adapter only inside the success callback, so nothing is bound until
 * data arrives. The adapter reads the parsed list directly and shows sender, date, subject and
 * body for each message.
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
import com.minezo.custom.AppConstants;
import com.minezo.custom.PostServiceCall;
import com.minezo.custom.PrefUtils;
import com.minezo.model.InboxResponseModel;
import com.minezo.model.InboxResults;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the logged-in member's received mail, fetched once when the activity is created, one
 * message per row.
 */
public class InboxMailActivity extends AppCompatActivity {
    ProgressDialog progressDialog;
    /**
     * Stays null until the first response arrives.
     */
    private RecyclerView recyclerViewInbox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inbox_mail);
        setToolbar();
        // Sent on every creation, so a recreated screen, for example after rotation, fetches the
        // mail again.
        doPostNetworkOperation();
    }

    private void doPostNetworkOperation() {
        if (isNetworkConnected()) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Submitting.....");
            progressDialog.setCancelable(false);
            progressDialog.show();
            JSONObject jsonParams = new JSONObject();
            try {
                jsonParams.put("Service", "InBox");
                jsonParams.put("key", getString(R.string.api_key));
                // Needs a member cached by sign-in; only the id of its first result entry is sent.
                jsonParams.put("member_id", PrefUtils.getUser(InboxMailActivity.this).getResultAttrs().get(0).getMEMBERID());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            new PostServiceCall(AppConstants.INBOX, jsonParams) {

                @Override
                public void response(String response) {
                    Log.e("inboxresponse", response);
                    progressDialog.dismiss();
                    // No status code is checked here: whatever list the body carries is shown.
                    InboxResponseModel inboxResponseModel = new GsonBuilder().create().fromJson(response, InboxResponseModel.class);
                    recyclerViewInbox = (RecyclerView) findViewById(R.id.recyclerViewInbox);
                    // A grid with a single span lays the rows out in one column.
                    recyclerViewInbox.setLayoutManager(new GridLayoutManager(InboxMailActivity.this, 1));
                    // The parsed list is handed over as is and is the adapter's only data.
                    recyclerViewInbox.setAdapter(new InboxAdapter(inboxResponseModel.inboxResults));
                }

                @Override
                public void error(String error) {
                    Log.e("response", "" + error);
                    // A failure only closes the dialog and leaves the list unbound.
                    progressDialog.dismiss();
                }
            }.call();
        } else {
            Toast.makeText(this, "No internet connection available...", Toast.LENGTH_SHORT).show();
        }
    }

    private boolean isNetworkConnected() {
        return ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null;
    }

    /**
     * Inner rather than static so it can use the activity's layout inflater.
     */
    private class InboxAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private ArrayList<InboxResults> detailsArrayList;

        InboxAdapter(ArrayList<InboxResults> detailsArrayList) {
            this.detailsArrayList = detailsArrayList;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Uses the item_list_outbox row layout for received mail.
            return new MyHolder(getLayoutInflater().inflate(R.layout.item_list_outbox, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            MyHolder myHolder = (MyHolder) holder;
            // The date is shown as received; the other three fields get a label prefix, so a
            // subject Hello shows as "Subject: Hello".
            myHolder.txtFrom.setText("From: " + detailsArrayList.get(position).MAIL_FROM);
            myHolder.txtDate.setText(detailsArrayList.get(position).MAIL_DATE);
            myHolder.txtSubject.setText("Subject: " + detailsArrayList.get(position).SUBJECT);
            myHolder.txtMessage.setText("Message: " + detailsArrayList.get(position).DETAILS);
        }

        @Override
        public int getItemCount() {
            return detailsArrayList.size();
        }

        class MyHolder extends RecyclerView.ViewHolder {
            TextView txtFrom, txtDate, txtSubject, txtMessage;

            MyHolder(View itemView) {
                super(itemView);
                txtFrom = (TextView) itemView.findViewById(R.id.txtFrom);
                txtDate = (TextView) itemView.findViewById(R.id.txtDate);
                txtSubject = (TextView) itemView.findViewById(R.id.txtSubject);
                txtMessage = (TextView) itemView.findViewById(R.id.txtMessage);
            }
        }
    }

    private void setToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setTitle("Inbox");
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
