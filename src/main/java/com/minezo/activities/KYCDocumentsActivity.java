/*
 * Shows the user's saved KYC record (status texts, approval dates, document images, PAN number and
 * ID proof type), lets them pick four document images from a picker, compresses each one, and
 * submits all of them in one JSON request. onCreate fills the views from the record stored by
 * PrefUtils. Tapping an image starts a picker with that slot's request code. onActivityResult
 * passes the result to onSelectFromGalleryResult, which sets the shared actualImage field, and
 * compressImage then stores the compressed file in that slot's field and displays it. The update
 * button checks that all four slots, the PAN number and a proof type are set, then
 * doPostNetworkOperation Base64-encodes the files, posts them and stores the reply.
 */
package com.minezo.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.minezo.R;
import com.minezo.custom.FileUtil;
import com.minezo.custom.PostServiceCall;
import com.minezo.custom.PrefUtils;
import com.minezo.model.KYCResponse;

import id.zelory.compressor.Compressor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class KYCDocumentsActivity extends AppCompatActivity {
    ProgressDialog progressDialog;

    private ImageView profile_image;
    /**
     * Starts as the stored record, or an empty KYCResponse if reading it throws. The response
     * callback declares its own local of the same name, so a submit never updates this field.
     */
    KYCResponse kycResponse;
    Spinner spiIDProofType;
    EditText etPanNo;

    LinearLayout llUpdate;

    private ImageView imgCancelledCheque;
    private ImageView imgIDProof;

    private ImageView imgPan;

    private static final String IMAGE_DIRECTORY_NAME = "Hello Camera";
    public static final int MEDIA_TYPE_IMAGE = 3;

    TextView tvDateProfile, tvDatePan, tvDateID, tvDateCheque, tvProfileStatus, tvPanStatus, tvIDStatus, tvChequeStatus;

    /**
     * These four values are both the startActivityForResult request codes and the slot keys.
     * onActivityResult, compressImage and setCompressedImage each pick a slot by comparing against
     * them, so the values must stay distinct.
     */
    private int Select_Profile = 1;
    private int Select_Pan = 2;
    private int Select_ID = 3;
    private int Select_cancel_Cheque = 4;

    private Uri fileUri;

    /**
     * Each slot field stays null until a pick for that slot finishes compressing. actualImage
     * holds only the latest pick, whichever slot it was for.
     */
    private File compressedImageProfile, compressedImagePan, compressedImageID, compressedImageCheque, actualImage;

    /**
     * Holds the label text of the current spinner item, such as "Passport", and is sent unchanged
     * as id_proof_type.
     */
    String proof;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kycdocuments);
        setToolbar();

        // If this read throws, the empty fallback makes each getResultAttrs().get(0) below throw
        // as well, so every status and date view is hidden and every image shows the upload
        // placeholder.
        try {
            kycResponse = PrefUtils.getKYC(this);
        } catch (Exception e) {
            kycResponse = new KYCResponse();
        }

        profile_image = findViewById(R.id.profile_image);
        imgPan = findViewById(R.id.imgPan);
        imgIDProof = findViewById(R.id.imgIDProof);
        imgCancelledCheque = findViewById(R.id.imgCancelledCheque);
        spiIDProofType = findViewById(R.id.spiIDProofType);
        etPanNo = findViewById(R.id.etPanNo);
        llUpdate = findViewById(R.id.llUpdate);

        tvDateProfile = findViewById(R.id.tvDateProfile);
        tvDatePan = findViewById(R.id.tvDatePan);
        tvDateID = findViewById(R.id.tvDateID);
        tvDateCheque = findViewById(R.id.tvDateCheque);
        tvProfileStatus = findViewById(R.id.tvProfileStatus);
        tvPanStatus = findViewById(R.id.tvPanStatus);
        tvIDStatus = findViewById(R.id.tvIDStatus);
        tvChequeStatus = findViewById(R.id.tvChequeStatus);


        initCustomSpinner();

        // Each value is in its own try, so an exception on one field, for example from an empty
        // result list, hides only that view and the remaining fields are still filled.
        try {
            tvProfileStatus.setText(kycResponse.getResultAttrs().get(0).getKYCPHOTOSTATUS());
        } catch (Exception e) {
            tvProfileStatus.setVisibility(View.GONE);
        }
        try {
            tvPanStatus.setText(kycResponse.getResultAttrs().get(0).getPANPHOTOSTATUS());
        } catch (Exception e) {
            tvPanStatus.setVisibility(View.GONE);
        }

        try {
            tvIDStatus.setText(kycResponse.getResultAttrs().get(0).getIDPROOFSTATUS());
        } catch (Exception e) {
            tvIDStatus.setVisibility(View.GONE);
        }
        try {
            tvChequeStatus.setText(kycResponse.getResultAttrs().get(0).getCHEQUESTATUS());
        } catch (Exception e) {
            tvChequeStatus.setVisibility(View.GONE);
        }


        try {
            tvDateProfile.setText(kycResponse.getResultAttrs().get(0).getKYCPHOTOAPPROVEDON());
        } catch (Exception e) {
            tvDateProfile.setVisibility(View.GONE);
        }
        try {
            tvDatePan.setText(kycResponse.getResultAttrs().get(0).getPANPHOTOAPPROVEDON());
        } catch (Exception e) {
            tvDatePan.setVisibility(View.GONE);
        }
        try {
            tvDateID.setText(kycResponse.getResultAttrs().get(0).getIDPROOFAPPROVEDON());
        } catch (Exception e) {
            tvDateID.setVisibility(View.GONE);
        }
        try {
            tvDateCheque.setText(kycResponse.getResultAttrs().get(0).getCHEQUEPHOTOAPPROVEDON());
        } catch (Exception e) {
            tvDateCheque.setVisibility(View.GONE);
        }


        // The catch covers only exceptions thrown while the load is being set up, such as a
        // missing first result row. In that case the upload placeholder is shown instead.
        try {
            Glide.with(this).load(kycResponse.getResultAttrs().get(0).getKYCPHOTO()).into(profile_image);
        } catch (Exception e) {
            profile_image.setImageDrawable(getResources().getDrawable(R.drawable.upload_image));
        }
        try {
            Glide.with(this).load(kycResponse.getResultAttrs().get(0).getPANPHOTO()).into(imgPan);
        } catch (Exception e) {
            imgPan.setImageDrawable(getResources().getDrawable(R.drawable.upload_image));
        }

        try {
            Glide.with(this).load(kycResponse.getResultAttrs().get(0).getIDPROOFPHOTO()).into(imgIDProof);
        } catch (Exception e) {
            imgIDProof.setImageDrawable(getResources().getDrawable(R.drawable.upload_image));
        }
        try {
            Glide.with(this).load(kycResponse.getResultAttrs().get(0).getCHEQUEPHOTO()).into(imgCancelledCheque);
        } catch (Exception e) {
            imgCancelledCheque.setImageDrawable(getResources().getDrawable(R.drawable.upload_image));
        }

        // If this throws, the PAN field is simply left as the layout defines it.
        try {
            etPanNo.setText(kycResponse.getResultAttrs().get(0).getPANNO());
        } catch (Exception e) {

        }

        try {
            if (kycResponse.getResultAttrs().get(0).getIDPROOFTYPE().contains("Passport")) {
                spiIDProofType.setSelection(1);
            } else if (kycResponse.getResultAttrs().get(0).getIDPROOFTYPE().contains("Voter Identity Card")) {
                spiIDProofType.setSelection(2);
            } else if (kycResponse.getResultAttrs().get(0).getIDPROOFTYPE().contains("Driving License")) {
                spiIDProofType.setSelection(3);
            } else if (kycResponse.getResultAttrs().get(0).getIDPROOFTYPE().contains("Aadhaar Card")) {
                spiIDProofType.setSelection(4);
            } else {
                spiIDProofType.setSelection(0);
            }

        } catch (Exception e) {
            spiIDProofType.setSelection(0);
        }


        // Each image opens the picker with its own slot code, and the result comes back through
        // onActivityResult with that code.
        profile_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                galleryIntent(Select_Profile);
            }
        });

        imgPan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                galleryIntent(Select_Pan);
            }
        });

        imgIDProof.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                galleryIntent(Select_ID);
            }
        });

        imgCancelledCheque.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                galleryIntent(Select_cancel_Cheque);
            }
        });

        llUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only images picked and compressed in this session count. Images loaded from the
                // saved KYC URLs do not satisfy these checks, so all four must be picked again
                // before submitting. The ID proof type must be chosen, so the prompt label is never
                // sent.
                if (compressedImageProfile == null) {
                    Toast.makeText(KYCDocumentsActivity.this, "Please Upload Profile Image", Toast.LENGTH_SHORT).show();
                } else if (compressedImagePan == null) {
                    Toast.makeText(KYCDocumentsActivity.this, "Please Upload Pan Card", Toast.LENGTH_SHORT).show();
                } else if (compressedImageID == null) {
                    Toast.makeText(KYCDocumentsActivity.this, "Please Upload ID Proof", Toast.LENGTH_SHORT).show();
                } else if (compressedImageCheque == null) {
                    Toast.makeText(KYCDocumentsActivity.this, "Please Upload Cancel Cheque", Toast.LENGTH_SHORT).show();
                } else if (etPanNo.getText().toString().length() == 0) {
                    Toast.makeText(KYCDocumentsActivity.this, "Please Enter Pan Number", Toast.LENGTH_SHORT).show();
                } else if (spiIDProofType.getSelectedItemPosition() == 0) {
                    Toast.makeText(KYCDocumentsActivity.this, "Please Select ID Proof Type", Toast.LENGTH_SHORT).show();
                } else {
                    doPostNetworkOperation();
                }
            }
        });

    }

    /**
     * Treats the device as online whenever the system reports an active network; it does not ask
     * whether that network is connected.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null;
    }

    /**
     * Reads each compressed file fully into memory, Base64-encodes it, builds the Update-Kyc JSON
     * request and posts it. The PostServiceCall callbacks then dismiss the dialog and handle the
     * reply.
     */
    private void doPostNetworkOperation() {

        if (isNetworkConnected()) {

            // The dialog is not cancelable, so the user cannot submit twice while waiting. Both
            // the response and error callbacks dismiss it, and so does onDestroy.
            progressDialog = new ProgressDialog(KYCDocumentsActivity.this);
            progressDialog.setMessage("submitting.....");
            progressDialog.setCancelable(false);
            progressDialog.show();

            // The click handler's checks guarantee all four files are non-null before this runs.
            String encoded = null;
            try {

                // The buffer is sized to the file length and filled with a single read. For a
                // 2048-byte file, Base64.DEFAULT gives ceil(2048/3)*4 = 2732 characters, plus the
                // line breaks that DEFAULT inserts.
                byte[] file = new byte[0];
                try {
                    file = new byte[(int) compressedImageProfile.length()];
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    FileInputStream f = new FileInputStream(
                            compressedImageProfile);
                    f.read(file);
                    f.close();
                } catch (FileNotFoundException e) {
                    System.out.println("File Not Found.");
                    e.printStackTrace();
                } catch (IOException e) {
                    System.out.println("Error Reading The File.");
                    e.printStackTrace();
                }
                encoded = Base64.encodeToString(file, Base64.DEFAULT);

            } catch (Exception e) {
                encoded = null;
                e.printStackTrace();
            }



            // The same read-and-encode steps as the profile image, applied to the PAN card file.
            String encoded_pan = null;
            try {

                byte[] file = new byte[0];
                try {
                    file = new byte[(int) compressedImagePan.length()];
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    FileInputStream f = new FileInputStream(
                            compressedImagePan);
                    f.read(file);
                    f.close();
                } catch (FileNotFoundException e) {
                    System.out.println("File Not Found.");
                    e.printStackTrace();
                } catch (IOException e) {
                    System.out.println("Error Reading The File.");
                    e.printStackTrace();
                }
                encoded_pan = Base64.encodeToString(file, Base64.DEFAULT);

            } catch (Exception e) {
                encoded_pan = null;
                e.printStackTrace();
            }

            // The same read-and-encode steps, applied to the ID proof file.
            String encoded_id = null;
            try {

                byte[] file = new byte[0];
                try {
                    file = new byte[(int) compressedImageID.length()];
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    FileInputStream f = new FileInputStream(
                            compressedImageID);
                    f.read(file);
                    f.close();
                } catch (FileNotFoundException e) {
                    System.out.println("File Not Found.");
                    e.printStackTrace();
                } catch (IOException e) {
                    System.out.println("Error Reading The File.");
                    e.printStackTrace();
                }
                encoded_id = Base64.encodeToString(file, Base64.DEFAULT);

            } catch (Exception e) {
                encoded_id = null;
                e.printStackTrace();
            }


            // The same read-and-encode steps, applied to the cancelled cheque file.
            String encoded_cc = null;
            try {

                byte[] file = new byte[0];
                try {
                    file = new byte[(int) compressedImageCheque.length()];
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    FileInputStream f = new FileInputStream(
                            compressedImageCheque);
                    f.read(file);
                    f.close();
                } catch (FileNotFoundException e) {
                    System.out.println("File Not Found.");
                    e.printStackTrace();
                } catch (IOException e) {
                    System.out.println("Error Reading The File.");
                    e.printStackTrace();
                }
                encoded_cc = Base64.encodeToString(file, Base64.DEFAULT);

            } catch (Exception e) {
                encoded_cc = null;
                e.printStackTrace();
            }

            // Concatenating "" with a string turns a null encoding into the text "null", so each
            // image key always gets a string value.
            JSONObject jsonReq = new JSONObject();

            try {

                jsonReq.put("Service", "Update-Kyc");
                jsonReq.put("key", getString(R.string.api_key));
                // Gets the member id from the user record stored in PrefUtils, not from the KYC
                // record.
                jsonReq.put("member_id", PrefUtils.getUser(KYCDocumentsActivity.this).getResultAttrs().get(0).getMEMBERID());
                jsonReq.put("kyc_photo", "" + encoded);
                jsonReq.put("pan_no", etPanNo.getText().toString());
                jsonReq.put("pan_card", "" + encoded_pan);
                // Position 0 is rejected before this method runs, so proof here is always one of
                // the four document labels.
                jsonReq.put("id_proof_type", proof);
                jsonReq.put("id_proof", "" + encoded_id);
                jsonReq.put("cancel_cheque", "" + encoded_cc);

            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Subclasses PostServiceCall to receive the response and error callbacks. call() sends
            // the request to the upload-kyc endpoint.
            new PostServiceCall("https://service.example/AndroidApp/WebServices/upload-kyc.php", jsonReq) {

                @Override
                public void response(String response) {

                    Log.e("folderresponse", response);
                    progressDialog.dismiss();
                    Gson gson = new GsonBuilder().create();
                    // This local shadows the field, so the stored record is updated only through
                    // PrefUtils.setKYC.
                    KYCResponse kycResponse = gson.fromJson(response, KYCResponse.class);

                    // On status 200 the reply replaces the stored KYC record and the screen
                    // closes. On any other status the server's message is shown and the screen
                    // stays open, with the dialog already dismissed, so the user can submit again.
                    if (kycResponse.getStatus().getStatusCode() == 200) {
                        PrefUtils.setKYC(kycResponse, KYCDocumentsActivity.this);
                        KYCDocumentsActivity.this.finish();
                    } else {
                        Toast.makeText(KYCDocumentsActivity.this, kycResponse.getStatus().getStatusMessage(), Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void error(String error) {

                    // On error the dialog is closed and nothing is shown to the user, so the
                    // picked files stay in place for another attempt.
                    progressDialog.dismiss();
                }
            }.call();

        } else {
            // Without a network the request is not built, and the slots and fields keep their
            // values.
            Toast.makeText(KYCDocumentsActivity.this, "No internet connection available...", Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * The order of this list sets the indices that onCreate maps stored types to. Index 0 is the
     * prompt, which the update check rejects.
     */
    private void initCustomSpinner() {
        ArrayList<String> list = new ArrayList<>();
        list.add("Select ID Proof Type");
        list.add("Passport");
        list.add("Voter Identity Card");
        list.add("Driving License");
        list.add("Aadhaar Card");


        CustomSpinnerAdapter spinnerCustomAdapter = new CustomSpinnerAdapter(KYCDocumentsActivity.this, list);
        spiIDProofType.setAdapter(spinnerCustomAdapter);

        spiIDProofType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the label text, not the position, so the request carries the readable
                // name.
                proof = parent.getItemAtPosition(position).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * If the layout has no toolbar view, the title and back handling are skipped. Otherwise the
     * back arrow finishes the activity.
     */
    private void setToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setTitle("Update KYC Documents");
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

    private void galleryIntent(int select_file) {

        Intent i = new Intent();
        i.setType("image/*");
        i.setAction(Intent.ACTION_GET_CONTENT);
        i = Intent.createChooser(i, "Select File");
        startActivityForResult(i, select_file);
    }



    /**
     * If FileUtil.from throws, actualImage is cleared, so compressImage asks for an image instead of
     * giving this slot the earlier file.
     */
    private void onSelectFromGalleryResult(Intent data, int Select_File) {
        try {
            // Resolves the picker's content URI to a File through FileUtil.from; that file is then
            // used as the compression input.
            actualImage = FileUtil.from(this, data.getData());
        } catch (IOException e) {
            e.printStackTrace();
            actualImage = null;

        }
        compressImage(Select_File);
    }

    /**
     * Decodes the full compressed file and shows it. This is only called from the success
     * callback, after that slot's field has been assigned.
     */
    private void setCompressedImage(int select_file) {
        if (select_file == Select_Profile) {
            profile_image.setImageBitmap(BitmapFactory.decodeFile(compressedImageProfile.getAbsolutePath()));
        } else if (select_file == Select_Pan) {
            imgPan.setImageBitmap(BitmapFactory.decodeFile(compressedImagePan.getAbsolutePath()));
        } else if (select_file == Select_ID) {
            imgIDProof.setImageBitmap(BitmapFactory.decodeFile(compressedImageID.getAbsolutePath()));
        } else if (select_file == Select_cancel_Cheque) {
            imgCancelledCheque.setImageBitmap(BitmapFactory.decodeFile(compressedImageCheque.getAbsolutePath()));
        }

    }


    /**
     * The input file is passed in when the Flowable is created, so a later pick that replaces
     * actualImage does not change this compression. select_file is captured by the callback to
     * route the result. If the same slot is picked twice in quick succession, the compression that
     * finishes last wins.
     */
    public void compressImage(final int select_file) {
        // actualImage is null when no image has been picked or the last pick could not be read.
        if (actualImage == null) {
            Toast.makeText(KYCDocumentsActivity.this, "Please choose an image!", Toast.LENGTH_SHORT).show();
        } else {
            // Compress image using RxJava in background thread
            new Compressor(this)
                    .compressToFileAsFlowable(actualImage)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<File>() {
                        @Override
                        public void accept(File file) {

                            // Compression runs on an io thread, but this callback runs on the main
                            // thread, so assigning fields and updating views here needs no extra
                            // locking.
                            if (select_file == Select_Profile) {
                                compressedImageProfile = file;
                            } else if (select_file == Select_Pan) {
                                compressedImagePan = file;
                            } else if (select_file == Select_ID) {
                                compressedImageID = file;
                            } else if (select_file == Select_cancel_Cheque) {
                                compressedImageCheque = file;
                            }


                            Log.e("com", "1");
                            setCompressedImage(select_file);
                        }
                    }, new Consumer<Throwable>() {
                        // On a compression error the failure is only logged. The slot keeps its
                        // earlier file, or stays null, so the update check still blocks submission
                        // if no earlier file exists.
                        @Override
                        public void accept(Throwable throwable) {
                            throwable.printStackTrace();
                            Log.e("error", "" + throwable.getMessage());
                        }
                    });
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == Select_Profile) {
                onSelectFromGalleryResult(data, Select_Profile);
            } else if (requestCode == Select_Pan) {
                onSelectFromGalleryResult(data, Select_Pan);
            } else if (requestCode == Select_ID) {
                onSelectFromGalleryResult(data, Select_ID);
            } else if (requestCode == Select_cancel_Cheque) {
                onSelectFromGalleryResult(data, Select_cancel_Cheque);
            }
        }
    }

    /**
     * Creates a new TextView for every call instead of reusing convertView. Padding is 16 pixels
     * and setTextSize(16) means 16 sp. The closed spinner view also shows a drop-down arrow on the
     * right; the list rows do not.
     */
    public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {

        private ArrayList<String> items;
        private final Context context;

        public CustomSpinnerAdapter(Context context, ArrayList<String> items) {
            this.items = items;
            this.context = context;
        }


        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Uses the position as the id, which is enough for this fixed, unchanging list.
            return position;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            TextView mTextView = new TextView(KYCDocumentsActivity.this);
            mTextView.setPadding(16, 16, 16, 16);
            mTextView.setTextSize(16);
            mTextView.setGravity(Gravity.CENTER_VERTICAL);
            mTextView.setText(items.get(position));
            mTextView.setTextColor(Color.parseColor("#9C9C9C"));
            return mTextView;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView mTextView = new TextView(KYCDocumentsActivity.this);
            mTextView.setGravity(Gravity.CENTER_VERTICAL);
            mTextView.setPadding(16, 16, 16, 16);
            mTextView.setTextSize(16);
            mTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_down, 0);
            mTextView.setText(items.get(position));
            mTextView.setTextColor(Color.parseColor("#9C9C9C"));

            return mTextView;
        }
    }

    @Override
    protected void onDestroy() {
        // A request still running must not leave its dialog on the destroyed screen.
        if (progressDialog != null) progressDialog.dismiss();
        super.onDestroy();
    }
}
