/*
 * Shows a form for requesting a wallet amount and posts it to a backend service. A payment-mode
 * spinner picks one of six modes, and its listener shows the matching panel of fields. The submit
 * handler checks that panel's fields, plus the shared amount and remark, in a fixed order. Only
 * when all pass does doPostNetworkOperation build a JSON body, keyed off the same spinner
 * position, and post it behind a blocking progress dialog. The response or error callback
 * dismisses that dialog. paymentMode, set from the mode spinner's label, and progressDialog are
 * the state shared across these steps.
 */
package com.minezo.activities;

import android.app.DatePickerDialog;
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
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.minezo.R;
import com.minezo.custom.PostServiceCall;
import com.minezo.custom.PrefUtils;
import com.minezo.model.ProductWalletRequestDetails;
import com.minezo.model.ProductWalletRequestResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds a field for every view it reads, so the submit handler and doPostNetworkOperation can read
 * any mode's inputs directly. All of these are bound once in onCreate, before any listener can
 * fire.
 */
public class RequesstProductWallet extends AppCompatActivity {
    /**
     * Null until the first submit that finds a network. Each submit replaces it with a new dialog,
     * so onDestroy and the callbacks only ever reach the most recent one.
     */
    ProgressDialog progressDialog;
    /**
     * spPaymentmode positions 0 to 6 drive every branch in this class. Each deposit-bank spinner
     * has a prompt row at 0 that validation treats as "nothing chosen".
     */
    Spinner spPaymentmode, spDDDepositBank, spIMPSDepositBank, spCashDepositDepositBank, spChequeDepositBank, spRTGSDepositBank;
    /**
     * paymentMode holds the visible label of the chosen mode, not its index, and is copied as is
     * into the request body.
     */
    String paymentMode, bank;
    /**
     * One panel per mode, shown or hidden by the mode listener. The submit tap is caught on
     * llsubmit, the enclosing layout, not on tvSubmit.
     */
    LinearLayout llDD, llIMPS, llRTGS, llCashDeposit, llCheque, llsubmit;
    TextView tvSubmit;
    /**
     * The IMPS, DD, RTGS and cheque groups each have the same seven inputs: a reference number,
     * its date, bank, branch, deposit branch, deposit city and deposit date.
     */
    EditText etIMPSTransactionNo, etIMPSDate, etIMPSBank, etIMPSBranch, etIMPSDepositBranch, etIMPSDepositCity, etIMPSDepositDate;
    EditText etDDNo, etDDDate, etDDBank, etDDBranch, etDDDepositBranch, etDDDepositCity, etDDDepositDate;
    EditText etRTGSTransactionNo, etRTGSDate, etRTGSBank, etRTGSBranch, etRTGSDepositBranch, etRTGSDepositCity, etRTGSDepositDate;
    /**
     * Cash deposit has only the three deposit inputs, so its request omits the no, date, bank and
     * branch keys.
     */
    EditText etCashDepositDepositBranch, etCashDepositDepositCity, etCashDepositDepositDate;
    /**
     * etAmount and etRemark sit outside the mode panels and are shared by every mode, so their
     * text survives switching modes.
     */
    EditText etChequeNo
            , etChequeDate
            , etChequeBank
            , etChequeBranch
            , etChequeDepositBranch
            , etChequeDepositCity
            , etChequeDepositDate, etAmount, etRemark;
    /**
     * Starts as an empty list. Each successful response replaces it with the parsed result list,
     * and it is not read elsewhere in this class.
     */
    List<ProductWalletRequestDetails> resultAttrsItems = new ArrayList<>();

