/*
 * Drives the account screens through the Screens helpers against StubBackend, which is reset
 * before every test, so each test starts as member MZ1001 with password pass1001. A test signs in,
 * opens a screen through the dashboard drawer, types and clicks, then checks the toast, whether
 * the screen finished, and the member record that PrefUtils keeps. Most save tests check that a
 * change lasts in three ways: the stored member right after saving, a freshly started screen that
 * reads its fields back, and a second login that fetches the member again from the backend. Each
 * click and start settles the main looper, so the checks read the backend's answer.
 */
package com.minezo;

import static com.minezo.Screens.click;
import static com.minezo.Screens.login;
import static com.minezo.Screens.next;
import static com.minezo.Screens.open;
import static com.minezo.Screens.start;
import static com.minezo.Screens.text;
import static com.minezo.Screens.toast;
import static com.minezo.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.view.GravityCompat;
import android.widget.ImageView;
import android.widget.Spinner;

import com.minezo.activities.BankInfoActivity;
import com.minezo.activities.ChangePasswordActivity;
import com.minezo.activities.ChangeTransactionPasswordActivity;
import com.minezo.activities.ComposeMailActivity;
import com.minezo.activities.EditProfileActivity;
import com.minezo.activities.HomeActivity;
import com.minezo.activities.InboxMailActivity;
import com.minezo.activities.KYCDocumentsActivity;
import com.minezo.activities.LoginActivity;
import com.minezo.activities.MyBalance;
import com.minezo.activities.MyOrders;
import com.minezo.activities.MyReferals;
import com.minezo.activities.OutboxMailActivity;
import com.minezo.activities.Packages;
import com.minezo.activities.ProductGenealogyStatus;
import com.minezo.activities.ProductWallet;
import com.minezo.activities.ProductWalletRequestList;
import com.minezo.activities.RequesstProductWallet;
import com.minezo.activities.SetProductGenealogy;
import com.minezo.activities.Topup;
import com.minezo.activities.TransferWalletToProductWallet;
import com.minezo.activities.WithdrawalReport;
import com.minezo.custom.PrefUtils;
import com.minezo.model.LoginDetails;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** Jobs 2 to 9: login, dashboard, drawer, logout, profile, bank, KYC and the two passwords. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Resets the backend before each test, so a changed password, edited profile or uploaded
     * document from one test never reaches the next.
     */
    @Before
    public void backend() throws Exception {
        Screens.backend();
    }

    /**
     * First entry of the result list in the user object that PrefUtils holds for the application;
     * login and the save screens both write this record.
     */
    private LoginDetails stored() {
        return PrefUtils.getUser(Screens.application()).getResultAttrs().get(0);
    }

    @Test
    public void loginStoresTheMemberAndTheDashboardShowsTheirTotals() {
        // login() fails unless the sign-in starts HomeActivity, so a refused login stops the test
        // here.
        HomeActivity home = login();
        assertEquals("MZ1001", stored().getLOGIN_ID());
        assertEquals("Asha Verma", text(home, R.id.tvName));
        assertEquals("1001", text(home, R.id.tvMemberId));
        // Balances are shown with a rupee sign and two decimals, so a balance of 6500 reads
        // ₹6500.00.
        assertEquals("₹6500.00", text(home, R.id.tvWalletBalance));
        assertEquals("₹1800.00", text(home, R.id.tvProductWalletBalance));
    }

    @Test
    public void loginRefusesEmptyFieldsAndAWrongPassword() {
        LoginActivity login = start(LoginActivity.class);
        // With both fields empty the login id is checked first; the password message comes only
        // once an id is typed.
        click(login, R.id.llLogin);
        assertEquals("Please Enter Login ID", toast());
        type(login, R.id.etLoginId, "MZ1001");
        click(login, R.id.llLogin);
        assertEquals("Please Enter Password", toast());
        // Both empty-field checks run before any request, so no progress dialog has been shown.
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        type(login, R.id.etPassword, "not-it");
        click(login, R.id.llLogin);
        assertEquals("Wrong password", toast());
        // A refused login starts no screen and stores no member, so PrefUtils.getUser is still
        // null.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(PrefUtils.getUser(login));
    }

    @Test
    public void everyDrawerEntryOpensItsScreen() {
        HomeActivity home = login();
        // Each row gives the drawer group, the child entry (null where the group opens a screen by
        // itself) and the activity its click must start.
        Object[][] entries = {
                {"My Account", "Edit Profile", EditProfileActivity.class},
                {"My Account", "Bank Info", BankInfoActivity.class},
                {"My Account", "KYC Documents", KYCDocumentsActivity.class},
                {"My Account", "Change Password", ChangePasswordActivity.class},
                {"My Account", "Change Transaction Password", ChangeTransactionPasswordActivity.class},
                {"My Topup", null, Topup.class},
                {"Product Wallet", "Request Product Wallet", RequesstProductWallet.class},
                {"Product Wallet", "Product Wallet Request List", ProductWalletRequestList.class},
                {"Product Wallet", "Product Wallet", ProductWallet.class},
                {"Wallet", "My Balance", MyBalance.class},
                {"Wallet", "Transfer Wallet To Product Wallet", TransferWalletToProductWallet.class},
                {"Wallet", "Withdrawal Report", WithdrawalReport.class},
                {"Genealogy", "Set Product Genealogy", SetProductGenealogy.class},
                {"Genealogy", "Product Genealogy Status", ProductGenealogyStatus.class},
                {"Genealogy", "My Referrals", MyReferals.class},
                {"My Orders", null, MyOrders.class},
                {"Packages", null, Packages.class},
                {"Mail", "Compose", ComposeMailActivity.class},
                {"Mail", "Inbox", InboxMailActivity.class},
                {"Mail", "Outbox", OutboxMailActivity.class},
        };
        for (Object[] entry : entries) {
            // The rows mix strings and classes, so the third column needs an unchecked cast.
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screen = (Class<? extends Activity>) entry[2];
            // open clicks the entry and asserts that the started intent names this class.
            assertNotNull(open(home, (String) entry[0], (String) entry[1], screen));
        }
        // drawerLayout is static on HomeActivity, so it is reached through the class.
        HomeActivity.drawerLayout.openDrawer(GravityCompat.START);
        // Dashboard is a group with no child screen: its click closes the drawer and starts
        // nothing, which the next two checks confirm.
        Screens.drawer(home, "Dashboard", null);
        // Runs the looper so the drawer's close takes effect before its state is read.
        Screens.settle();
        assertFalse(HomeActivity.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void logoutAsksThenClearsTheMemberAndOpensLogin() {
        HomeActivity home = login();
        Screens.drawer(home, "Logout", null);
        // The negative button dismisses the dialog and keeps the member stored, with no screen
        // started.
        Screens.answer(DialogInterface.BUTTON_NEGATIVE);
        assertNotNull(PrefUtils.getUser(home));
        assertNull(shadowOf(home).getNextStartedActivity());
        Screens.drawer(home, "Logout", null);
        // Only the positive button clears the member, starts LoginActivity and finishes the
        // dashboard.
        Screens.answer(DialogInterface.BUTTON_POSITIVE);
        assertNull(PrefUtils.getUser(home));
        next(home, LoginActivity.class);
        assertTrue(home.isFinishing());
    }

    @Test
    public void editProfileKeepsTheChangesAndTheStoredMemberTakesThem() {
        EditProfileActivity profile = open(login(), "My Account", "Edit Profile", EditProfileActivity.class);
        assertEquals("Asha Verma", text(profile, R.id.ntvName));
        // type replaces the whole field text, not appends to it.
        type(profile, R.id.ntvName, "Asha V. Rao");
        type(profile, R.id.ntvCity, "Nagpur");
        click(profile, R.id.llUpdate);
        // A successful update finishes the screen.
        assertTrue(profile.isFinishing());
        assertEquals("Asha V. Rao", stored().getNAME());
        // A new instance fills its fields from saved data, showing that the city was kept as well
        // as the name.
        EditProfileActivity again = start(EditProfileActivity.class);
        assertEquals("Nagpur", text(again, R.id.ntvCity));
        // A second login fetches the member from the backend again, so the kept name shows the
        // backend saved it, not only the local preferences.
        login();
        assertEquals("Asha V. Rao", stored().getNAME());
        // A single space is refused like an empty email, so the screen treats blank text as
        // missing and stays open.
        type(again, R.id.ntvEmail, " ");
        click(again, R.id.llUpdate);
        assertEquals("Please Enter Email", toast());
        assertFalse(again.isFinishing());
    }

    @Test
    public void bankInfoKeepsTheChangesAndTheStoredMemberTakesThem() {
        BankInfoActivity bank = open(login(), "My Account", "Bank Info", BankInfoActivity.class);
        assertEquals("30011122233", text(bank, R.id.ntvAccNo));
        type(bank, R.id.ntvAccNo, "99887766");
        type(bank, R.id.ntvBankName, "Union Bank");
        type(bank, R.id.ntvBranckName, "Shivaji Nagar");
        type(bank, R.id.ntvIFSCode, "UBIN0000202");
        click(bank, R.id.llUpdate);
        assertTrue(bank.isFinishing());
        // Every line Robolectric logged during the update is searched for the app's api_key string
        // resource, which none may contain.
        for (ShadowLog.LogItem line : ShadowLog.getLogs()) {
            assertFalse(line.msg, line.msg.contains(bank.getString(R.string.api_key)));
        }
        assertEquals("99887766", stored().getACCOUNTNO());
        BankInfoActivity again = start(BankInfoActivity.class);
        assertEquals("Union Bank", text(again, R.id.ntvBankName));
        assertEquals("UBIN0000202", text(again, R.id.ntvIFSCode));
        login();
        assertEquals("Shivaji Nagar", stored().getBRANCH());
        // Clearing only the IFS code is refused with this exact message while the other fields
        // stay filled.
        type(again, R.id.ntvIFSCode, "");
        click(again, R.id.llUpdate);
        assertEquals("Please  Enter IFS Code", toast());
        assertFalse(again.isFinishing());
    }

    @Test
    public void kycUploadsFourPickedImagesWithPanAndIdProofType() throws Exception {
        KYCDocumentsActivity kyc = open(login(), "My Account", "KYC Documents", KYCDocumentsActivity.class);
        // With no image chosen, the first check is the profile image.
        click(kyc, R.id.llUpdate);
        assertEquals("Please Upload Profile Image", toast());
        // Image views in slot order; each slot number from 1 to 4 is also sent as the request
        // code, pairing code 1 with the profile image and code 4 with the cancelled cheque.
        int[] images = {R.id.profile_image, R.id.imgPan, R.id.imgIDProof, R.id.imgCancelledCheque};
        for (int slot = 1; slot <= 4; slot++) {
            final ImageView image = (ImageView) kyc.findViewById(images[slot - 1]);
            // Keeps the drawable shown before the pick, so the wait below can tell when the picked
            // image has replaced it.
            final Drawable shown = image.getDrawable();
            image.performClick();
            // A click on an image must start an activity for a result; the test then delivers that
            // result itself.
            assertNotNull(shadowOf(kyc).getNextStartedActivityForResult());
            // The result carries a file uri to the PNG that picture(slot) writes.
            kyc.onActivityResult(slot, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture(slot))));
            // The picked image is shown asynchronously; waitUntil idles the looper until a new
            // BitmapDrawable appears and fails after 20 seconds.
            Screens.waitUntil(() -> image.getDrawable() instanceof BitmapDrawable && image.getDrawable() != shown);
        }
        click(kyc, R.id.llUpdate);
        // With all four images in place, the next missing field is the PAN number.
        assertEquals("Please Enter Pan Number", toast());
        type(kyc, R.id.etPanNo, "ABCDE1234F");
        ((Spinner) kyc.findViewById(R.id.spiIDProofType)).setSelection(1);
        // Settles after the spinner selection so the screen has handled it before Update is
        // clicked.
        Screens.settle();
        click(kyc, R.id.llUpdate);
        assertTrue(kyc.isFinishing());
        // After the upload the stored KYC record reports the photo status as Pending.
        assertEquals("Pending", PrefUtils.getKYC(kyc).getResultAttrs().get(0).getKYCPHOTOSTATUS());
        KYCDocumentsActivity again = start(KYCDocumentsActivity.class);
        assertEquals("Pending", text(again, R.id.tvChequeStatus));
        // The reopened screen loads its PAN image from the backend; matching its centre colour to
        // the one picked shows the served image is the uploaded one.
        final int uploaded = Screens.centre((ImageView) kyc.findViewById(R.id.imgPan));
        Screens.waitUntil(() -> Screens.centre((ImageView) again.findViewById(R.id.imgPan)) == uploaded);
        assertEquals("ABCDE1234F", text(again, R.id.etPanNo));
        // The ID proof type comes back at position 1, and after a fresh login the member record
        // names it Passport.
        assertEquals(1, ((Spinner) again.findViewById(R.id.spiIDProofType)).getSelectedItemPosition());
        login();
        assertEquals("Passport", stored().getIDPROOFTYPE());
    }

    /**
     * Writes a single-colour 96 by 96 PNG whose colour depends on the slot: slot 1 gives red 0x30,
     * green 0x88, blue 0xCF and slot 4 gives 0xC0, 0x88, 0x3F, so each slot's centre pixel
     * differs.
     */
    private static File picture(int slot) throws Exception {
        // the size of the screen's image views, so that the shown image keeps the served pixels
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Graphics2D paint = image.createGraphics();
        paint.setColor(new Color(0x30 * slot, 0x88, 0xFF - 0x30 * slot));
        paint.fillRect(0, 0, 96, 96);
        paint.dispose();
        // The file goes to the default temporary directory with a unique name.
        File file = File.createTempFile("kyc" + slot, ".png");
        ImageIO.write(image, "png", file);
        return file;
    }

    @Test
    public void changedPasswordLogsInAndTheOldOneNoLonger() {
        ChangePasswordActivity change = open(login(), "My Account", "Change Password", ChangePasswordActivity.class);
        type(change, R.id.netv_curr_pass, "pass1001");
        type(change, R.id.netv_new_pass, "fresh-1");
        // The confirmation differs from the new password only in case, and it is refused, so the
        // match is case-sensitive.
        type(change, R.id.netv_confirm_pass, "FRESH-1");
        click(change, R.id.ll_update);
        assertEquals("New and Confirm Password must Match.", toast());
        // Now new and confirmation agree, so the only fault left is the current password.
        type(change, R.id.netv_curr_pass, "guess");
        type(change, R.id.netv_confirm_pass, "fresh-1");
        click(change, R.id.ll_update);
        assertEquals("Wrong current password", toast());
        assertNull(shadowOf(change).getNextStartedActivity());
        type(change, R.id.netv_curr_pass, "pass1001");
        click(change, R.id.ll_update);
        // A successful change sends the member to the login screen.
        LoginActivity loginScreen = next(change, LoginActivity.class);
        type(loginScreen, R.id.etLoginId, "MZ1001");
        type(loginScreen, R.id.etPassword, "pass1001");
        click(loginScreen, R.id.llLogin);
        // The old password is refused; the login helper then requires the new one to reach the
        // dashboard.
        assertEquals("Wrong password", toast());
        login("MZ1001", "fresh-1");
    }

    @Test
    public void changedTransactionPasswordIsKept() {
        ChangeTransactionPasswordActivity change = open(login(), "My Account", "Change Transaction Password",
                ChangeTransactionPasswordActivity.class);
        // On an empty form the current password is checked first.
        click(change, R.id.llUpdate);
        assertEquals("Please Enter Curent Password", toast());
        // Each row gives the current password typed and the toast expected, while new and
        // confirmation are always txn-new; in this order the third row proves txn1001 stopped
        // working after the change and the fourth that txn-new is now current.
        String[][] tries = {{"guess", "Wrong current password"},
                {"txn1001", "Transaction password changed successfully"},
                {"txn1001", "Wrong current password"},
                {"txn-new", "Transaction password changed successfully"}};
        for (String[] attempt : tries) {
            type(change, R.id.ntvCurrentPassword, attempt[0]);
            type(change, R.id.ntvNewPassword, "txn-new");
            type(change, R.id.ntvConfirmPassword, "txn-new");
            click(change, R.id.llUpdate);
            assertEquals(attempt[1], toast());
        }
    }
}
