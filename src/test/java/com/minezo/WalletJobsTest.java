/*
 * Drives the wallet, product wallet and genealogy screens as a logged-in member and checks their
 * toasts, list rows and totals against the figures the backend holds when each case starts. The
 * request-form tests walk payment modes 1 to 6 by spinner position, using PANELS and FIRST_MISSING
 * indexed by mode minus one, with fill and select as the shared steps. Later steps in a test
 * depend on earlier ones, since a transfer or a top-up changes the totals the next screens show.
 */
package com.minezo;

import static com.minezo.Screens.click;
import static com.minezo.Screens.login;
import static com.minezo.Screens.open;
import static com.minezo.Screens.row;
import static com.minezo.Screens.rows;
import static com.minezo.Screens.text;
import static com.minezo.Screens.toast;
import static com.minezo.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Spinner;

import com.minezo.activities.HomeActivity;
import com.minezo.activities.MyBalance;
import com.minezo.activities.MyReferals;
import com.minezo.activities.ProductGenealogyStatus;
import com.minezo.activities.ProductWallet;
import com.minezo.activities.ProductWalletRequestList;
import com.minezo.activities.RequesstProductWallet;
import com.minezo.activities.SetProductGenealogy;
import com.minezo.activities.Topup;
import com.minezo.activities.TransferWalletToProductWallet;
import com.minezo.activities.WithdrawalReport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 10 to 19: product wallet requests, wallets, transfer, withdrawals and genealogy. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {

    /** Per payment mode 1 to 6: the panel's fields in the order the screen checks them, then its bank. */
    static final int[][] PANELS = {
            {R.id.etDDNo, R.id.etDDDate, R.id.etDDBank, R.id.etDDBranch, R.id.etDDDepositBranch,
                    R.id.etDDDepositCity, R.id.etDDDepositDate, R.id.spDDDepositBank},
            {R.id.etIMPSTransactionNo, R.id.etIMPSDate, R.id.etIMPSBank, R.id.etIMPSBranch, R.id.etIMPSDepositBranch,
                    R.id.etIMPSDepositCity, R.id.etIMPSDepositDate, R.id.spIMPSDepositBank},
            {R.id.etRTGSTransactionNo, R.id.etRTGSDate, R.id.etRTGSBank, R.id.etRTGSBranch, R.id.etRTGSDepositBranch,
                    R.id.etRTGSDepositCity, R.id.etRTGSDepositDate, R.id.spRTGSDepositBank},
            {R.id.etCashDepositDepositBranch, R.id.etCashDepositDepositCity, R.id.etCashDepositDepositDate,
                    R.id.spCashDepositDepositBank},
            {R.id.etChequeNo, R.id.etChequeDate, R.id.etChequeBank, R.id.etChequeBranch, R.id.etChequeDepositBranch,
                    R.id.etChequeDepositCity, R.id.etChequeDepositDate, R.id.spChequeDepositBank},
            {},
    };
    /**
     * These are the toasts expected when a mode is submitted with nothing filled, indexed like
     * PANELS. Mode 4 asks for a branch because its panel starts with the deposit branch, and mode
     * 6, whose panel is empty, asks for the amount. The trailing spaces are part of the expected
     * text.
     */
    static final String[] FIRST_MISSING = {"Please Enter DD no. ", "Please Enter Transaction no. ",
            "Please Enter Transaction no. ", "Please Enter Branch ", "Please Enter cheque no. ", "Please Enter Amount "};

    /**
     * This is the transfer screen's success toast; the refused transfer only asserts that this
     * text is not shown.
     */
    static final String TRANSFERRED = "Wallet Balance Transfer has been completed successfully!";

    /**
     * Screens.backend runs before every case, and the totals below, such as 6500.00 on the wallet,
     * assume that no transfer or top-up from another case is still counted.
     */
    @Before
    public void backend() throws Exception {
        Screens.backend();
    }

    /**
     * Position 0 of these spinners is what the forms treat as nothing chosen, as the deposit-bank
     * check shows, so callers pass 1 or more to pick a value.
     */
    static void select(Activity screen, int spinner, int position) {
        ((Spinner) screen.findViewById(spinner)).setSelection(position);
        Screens.settle();
    }

    /** Fills a mode's panel, dates included, and picks its deposit bank. */
    static void fill(RequesstProductWallet screen, int mode) {
        // Mode 6 has an empty row in PANELS, so only the amount and the remark are typed for it.
        for (int id : PANELS[mode - 1]) {
            // The deposit bank spinner, last in each non-empty panel, gets position 1, the first
            // choice after the unselected one.
            if (screen.findViewById(id) instanceof Spinner) {
                select(screen, id, 1);
            } else {
                // Only the two DD date fields get a real date. Every other text field, the other
                // modes' date fields included, gets x followed by the mode, for example x3 for
                // RTGS.
                type(screen, id, id == R.id.etDDDate || id == R.id.etDDDepositDate ? "2026-12-01" : "x" + mode);
            }
        }
        // The amount is 10 followed by the mode, so mode 3 types 103, and the request list later
        // shows ₹103.00 in its third row.
        type(screen, R.id.etAmount, "10" + mode);
        type(screen, R.id.etRemark, "mode " + mode);
    }

    @Test
    public void productWalletRequestsInEachModeShowInTheRequestList() throws Exception {
        HomeActivity home = login();
        RequesstProductWallet request = open(home, "Product Wallet", "Request Product Wallet", RequesstProductWallet.class);
        // The spinner position equals the mode number, which leaves position 0 for the unselected
        // state that gives the payment-method toast.
        for (int mode = 1; mode <= 6; mode++) {
            select(request, R.id.spPaymentmode, mode);
            fill(request, mode);
            click(request, R.id.llSubmit);
            assertTrue(toast(), toast().matches("Product wallet request WR\\d+ submitted"));
        }
        ProductWalletRequestList list = open(home, "Product Wallet", "Product Wallet Request List", ProductWalletRequestList.class);
        // There is one row for each mode submitted above.
        assertEquals(6, rows(list, R.id.recyclerViewProductWallet));
        // A freshly built list screen must show its loading dialog at once, and pausing, stopping
        // and destroying the screen must dismiss that dialog instead of leaving it showing.
        Screens.beforeTheAnswers(() -> {
            ActivityController<ProductWalletRequestList> leaving =
                    Robolectric.buildActivity(ProductWalletRequestList.class).setup();
            Dialog loading = ShadowDialog.getLatestDialog();
            assertTrue(loading.isShowing());
            leaving.pause().stop().destroy();
            assertFalse(loading.isShowing());
        });
        String[] modes = {"By DD", "By IMPS", "By RTGS", "By Cash deposit in bank", "By Cheque", "By Cash payment"};
        // Rows come back in submission order, so row i belongs to mode i + 1; for example, row 0
        // shows ₹101.00 and By DD.
        for (int i = 0; i < 6; i++) {
            View row = row(list, R.id.recyclerViewProductWallet, i);
            assertEquals("₹10" + (i + 1) + ".00", text(row, R.id.tvAmount));
            assertEquals(modes[i], text(row, R.id.tvPaymentType));
            assertEquals("Pending", text(row, R.id.tvStatus));
            // The request date is expected in year-month-day form.
            assertTrue(text(row, R.id.Topupdate).matches("\\d{4}-\\d\\d-\\d\\d"));
        }
    }

    @Test
    public void productWalletRequestAsksForEachModesFieldsAndBank() {
        RequesstProductWallet request = open(login(), "Product Wallet", "Request Product Wallet", RequesstProductWallet.class);
        // With the payment spinner still at its initial position, the form refuses before it
        // checks any field.
        click(request, R.id.llSubmit);
        assertEquals("Please select valid payment method ", toast());
        for (int mode = 1; mode <= 6; mode++) {
            select(request, R.id.spPaymentmode, mode);
            click(request, R.id.llSubmit);
            assertEquals(FIRST_MISSING[mode - 1], toast());
        }
        // PANELS[mode - 1][7] is the bank spinner of an eight-entry panel. Setting it back to
        // position 0 after fill leaves every text field filled, so the bank is the only missing
        // value.
        for (int mode : new int[] {1, 5}) {
            select(request, R.id.spPaymentmode, mode);
            fill(request, mode);
            select(request, PANELS[mode - 1][7], 0);
            click(request, R.id.llSubmit);
            assertEquals("Please select Deposit Bank ", toast());
        }
        // Cash payment has no panel, so clearing the remark after fill makes the remark the only
        // missing value.
        select(request, R.id.spPaymentmode, 6);
        fill(request, 6);
        type(request, R.id.etRemark, "");
        click(request, R.id.llSubmit);
        assertEquals("Please enter remark ", toast());
    }

    /**
     * Compares the three total views of a balance screen; callers pass the expected text with its
     * rupee sign and two decimals.
     */
    static void assertTotals(Activity screen, String credit, String debit, String balance) {
        assertEquals(credit, text(screen, R.id.tvcredit));
        assertEquals(debit, text(screen, R.id.tvdebit));
        assertEquals(balance, text(screen, R.id.tvbalance));
    }

    @Test
    public void walletAndProductWalletShowTotalsAndSummaryFromTheLedgers() {
        HomeActivity home = login();
        MyBalance balance = open(home, "Wallet", "My Balance", MyBalance.class);
        // The wallet shows 7500.00 credited less 1000.00 debited, which gives 6500.00.
        assertTotals(balance, "₹7500.00", "₹1000.00", "₹6500.00");
        assertEquals(3, rows(balance, R.id.recyclerViewBalance));
        // The last of the three ledger rows carries the running balance and the debit total, and
        // both match the screen totals.
        View last = row(balance, R.id.recyclerViewBalance, 2);
        assertEquals("₹6500.00", text(last, R.id.tvbalance));
        assertEquals("₹1000.00", text(last, R.id.tvtotdebit));
        ProductWallet product = open(home, "Product Wallet", "Product Wallet", ProductWallet.class);
        // The product wallet shows 3000.00 - 1200.00 = 1800.00, and its second and last row shows
        // the same balance.
        assertTotals(product, "₹3000.00", "₹1200.00", "₹1800.00");
        assertEquals(2, rows(product, R.id.recyclerViewBalance));
        assertEquals("₹1800.00", text(row(product, R.id.recyclerViewBalance, 1), R.id.tvbalance));
    }

    @Test
    public void transferMovesWithinTheBalanceAndIsRefusedAboveIt() {
        HomeActivity home = login();
        TransferWalletToProductWallet transfer = open(home, "Wallet", "Transfer Wallet To Product Wallet",
                TransferWalletToProductWallet.class);
        // The transfer screen starts from the same wallet balance that My Balance shows.
        assertEquals("₹6500.00", text(transfer, R.id.tvbalance));
        click(transfer, R.id.llTransfer);
        assertEquals("Please Enter Amount ", toast());
        // 7000 is above the 6500.00 balance, so the balance and the typed amount stay as they were
        // and the success toast does not appear.
        type(transfer, R.id.etAmount, "7000");
        click(transfer, R.id.llTransfer);
        assertEquals("₹6500.00", text(transfer, R.id.tvbalance));
        assertEquals("7000", text(transfer, R.id.etAmount));
        assertNotEquals(TRANSFERRED, toast());
        // 500 fits within the balance, so the wallet debit rises from 1000.00 to 1500.00 and the
        // balance falls to 6000.00. After the reply the screen shows these figures without the
        // rupee sign and clears the amount field.
        type(transfer, R.id.etAmount, "500");
        click(transfer, R.id.llTransfer);
        assertEquals("6000.00", text(transfer, R.id.tvbalance));
        assertEquals("1500.00", text(transfer, R.id.tvdebit));
        assertEquals("", text(transfer, R.id.etAmount));
        assertEquals(TRANSFERRED, toast());
        // Both ledgers move by the same 500: the product wallet credit goes from 3000.00 to
        // 3500.00 and its balance from 1800.00 to 2300.00.
        assertTotals(open(home, "Wallet", "My Balance", MyBalance.class), "₹7500.00", "₹1500.00", "₹6000.00");
        assertTotals(open(home, "Product Wallet", "Product Wallet", ProductWallet.class), "₹3500.00", "₹1200.00", "₹2300.00");
    }

    @Test
    public void withdrawalReportListsTheMembersWithdrawals() {
        WithdrawalReport report = open(login(), "Wallet", "Withdrawal Report", WithdrawalReport.class);
        // The member has two withdrawals, and the first row is checked field by field.
        assertEquals(2, rows(report, R.id.recyclerWithdrawal));
        View first = row(report, R.id.recyclerWithdrawal, 0);
        assertEquals("2024-03-10", text(first, R.id.tvDate));
        assertEquals("₹1000.00", text(first, R.id.tvNetAmount));
        assertEquals("CHQ400112", text(first, R.id.tvChequeNo));
        assertEquals("Paid", text(first, R.id.tvStatus));
    }

    @Test
    public void topUpDebitsTheProductWalletAndShowsInGenealogyAndTopups() throws Exception {
        HomeActivity home = login();
        // On a newly set-up screen, filling both text fields is still not enough: activating with
        // no product chosen gives the product toast.
        Screens.beforeTheAnswers(() -> {
            SetProductGenealogy loading = Robolectric.buildActivity(SetProductGenealogy.class).setup().get();
            type(loading, R.id.etNo, "MZ1002");
            type(loading, R.id.etactNo, "1");
            loading.findViewById(R.id.llActivateUp).performClick();
            assertEquals("Please Select Product", toast());
        });
        SetProductGenealogy genealogy = open(home, "Genealogy", "Set Product Genealogy", SetProductGenealogy.class);
        // This counts every entry in the product spinner's adapter.
        assertEquals(6, ((Spinner) genealogy.findViewById(R.id.spProducts)).getAdapter().getCount());
        // Checks run in this order: number, then activation number, then product, and each refusal
        // names the first value that is missing.
        click(genealogy, R.id.llActivateUp);
        assertEquals("Please Enter No.", toast());
        type(genealogy, R.id.etNo, "MZ1002");
        click(genealogy, R.id.llActivateUp);
        assertEquals("Please Enter Activation No.", toast());
        type(genealogy, R.id.etactNo, "3");
        click(genealogy, R.id.llActivateUp);
        assertEquals("Please Select Product", toast());
        // Position 2 with 3 as the activation number costs 2550.00, that is 850.00 each, which is
        // above the 1800.00 product wallet balance.
        select(genealogy, R.id.spProducts, 2);
        click(genealogy, R.id.llActivateUp);
        assertEquals("Amount above balance: product wallet balance is 1800.00, top-up costs 2550.00", toast());
        // An unknown login id with quantity 2 is refused because of the id.
        type(genealogy, R.id.etNo, "MZ9999");
        type(genealogy, R.id.etactNo, "2");
        click(genealogy, R.id.llActivateUp);
        assertEquals("Unknown login id: MZ9999", toast());
        // Back to MZ1002 with quantity 2: 2 x 850.00 = 1700.00, which fits within 1800.00.
        type(genealogy, R.id.etNo, "MZ1002");
        click(genealogy, R.id.llActivateUp);
        assertTrue(toast(), toast().matches("Top-up TP\\d+ done for MZ1002"));

        // The debit becomes 1200.00 + 1700.00 = 2900.00, which leaves 3000.00 - 2900.00 = 100.00.
        assertTotals(open(home, "Product Wallet", "Product Wallet", ProductWallet.class), "₹3000.00", "₹2900.00", "₹100.00");
        // The buyer's genealogy status lists the member who was topped up, by login id.
        ProductGenealogyStatus status = open(home, "Genealogy", "Product Genealogy Status", ProductGenealogyStatus.class);
        assertEquals(1, rows(status, R.id.recyclerViewProductGenealogy));
        assertEquals("MZ1002", text(row(status, R.id.recyclerViewProductGenealogy, 0), R.id.tvDirectId));
        // The buyer's own top-up list stays empty. The top-up is listed for MZ1002 instead, which
        // is checked next by logging in as that member.
        assertEquals(0, rows(open(home, "My Topup", null, Topup.class), R.id.recyclerViewTopup));

        Topup topups = open(login("MZ1002", "pass1002"), "My Topup", null, Topup.class);
        assertEquals(1, rows(topups, R.id.recyclerViewTopup));
        View row = row(topups, R.id.recyclerViewTopup, 0);
        assertEquals("Vitamin Pack x 2", text(row, R.id.TopupPackage));
        assertEquals("Health Care", text(row, R.id.tvPackagetype));
    }

    @Test
    public void myReferralsListsTheMembersThisOneSponsored() {
        // The default login's referrals are MZ1002 and MZ1003 in that order, while MZ1003 has
        // none.
        MyReferals referrals = open(login(), "Genealogy", "My Referrals", MyReferals.class);
        assertEquals(2, rows(referrals, R.id.recyclerViewMyreferal));
        assertEquals("MZ1002", text(row(referrals, R.id.recyclerViewMyreferal, 0), R.id.tvLoginid));
        assertEquals("MZ1003", text(row(referrals, R.id.recyclerViewMyreferal, 1), R.id.tvLoginid));
        MyReferals none = open(login("MZ1003", "pass1003"), "Genealogy", "My Referrals", MyReferals.class);
        assertEquals(0, rows(none, R.id.recyclerViewMyreferal));
    }
}
