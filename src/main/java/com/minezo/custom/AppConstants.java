/*
 * Holds the full address of every server endpoint the app calls. Each address is built by
 * appending a script name to BASE_URL. The fields are compile-time constants, so Java copies their
 * text into each class that reads them, and those classes must be recompiled after a change here.
 * Several fields share one address, so editing one leaves its twin unchanged.
 */
package com.minezo.custom;

public class AppConstants {
    /**
     * Ends in a slash, so each constant below appends a bare file name. Without it, the last path
     * folder and the file name would run together.
     */
    public static final String BASE_URL = "https://earning-app.example/AndroidApp/WebServices/";
    public static final String REGISTER = BASE_URL + "register.php";
    public static final String LOGIN =  BASE_URL + "login.php";
    /**
     * Resolves to the same address as WALLETSUMMARY, and USDBALANCE matches WALLETBALANCE. The
     * pairs are separate fields, so renaming the script in one does not move its twin.
     */
    public static final String USDSUMMARY = BASE_URL + "wallet_summary.php";
    public static final String USDBALANCE = BASE_URL + "wallet_balance.php";
    public static final String STORAGESUMMARY = BASE_URL + "my_storage_summary.php";
    public static final String STORAGEBALANCE = BASE_URL + "my_storage.php";
    public static final String USDREQUEST = BASE_URL + "topup-request.php";
    public static final String OUTBOX = BASE_URL + "outbox.php";
    public static final String INBOX = BASE_URL + "inbox.php";
    public static final String COMPOSE = BASE_URL + "compose.php";
    public static final String CHANGE_PASSWORD = BASE_URL + "change_password.php";
    public static final String TRANSACTIONPASSWORD = BASE_URL + "change_tran_password.php";
    /**
     * WITHDRAW points at the report script, while WITHDRAWREQUEST and WITHDRAWALREPORT below both
     * point at withdraw_request.php.
     */
    public static final String WITHDRAW = BASE_URL + "withdraw_report.php";
    public static final String WITHDRAWREQUEST = BASE_URL + "withdraw_request.php";
    public static final String MY_REFERRALS = BASE_URL + "my_referral.php";
    public static final String COINTYPE = BASE_URL + "coin-type.php";
    public static final String MY_NETWORK = BASE_URL +  "my_network.php";
    public static final String REQUEST = BASE_URL +   "list_topup_request.php";
    public static final String ACTIVATION =  BASE_URL +   "re-invest-list.php";
    public static final String ACTIVATIONNOW = BASE_URL +   "re-invest.php";
    public static final String SECURITYCHECK = BASE_URL +   "security-check.php";
    public static final String DASHBOARD = BASE_URL + "dashboard.php";
    public static final String VIEWPROFILE = BASE_URL + "view_profile.php";
    public static final String WALLETSUMMARY = BASE_URL +  "wallet_summary.php";
    public static final String WALLETBALANCE = BASE_URL +  "wallet_balance.php";
    public static final String WALLETREQUEST = BASE_URL +   "wallet_request.php";
    public static final String TRANSFERUSD = BASE_URL +   "transfer_wallet.php";
    public static final String TRANSFERWALLETTOPRODUCTTRANSFER = BASE_URL + "wallet_transfer_to_product_wallet.php";
    public static final String WITHDRAWALREPORT = BASE_URL +  "withdraw_request.php";
    public static final String PAYOUT = BASE_URL +   "payout_report.php";
    public static final String EDITPROFILE = BASE_URL +   "edit_profile.php";
    public static final String UPDATE_BANK = BASE_URL + "update_bank.php";
    /**
     * FORGOTPASSWORD reaches recover_password.php, whereas FORGOT_PASSWORD below shares
     * change_password.php with CHANGE_PASSWORD. The two names differ only by an underscore.
     */
    public static final String FORGOTPASSWORD = BASE_URL + "recover_password.php";
    public static final String UPLOAD_KYC = BASE_URL + "upload-kyc.php";
    public static final String HOME = BASE_URL + "home.php";
    public static final String CATEGORY = BASE_URL + "catagory.php";
    public static final String LISTPRODUCTS = BASE_URL + "list_product.php";
    public static final String PRODUCTDETAILS = BASE_URL + "product_details.php";
    public static final String ADDTOCART = BASE_URL + "add-to-card.php";
    public static final String List_CART = BASE_URL + "list-cart-item.php";
    public static final String UPDATE_CART = BASE_URL +   "update-cart.php";
    public static final String ORDERS = BASE_URL +  "my_orders.php";
    public static final String EGSUMMARY = BASE_URL +  "wallet_summary_eg9.php";
    public static final String EGBALANCE = BASE_URL + "my_balance_eg9.php";
    public static final String TOPUP = BASE_URL +  "my-topup.php";
    public static final String GETOTP =  BASE_URL + "get_otp.php";
    public static final String DISTRICT = BASE_URL +  "district_list.php";
    public static final String STATE = BASE_URL +  "state_list.php";
    public static final String TEAMACTIVASTION = BASE_URL +"activation-report.php";
    public static final String PRODUCTGENEALOGY = BASE_URL +  "geneology_status.php";
    public static final String FORGOT_PASSWORD = BASE_URL + "change_password.php";
    /**
     * SETGENEALOGY posts to topup.php, which is a different script from TOPUP's my-topup.php and
     * USDREQUEST's topup-request.php.
     */
    public static final String SETGENEALOGY = BASE_URL +     "topup.php";
    public static final String PACKAGES = BASE_URL + "packages.php";
    public static final String REPURCHASEBALANCE = BASE_URL + "wallet_summary_p.php";
    public static final String PRODUCTWALLETBALANCE = BASE_URL + "wallet_balance_p.php";
    public static final String PRODUCTWALLETREQUEST = BASE_URL + "wallet_request_history.php";
    public static final String VIEW_ROI = BASE_URL  + "view_roi.php";


}