    /**
     * Order matters here. The layout is inflated, then every view is bound, then the spinners get
     * adapters, and only then are listeners attached. Each later step dereferences fields set by
     * the earlier ones.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById call, or those lookups find nothing and the casts store
        // null.
        setContentView(R.layout.activity_requesst_product_wallet);
        // Looks up the toolbar inside the layout just set, so it must follow setContentView.
        setToolbar();
        // IMPS panel inputs. The same binding pattern repeats below for DD, RTGS, cash deposit and
        // cheque.
        etIMPSTransactionNo = (EditText) findViewById(R.id.etIMPSTransactionNo);
        etIMPSDate = (EditText) findViewById(R.id.etIMPSDate);
        etIMPSBank = (EditText) findViewById(R.id.etIMPSBank);
        etIMPSBranch = (EditText) findViewById(R.id.etIMPSBranch);
        etIMPSDepositBranch = (EditText) findViewById(R.id.etIMPSDepositBranch);
        etIMPSDepositCity = (EditText) findViewById(R.id.etIMPSDepositCity);
        etIMPSDepositDate = (EditText) findViewById(R.id.etIMPSDepositDate);
        spIMPSDepositBank = (Spinner) findViewById(R.id.spIMPSDepositBank);

        etDDNo = (EditText) findViewById(R.id.etDDNo);
        etDDDate = (EditText) findViewById(R.id.etDDDate);
        etDDBank = (EditText) findViewById(R.id.etDDBank);
        etDDBranch = (EditText) findViewById(R.id.etDDBranch);
        etDDDepositBranch = (EditText) findViewById(R.id.etDDDepositBranch);
        etDDDepositCity = (EditText) findViewById(R.id.etDDDepositCity);
        etDDDepositDate = (EditText) findViewById(R.id.etDDDepositDate);
        spDDDepositBank = (Spinner) findViewById(R.id.spDDDepositBank);

        etRTGSTransactionNo = (EditText) findViewById(R.id.etRTGSTransactionNo);
        etRTGSDate = (EditText) findViewById(R.id.etRTGSDate);
        etRTGSBank = (EditText) findViewById(R.id.etRTGSBank);
        etRTGSBranch = (EditText) findViewById(R.id.etRTGSBranch);
        etRTGSDepositBranch = (EditText) findViewById(R.id.etRTGSDepositBranch);
        etRTGSDepositCity = (EditText) findViewById(R.id.etRTGSDepositCity);
        etRTGSDepositDate = (EditText) findViewById(R.id.etRTGSDepositDate);
        spRTGSDepositBank = (Spinner) findViewById(R.id.spRTGSDepositBank);

        etCashDepositDepositBranch = (EditText) findViewById(R.id.etCashDepositDepositBranch);
        etCashDepositDepositCity = (EditText) findViewById(R.id.etCashDepositDepositCity);
        etCashDepositDepositDate = (EditText) findViewById(R.id.etCashDepositDepositDate);
        spCashDepositDepositBank = (Spinner) findViewById(R.id.spCashDepositDepositBank);

        etChequeNo = (EditText) findViewById(R.id.etChequeNo);
        etChequeDate = (EditText) findViewById(R.id.etChequeDate);
        etChequeBank = (EditText) findViewById(R.id.etChequeBank);
        etChequeBranch = (EditText) findViewById(R.id.etChequeBranch);
        etChequeDepositBranch = (EditText) findViewById(R.id.etChequeDepositBranch);
        etChequeDepositCity = (EditText) findViewById(R.id.etChequeDepositCity);
        etChequeDepositDate = (EditText) findViewById(R.id.etChequeDepositDate);
        spChequeDepositBank = (Spinner) findViewById(R.id.spChequeDepositBank);
        // Shared inputs used by every payment mode.
        etAmount = (EditText) findViewById(R.id.etAmount);
        etRemark = (EditText) findViewById(R.id.etRemark);
        llDD = (LinearLayout) findViewById(R.id.llDD);
        llIMPS = (LinearLayout) findViewById(R.id.llIMPS);
        llRTGS = (LinearLayout) findViewById(R.id.llRTGS);
        llCashDeposit = (LinearLayout) findViewById(R.id.llCashDeposit);
        llCheque = (LinearLayout) findViewById(R.id.llCheque);
        spPaymentmode = (Spinner) findViewById(R.id.spPaymentmode);
        tvSubmit = (TextView) findViewById(R.id.tvSubmit);
        // Binds the layout that acts as the submit button; the click listener below is set on it.
        llsubmit = (LinearLayout) findViewById(R.id.llSubmit);
        // These fill the spinners bound above. Calling them before the findViewById lines would
        // throw a NullPointerException on the null spinner fields.
        initCustomSpinnerPaymentMode();
        initDDdepositbank();
        initIMPSdepositbank();
        initCashdepositbank();

        // Must run before the cheque spinner copies its adapter and listener. Otherwise getAdapter
        // and getOnItemSelectedListener would return null and the cheque bank list would be empty.
        initRTGSdepositbank();
        // The cheque panel's deposit bank takes the same list and listener as the other modes.
        spChequeDepositBank.setAdapter(spRTGSDepositBank.getAdapter());
        // The one listener instance is now attached to two spinners, so a pick in either runs the
        // same code.
        spChequeDepositBank.setOnItemSelectedListener(spRTGSDepositBank.getOnItemSelectedListener());
        // Validates the panel for the selected mode, then submits. Checks run top to bottom, and
        // the first empty field shows a toast and stops, so at most one message appears per tap.
        // For example, in DD mode with a DD number but no date, the user sees "Please Enter Date"
        // and no request is made. Fields are trimmed, so whitespace-only input counts as empty.
        // Amount is only checked for presence, not for being numeric.
        llsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position 1 is "By DD", matching the label order built in
                // initCustomSpinnerPaymentMode.
                if (spPaymentmode.getSelectedItemPosition() == 1) {
                    if (etDDNo.getText().toString().trim().length() == 0) {
                        Toast.makeText(RequesstProductWallet.this, "Please Enter DD no. ", Toast.LENGTH_SHORT).show();
                    } else if (etDDDate.getText().toString().trim().length() == 0) {
                        Toast.makeText(RequesstProductWallet.this, "Please Enter Date ", Toast.LENGTH_SHORT).show();
                    } else if (etDDBank.getText().toString().trim().length() == 0) {
                        Toast.makeText(RequesstProductWallet.this, "Please Enter Bank ", Toast.LENGTH_SHORT).show();
                    } else if (etDDBranch.getText().toString().trim().length() == 0) {
                        Toast.makeText(RequesstProductWallet.this, "Please Enter Branch ", Toast.LENGTH_SHORT).show();
                    } else if (etDDDepositBranch.getText().toString().trim().length() == 0) {
                        Toast.makeText(RequesstProductWallet.this, "Please Enter Deposit Branch ", Toast.LENGTH_SHORT).show();
                    } else if (etDDDepositCity.getText().toString().trim().length() == 0) {
                        Toast.makeText(RequesstProductWallet.this, "Please Enter Deposit city  ", Toast.LENGTH_SHORT).show();
                    } else if (etDDDepositDate.getText().toString().trim().length() == 0) {
                        Toast.makeText(RequesstProductWallet.this, "Please Enter Deposit Date", Toast.LENGTH_SHORT).show();
                    } else if (spDDDepositBank.getSelectedItemPosition() == 0) {
                        Toast.makeText(RequesstProductWallet.this, "Please select Deposit Bank ", Toast.LENGTH_SHORT).show();
                    } else if (etAmount.getText().toString().trim().length() == 0) {
                        Toast.makeText(RequesstProductWallet.this, "Please enter amount ", Toast.LENGTH_SHORT).show();
                    } else {
                        doPostNetworkOperation();
                    }
                } else if (spPaymentmode.getSelectedItemPosition() == 2) {
                    if (etIMPSTransactionNo.getText().toString().trim().length() == 0) {
                        Toast.makeText(RequesstProductWallet.this, "Please Enter Transaction no. ", Toast.LENGTH_SHORT).show();
                    } else if (etIMPSDate.getText().toString().trim().length() == 0) {
                        Toast.makeText(RequesstProductWallet.this, "Please Enter Date ", Toast.LENGTH_SHORT).show();
                    } else if (etIMPSBank.getText().toString().trim().length() == 0) {
                        Toast.makeText(RequesstProductWallet.this, "Please Enter Bank ", Toast.LENGTH_SHORT).show();
                    } else if (etIMPSBranch.getText().toString().trim().length() == 0) {
                        Toast.makeText(RequesstProductWallet.this, "Please Enter Branch ", Toast.LENGTH_SHORT).show();
                    } else if (etIMPSDepositBranch.getText().toString().trim().length() == 0) {
                        Toast.makeText(RequesstProductWallet.this, "Please Enter Deposit Branch ", Toast.LENGTH_SHORT).show();
                    } else if (etIMPSDepositCity.getText().toString().trim().length() == 0) {
                        Toast.makeText(RequesstProductWallet.this, "Please Enter Deposit city  ", Toast.LENGTH_SHORT).show();
                    } else if (etIMPSDepositDate.getText().toString().trim().length() == 0) {
                        Toast.makeText(RequesstProductWallet.this, "Please Enter Deposit Date", Toast.LENGTH_SHORT).show();
                    } else if (spIMPSDepositBank.getSelectedItemPosition() == 0) {
                        Toast.makeText(RequesstProductWallet.this, "Please select Deposit Bank ", Toast.LENGTH_SHORT).show();
                    } else if (etAmount.getText().toString().trim().length() == 0) {
                        Toast.makeText(RequesstProductWallet.this, "Please enter amount ", Toast.LENGTH_SHORT).show();
                    } else {
                        doPostNetworkOperation();
                    }
                } else if (spPaymentmode.getSelectedItemPosition() == 3) {
                    if (etRTGSTransactionNo.getText().toString().trim().length() == 0) {
                        Toast.makeText(RequesstProductWallet.this, "Please Enter Transaction no. ", Toast.LENGTH_SHORT).show();
                    } else if (etRTGSDate.getText().toString().trim().length() == 0) {
                        Toast.makeText(RequesstProductWallet.this, "Please Enter Date ", Toast.LENGTH_SHORT).show();
                    } else if (etRTGSBank.getText().toString().trim().length() == 0) {
                        Toast.makeText(RequesstProductWallet.this, "Please Enter Bank ", Toast.LENGTH_SHORT).show();
                    } else if (etRTGSBranch.getText().toString().trim().length() == 0) {
                        Toast.makeText(RequesstProductWallet.this, "Please Enter Branch ", Toast.LENGTH_SHORT).show();
                    } else if (etRTGSDepositBranch.getText().toString().trim().length() == 0) {
                        Toast.makeText(RequesstProductWallet.this, "Please Enter Deposit Branch ", Toast.LENGTH_SHORT).show();
                    } else if (etRTGSDepositCity.getText().toString().trim().length() == 0) {
                        Toast.makeText(RequesstProductWallet.this, "Please Enter Deposit city  ", Toast.LENGTH_SHORT).show();
                    } else if (etRTGSDepositDate.getText().toString().trim().length() == 0) {
                        Toast.makeText(RequesstProductWallet.this, "Please Enter Deposit Date", Toast.LENGTH_SHORT).show();
                    } else if (spRTGSDepositBank.getSelectedItemPosition() == 0) {
                        Toast.makeText(RequesstProductWallet.this, "Please select Deposit Bank ", Toast.LENGTH_SHORT).show();
                    } else if (etAmount.getText().toString().trim().length() == 0) {
                        Toast.makeText(RequesstProductWallet.this, "Please enter amount ", Toast.LENGTH_SHORT).show();
                    } else {
                        doPostNetworkOperation();
                    }
                } else if (spPaymentmode.getSelectedItemPosition() == 4) {
                    if (etCashDepositDepositBranch.getText().toString().trim().length() == 0) {
                        Toast.makeText(RequesstProductWallet.this, "Please Enter Branch ", Toast.LENGTH_SHORT).show();
                    } else if (etCashDepositDepositCity.getText().toString().trim().length() == 0) {
                        Toast.makeText(RequesstProductWallet.this, "Please Enter City ", Toast.LENGTH_SHORT).show();
                    } else if (etCashDepositDepositDate.getText().toString().trim().length() == 0) {
                        Toast.makeText(RequesstProductWallet.this, "Please Enter Date ", Toast.LENGTH_SHORT).show();
                    } else if (spCashDepositDepositBank.getSelectedItemPosition() == 0) {
                        Toast.makeText(RequesstProductWallet.this, "Please select Deposit Bank ", Toast.LENGTH_SHORT).show();
                    } else if (etAmount.getText().toString().trim().length() == 0) {
                        Toast.makeText(RequesstProductWallet.this, "Please enter amount ", Toast.LENGTH_SHORT).show();
                    } else {
                        doPostNetworkOperation();
                    }
                } else if (spPaymentmode.getSelectedItemPosition() == 5) {
                    if (etChequeNo.getText().toString().trim().length() == 0) {
                        Toast.makeText(RequesstProductWallet.this, "Please Enter cheque no. ", Toast.LENGTH_SHORT).show();
                    } else if (etChequeDate.getText().toString().trim().length() == 0) {
                        Toast.makeText(RequesstProductWallet.this, "Please Enter Date ", Toast.LENGTH_SHORT).show();
                    } else if (etChequeBank.getText().toString().trim().length() == 0) {
                        Toast.makeText(RequesstProductWallet.this, "Please Enter Bank ", Toast.LENGTH_SHORT).show();
                    } else if (etChequeBranch.getText().toString().trim().length() == 0) {
                        Toast.makeText(RequesstProductWallet.this, "Please Enter Branch ", Toast.LENGTH_SHORT).show();
                    } else if (etChequeDepositBranch.getText().toString().trim().length() == 0) {
                        Toast.makeText(RequesstProductWallet.this, "Please Enter Deposit Branch ", Toast.LENGTH_SHORT).show();
                    } else if (etChequeDepositCity.getText().toString().trim().length() == 0) {
                        Toast.makeText(RequesstProductWallet.this, "Please Enter Deposit city  ", Toast.LENGTH_SHORT).show();
                    } else if (etChequeDepositDate.getText().toString().trim().length() == 0) {
                        Toast.makeText(RequesstProductWallet.this, "Please Enter Deposit Date", Toast.LENGTH_SHORT).show();
                    } else if (spChequeDepositBank.getSelectedItemPosition() == 0) {
                        Toast.makeText(RequesstProductWallet.this, "Please select Deposit Bank ", Toast.LENGTH_SHORT).show();
                    } else if (etAmount.getText().toString().trim().length() == 0) {
                        Toast.makeText(RequesstProductWallet.this, "Please enter amount ", Toast.LENGTH_SHORT).show();
                    } else {
                        doPostNetworkOperation();
                    }
                } else if (spPaymentmode.getSelectedItemPosition() == 6) {
                    if (etAmount.getText().toString().trim().length() == 0) {
                        Toast.makeText(RequesstProductWallet.this, "Please Enter Amount ", Toast.LENGTH_SHORT).show();
                    } else if (etRemark.getText().toString().trim().length() == 0) {
                        Toast.makeText(RequesstProductWallet.this, "Please enter remark ", Toast.LENGTH_SHORT).show();
                    } else {
                        doPostNetworkOperation();
                    }
                } else {
                    Toast.makeText(RequesstProductWallet.this, "Please select valid payment method ", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Opens a date picker that starts at today's date each time, not at the date already in
        // the field. It writes the choice back as year-month-day. DatePicker months are
        // zero-based, hence the +1. For example, monthOfYear 0 with dayOfMonth 7 becomes "-01-07"
        // after the year.
        etIMPSDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh Calendar per tap, so the picker's starting date is the current date at
                // the moment of the tap.
                final Calendar cal = Calendar.getInstance();
                int mYear = cal.get(Calendar.YEAR);
                int mMonth = cal.get(Calendar.MONTH);
                int mDay = cal.get(Calendar.DAY_OF_MONTH);
                new DatePickerDialog(RequesstProductWallet.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // %02d pads month and day to two digits, so 3 becomes "03". This keeps
                        // every date field at a fixed width.
                        String date = String.format("%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth);
                        etIMPSDate.setText(date);
                    }
                }, mYear, mMonth, mDay).show();
            }
        });
        // Same picker as etIMPSDate, but it fills the IMPS deposit date.
        etIMPSDepositDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar cal = Calendar.getInstance();
                int mYear = cal.get(Calendar.YEAR);
                int mMonth = cal.get(Calendar.MONTH);
                int mDay = cal.get(Calendar.DAY_OF_MONTH);
                new DatePickerDialog(RequesstProductWallet.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        String date = String.format("%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth);
                        etIMPSDepositDate.setText(date);
                    }
                }, mYear, mMonth, mDay).show();
            }
        });
        // Same picker pattern, filling the DD date.
        etDDDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar cal = Calendar.getInstance();
                int mYear = cal.get(Calendar.YEAR);
                int mMonth = cal.get(Calendar.MONTH);
                int mDay = cal.get(Calendar.DAY_OF_MONTH);
                new DatePickerDialog(RequesstProductWallet.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        String date = String.format("%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth);
                        etDDDate.setText(date);
                    }
                }, mYear, mMonth, mDay).show();
            }
        });
        // Same picker pattern, filling the DD deposit date.
        etDDDepositDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar cal = Calendar.getInstance();
                int mYear = cal.get(Calendar.YEAR);
                int mMonth = cal.get(Calendar.MONTH);
                int mDay = cal.get(Calendar.DAY_OF_MONTH);
                new DatePickerDialog(RequesstProductWallet.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        String date = String.format("%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth);
                        etDDDepositDate.setText(date);
                    }
                }, mYear, mMonth, mDay).show();
            }
        });
        // Same picker pattern, filling the RTGS date.
        etRTGSDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar cal = Calendar.getInstance();
                int mYear = cal.get(Calendar.YEAR);
                int mMonth = cal.get(Calendar.MONTH);
                int mDay = cal.get(Calendar.DAY_OF_MONTH);
                new DatePickerDialog(RequesstProductWallet.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        String date = String.format("%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth);
                        etRTGSDate.setText(date);
                    }
                }, mYear, mMonth, mDay).show();
            }
        });
        // Same picker pattern, filling the RTGS deposit date.
        etRTGSDepositDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar cal = Calendar.getInstance();
                int mYear = cal.get(Calendar.YEAR);
                int mMonth = cal.get(Calendar.MONTH);
                int mDay = cal.get(Calendar.DAY_OF_MONTH);
                new DatePickerDialog(RequesstProductWallet.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        String date = String.format("%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth);
                        etRTGSDepositDate.setText(date);
                    }
                }, mYear, mMonth, mDay).show();
            }
        });
        // Same picker pattern, filling the cash deposit date. It is the only date field in that
        // panel.
        etCashDepositDepositDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar cal = Calendar.getInstance();
                int mYear = cal.get(Calendar.YEAR);
                int mMonth = cal.get(Calendar.MONTH);
                int mDay = cal.get(Calendar.DAY_OF_MONTH);
                new DatePickerDialog(RequesstProductWallet.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        String date = String.format("%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth);
                        etCashDepositDepositDate.setText(date);
                    }
                }, mYear, mMonth, mDay).show();
            }
        });
        // Same picker pattern, filling the cheque date.
        etChequeDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar cal = Calendar.getInstance();
                int mYear = cal.get(Calendar.YEAR);
                int mMonth = cal.get(Calendar.MONTH);
                int mDay = cal.get(Calendar.DAY_OF_MONTH);
                new DatePickerDialog(RequesstProductWallet.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        String date = String.format("%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth);
                        etChequeDate.setText(date);
                    }
                }, mYear, mMonth, mDay).show();
            }
        });
        // Same picker pattern, filling the cheque deposit date.
        etChequeDepositDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar cal = Calendar.getInstance();
                int mYear = cal.get(Calendar.YEAR);
                int mMonth = cal.get(Calendar.MONTH);
                int mDay = cal.get(Calendar.DAY_OF_MONTH);
                new DatePickerDialog(RequesstProductWallet.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        String date = String.format("%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth);
                        etChequeDepositDate.setText(date);
                    }
                }, mYear, mMonth, mDay).show();
            }
        });
        // Setting this listener drops the one from initCustomSpinnerPaymentMode, because a Spinner
        // keeps a single OnItemSelectedListener. So paymentMode is only kept current if this
        // handler assigns it. The positions checked below must match the order of the labels
        // built in initCustomSpinnerPaymentMode: 0 is the prompt, and 1 to 6 are DD, IMPS, RTGS,
        // cash deposit, cheque and cash payment.
        spPaymentmode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // This listener replaces the one set in initCustomSpinnerPaymentMode, so keep the mode text here too
                paymentMode = parent.getItemAtPosition(position).toString();

                // The prompt row hides every panel, so submit has only the shared amount and
                // remark fields on screen and rejects the tap.
                if (position == 0) {
                    llDD.setVisibility(View.GONE);
                    llIMPS.setVisibility(View.GONE);
                    llRTGS.setVisibility(View.GONE);
                    llCashDeposit.setVisibility(View.GONE);
                    llCheque.setVisibility(View.GONE);
                } else if (position == 1) {
                    llDD.setVisibility(View.VISIBLE);
                    llIMPS.setVisibility(View.GONE);
                    llRTGS.setVisibility(View.GONE);
                    llCashDeposit.setVisibility(View.GONE);
                    llCheque.setVisibility(View.GONE);
                } else if (position == 2) {
                    llDD.setVisibility(View.GONE);
                    llIMPS.setVisibility(View.VISIBLE);
                    llRTGS.setVisibility(View.GONE);
                    llCashDeposit.setVisibility(View.GONE);
                    llCheque.setVisibility(View.GONE);
                } else if (position == 3) {
                    llDD.setVisibility(View.GONE);
                    llIMPS.setVisibility(View.GONE);
                    llRTGS.setVisibility(View.VISIBLE);
                    llCashDeposit.setVisibility(View.GONE);
                    llCheque.setVisibility(View.GONE);
                } else if (position == 4) {
                    llDD.setVisibility(View.GONE);
                    llIMPS.setVisibility(View.GONE);
                    llRTGS.setVisibility(View.GONE);
                    llCashDeposit.setVisibility(View.VISIBLE);
                    llCheque.setVisibility(View.GONE);
                } else if (position == 5) {
                    llDD.setVisibility(View.GONE);
                    llIMPS.setVisibility(View.GONE);
                    llRTGS.setVisibility(View.GONE);
                    llCashDeposit.setVisibility(View.GONE);
                    llCheque.setVisibility(View.VISIBLE);
                } else if (position == 6) {
                    llDD.setVisibility(View.GONE);
                    llIMPS.setVisibility(View.GONE);
                    llRTGS.setVisibility(View.GONE);
                    llCashDeposit.setVisibility(View.GONE);
                    llCheque.setVisibility(View.GONE);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Sends the request for the currently selected mode. It re-reads spPaymentmode itself rather
     * than taking the mode from the caller, so the JSON always follows the spinner's current
     * position. It is only called from the submit handler after validation passes, so every field
     * read here is non-empty.
     */
    private void doPostNetworkOperation() {
        // Checks only that some network is active; a reachable server is not checked. When
        // offline, no dialog is shown and the else branch shows a toast.
        if (isNetworkConnected()) {
            // A new dialog for every submit. The field is overwritten, so an older dialog still
            // showing would no longer be reachable from onDestroy.
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Submitting.....");
            // The dialog cannot be dismissed by the user. It stays up until response or error
            // calls dismiss (or the screen is destroyed), so both callbacks must keep that call.
            progressDialog.setCancelable(false);
            progressDialog.show();
            // Every mode sends the same Service, key, member_id, total_amount and payment_mode
            // entries. The other keys depend on the mode branch below.
            JSONObject jsonObject = new JSONObject();
            try {
                if (spPaymentmode.getSelectedItemPosition() == 1) {
                    jsonObject.put("Service", "Amount-Request");
                    jsonObject.put("key", getString(R.string.api_key));
                    // Reads the member id from the first entry of the stored user's result list,
                    // so a stored user with an empty list would make get(0) throw here.
                    jsonObject.put("member_id", PrefUtils.getUser(this).getResultAttrs().get(0).getMEMBERID());
                    // The amount is sent as the raw text typed, not parsed to a number.
                    jsonObject.put("total_amount", etAmount.getText().toString());
                    jsonObject.put("no", etDDNo.getText().toString());
                    jsonObject.put("date", etDDDate.getText().toString());
                    jsonObject.put("bank", etDDBank.getText().toString());
                    jsonObject.put("branch", etDDBranch.getText().toString());
                    // paymentMode is the label text of the selected mode, for example "By DD", not
                    // its index. Renaming a label changes the payment_mode value sent.
                    jsonObject.put("payment_mode", paymentMode);
                    // Sends the spinner index, not the bank label. With one real bank after the
                    // prompt, a validated pick always sends 1.
                    jsonObject.put("deposit_bank", spDDDepositBank.getSelectedItemPosition());
                    jsonObject.put("deposit_city", etDDDepositCity.getText().toString());
                    jsonObject.put("deposit_branch", etDDDepositBranch.getText().toString());
                    jsonObject.put("deposit_date", etDDDepositDate.getText().toString());
                    jsonObject.put("remark", etRemark.getText().toString());
                } else if (spPaymentmode.getSelectedItemPosition() == 2) {
                    jsonObject.put("Service", "Amount-Request");
                    jsonObject.put("key", getString(R.string.api_key));
                    jsonObject.put("member_id", PrefUtils.getUser(this).getResultAttrs().get(0).getMEMBERID());
                    jsonObject.put("total_amount", etAmount.getText().toString());
                    // For IMPS, the no key carries the transaction number; the DD branch sends the
                    // DD number under the same key.
                    jsonObject.put("no", etIMPSTransactionNo.getText().toString());
                    jsonObject.put("date", etIMPSDate.getText().toString());
                    jsonObject.put("bank", etIMPSBank.getText().toString());
                    jsonObject.put("branch", etIMPSBranch.getText().toString());
                    jsonObject.put("payment_mode", paymentMode);
                    jsonObject.put("deposit_bank", spIMPSDepositBank.getSelectedItemPosition());
                    jsonObject.put("deposit_city", etIMPSDepositCity.getText().toString());
                    jsonObject.put("deposit_branch", etIMPSDepositBranch.getText().toString());
                    jsonObject.put("deposit_date", etIMPSDepositDate.getText().toString());
                    jsonObject.put("remark", etRemark.getText().toString());
                } else if (spPaymentmode.getSelectedItemPosition() == 3) {
                    jsonObject.put("Service", "Amount-Request");
                    jsonObject.put("key", getString(R.string.api_key));
                    jsonObject.put("member_id", PrefUtils.getUser(this).getResultAttrs().get(0).getMEMBERID());
                    jsonObject.put("total_amount", etAmount.getText().toString());
                    // RTGS fills the same keys as IMPS, from the RTGS panel.
                    jsonObject.put("no", etRTGSTransactionNo.getText().toString());
                    jsonObject.put("date", etRTGSDate.getText().toString());
                    jsonObject.put("bank", etRTGSBank.getText().toString());
                    jsonObject.put("branch", etRTGSBranch.getText().toString());
                    jsonObject.put("payment_mode", paymentMode);
                    jsonObject.put("deposit_bank", spRTGSDepositBank.getSelectedItemPosition());
                    jsonObject.put("deposit_city", etRTGSDepositCity.getText().toString());
                    jsonObject.put("deposit_branch", etRTGSDepositBranch.getText().toString());
                    jsonObject.put("deposit_date", etRTGSDepositDate.getText().toString());
                    jsonObject.put("remark", etRemark.getText().toString());
                } else if (spPaymentmode.getSelectedItemPosition() == 4) {
                    jsonObject.put("Service", "Amount-Request");
                    jsonObject.put("key", getString(R.string.api_key));
                    jsonObject.put("member_id", PrefUtils.getUser(this).getResultAttrs().get(0).getMEMBERID());
                    jsonObject.put("total_amount", etAmount.getText().toString());
                    jsonObject.put("payment_mode", paymentMode);
                    // Cash deposit also sends the spinner index. Validation for mode 4 checks the bank
                    // too, so this is never 0, the prompt row.
                    jsonObject.put("deposit_bank", spCashDepositDepositBank.getSelectedItemPosition());
                    jsonObject.put("deposit_city", etCashDepositDepositCity.getText().toString());
                    jsonObject.put("deposit_branch", etCashDepositDepositBranch.getText().toString());
                    jsonObject.put("deposit_date", etCashDepositDepositDate.getText().toString());
                    jsonObject.put("remark", etRemark.getText().toString());
                } else if (spPaymentmode.getSelectedItemPosition() == 5) {
                    jsonObject.put("Service", "Amount-Request");
                    jsonObject.put("key", getString(R.string.api_key));
                    jsonObject.put("member_id", PrefUtils.getUser(this).getResultAttrs().get(0).getMEMBERID());
                    jsonObject.put("total_amount", etAmount.getText().toString());
                    // For cheque mode, no carries the cheque number. deposit_bank comes from the
                    // spinner that shares the RTGS list.
                    jsonObject.put("no", etChequeNo.getText().toString());
                    jsonObject.put("date", etChequeDate.getText().toString());
                    jsonObject.put("bank", etChequeBank.getText().toString());
                    jsonObject.put("branch", etChequeBranch.getText().toString());
                    jsonObject.put("payment_mode", paymentMode);
                    jsonObject.put("deposit_bank", spChequeDepositBank.getSelectedItemPosition());
                    jsonObject.put("deposit_city", etChequeDepositCity.getText().toString());
                    jsonObject.put("deposit_branch", etChequeDepositBranch.getText().toString());
                    jsonObject.put("deposit_date", etChequeDepositDate.getText().toString());
                    jsonObject.put("remark", etRemark.getText().toString());
                } else if (spPaymentmode.getSelectedItemPosition() == 6) {
                    // Cash payment sends only the common entries plus remark. It has no deposit or
                    // reference keys.
                    jsonObject.put("Service", "Amount-Request");
                    jsonObject.put("key", getString(R.string.api_key));
                    jsonObject.put("member_id", PrefUtils.getUser(this).getResultAttrs().get(0).getMEMBERID());
                    jsonObject.put("total_amount", etAmount.getText().toString());
                    jsonObject.put("payment_mode", paymentMode);
                    jsonObject.put("remark", etRemark.getText().toString());
                }
            } catch (JSONException e) {
                // If a put throws, the exception is only printed and the request below still goes
                // out with whatever keys were added before it.
                e.printStackTrace();
            }
            // Anonymous PostServiceCall subclass. response and error are its two outcomes, and
            // call() starts the request. Both handlers dismiss the dialog, which the
            // non-cancelable setting depends on.
            new PostServiceCall("https://app-backend.example/AndroidApp/WebServices/wallet_request.php", jsonObject) {
                @Override
                public void response(String response) {
                    Log.e("Home response", response);
                    // Dismissed before parsing, so the dialog still closes if Gson or the status
                    // lookup below throws.
                    progressDialog.dismiss();
                    GsonBuilder builder = new GsonBuilder();
                    Gson gson = builder.create();
                    // Maps the whole response body onto ProductWalletRequestResponse. The body
                    // must be JSON in that shape, with a status object, for the toast below to
                    // find its message.
                    final ProductWalletRequestResponse productWalletRequestResponse = gson.fromJson(response, ProductWalletRequestResponse.class);
                    // Replaces the list instead of appending, so only the latest response's
                    // results are kept.
                    resultAttrsItems = productWalletRequestResponse.getResultAttrs();
                    // Shows the server's own status message, so success and rejection text both
                    // come from the backend.
                    Toast.makeText(RequesstProductWallet.this, productWalletRequestResponse.getStatus().getStatusMessage().toString(), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void error(String error) {
                    Log.e("response", error.toString());
                    // The error path only logs and closes the dialog. The user sees no message,
                    // and the form is left as it was for a retry.
                    progressDialog.dismiss();
                }
            }.call();
        } else
            Toast.makeText(RequesstProductWallet.this, "No internet connection available...", Toast.LENGTH_SHORT).show();
    }

    /**
     * Titles the toolbar in white and installs it as the action bar. The back arrow ends the
     * activity. The null check means a layout without the toolbar id skips all of this rather than
     * crashing.
     */
    private void setToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setTitle("Request Product Wallet");
            toolbar.setTitleTextColor(Color.parseColor("#ffffff"));
            setSupportActionBar(toolbar);
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // finish() leaves the screen, so any form input is lost rather than saved.
                    RequesstProductWallet.this.finish();
                }
            });
        }
    }

    /**
     * The list order here fixes the positions that every other branch in this class tests: 0
     * prompt, 1 DD, 2 IMPS, 3 RTGS, 4 cash deposit, 5 cheque, 6 cash payment. Inserting or
     * reordering a label shifts all of them.
     */
    private void initCustomSpinnerPaymentMode() {
        ArrayList<String> paymentModes = new ArrayList<>();
        paymentModes.add("Select Payment mode");
        paymentModes.add("By DD");
        paymentModes.add("By IMPS");
        paymentModes.add("By RTGS");
        paymentModes.add("By Cash deposit in bank");
        paymentModes.add("By Cheque");
        paymentModes.add("By Cash payment");
        CustomSpinnerAdapterGen adapter = new CustomSpinnerAdapterGen(this, paymentModes);
        spPaymentmode.setAdapter(adapter);
        // This listener only matters until onCreate sets its own listener on the same spinner,
        // which replaces this one.
        spPaymentmode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                paymentMode = adapterView.getItemAtPosition(i).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Two rows: the prompt at position 0 and one bank at 1. Validation relies on the prompt being
     * first.
     */
    private void initDDdepositbank() {
        ArrayList<String> depositBanks = new ArrayList<>();
        depositBanks.add("Select Deposit Branch");
        depositBanks.add("ICICI Bank");
        // Each deposit-bank spinner gets its own adapter over its own list, except the cheque
        // spinner, which reuses the RTGS one.
        CustomSpinnerAdapterGen adapter = new CustomSpinnerAdapterGen(this, depositBanks);
        spDDDepositBank.setAdapter(adapter);
        spDDDepositBank.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // All the deposit-bank spinners write the same field. bank ends up holding
                // whichever spinner fired last, not the one for the current mode.
                bank = adapterView.getItemAtPosition(i).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Same two-row list as initDDdepositbank, for the IMPS panel.
     */
    private void initIMPSdepositbank() {
        ArrayList<String> depositBanks = new ArrayList<>();
        depositBanks.add("Select Deposit Branch");
        depositBanks.add("ICICI Bank");
        CustomSpinnerAdapterGen adapter = new CustomSpinnerAdapterGen(this, depositBanks);
        spIMPSDepositBank.setAdapter(adapter);
        spIMPSDepositBank.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                bank = adapterView.getItemAtPosition(i).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Same two-row list, for the cash deposit panel.
     */
    private void initCashdepositbank() {
        ArrayList<String> depositBanks = new ArrayList<>();
        depositBanks.add("Select Deposit Branch");
        depositBanks.add("ICICI Bank");
        CustomSpinnerAdapterGen adapter = new CustomSpinnerAdapterGen(this, depositBanks);
        spCashDepositDepositBank.setAdapter(adapter);
        spCashDepositDepositBank.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                bank = adapterView.getItemAtPosition(i).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Same two-row list, for the RTGS panel. Its adapter and listener are also copied onto the
     * cheque spinner in onCreate.
     */
    private void initRTGSdepositbank() {
        ArrayList<String> depositBanks = new ArrayList<>();
        depositBanks.add("Select Deposit Branch");
        depositBanks.add("ICICI Bank");
        CustomSpinnerAdapterGen adapter = new CustomSpinnerAdapterGen(this, depositBanks);
        spRTGSDepositBank.setAdapter(adapter);
        spRTGSDepositBank.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                bank = adapterView.getItemAtPosition(i).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * A null active network means the device is offline. Any non-null network counts as connected,
     * even one that is not yet usable.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null;
    }

    /**
     * A minimal adapter over a list of labels, shared by the payment-mode and deposit-bank
     * spinners. getItem returns the label String, which the listeners turn into paymentMode and
     * bank via toString.
     */
    public class CustomSpinnerAdapterGen extends BaseAdapter implements SpinnerAdapter {
        /**
         * Holds the caller's list by reference, so later changes to that list show up in the
         * spinner.
         */
        private ArrayList<String> items;
        private final Context context;

        public CustomSpinnerAdapterGen(Context context, ArrayList<String> items) {
            this.items = items;
            this.context = context;
        }

        @Override
        public int getCount() {
            // One row per label, including the prompt row.
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the label String. getItemAtPosition in the listeners hands this back, and
            // toString yields the label unchanged.
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row id is just the position, matching the id argument the listeners receive.
            return position;
        }

        /**
         * Builds a new TextView for each open row and does not reuse convertView. This is fine for
         * short lists like these. setPadding takes pixels, while setTextSize(16) is in scaled
         * pixels.
         */
        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            TextView txtView = new TextView(RequesstProductWallet.this);
            txtView.setPadding(16, 16, 16, 16);
            txtView.setTextSize(16);
            txtView.setGravity(Gravity.CENTER_VERTICAL);
            txtView.setText(items.get(position));
            txtView.setTextColor(Color.parseColor("#000000"));
            return txtView;
        }

        /**
         * The closed spinner face. It differs from the drop-down rows only by the arrow icon on
         * the right, so the spinner still looks tappable.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView txtView = new TextView(RequesstProductWallet.this);
            txtView.setGravity(Gravity.CENTER_VERTICAL);
            txtView.setPadding(16, 16, 16, 16);
            txtView.setTextSize(16);
            // The four arguments are left, top, right and bottom drawables, so only the right side
            // gets the arrow.
            txtView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_down, 0);
            txtView.setText(items.get(position));
            txtView.setTextColor(Color.parseColor("#000000"));
            return txtView;
        }

    }

    /**
     * The dialog is dismissed before super.onDestroy runs, while the window it belongs to still
     * exists.
     */
    @Override
    protected void onDestroy() {
        // A request still running must not leave its dialog on the destroyed screen.
        if (progressDialog != null) progressDialog.dismiss();
        super.onDestroy();
    }
}
