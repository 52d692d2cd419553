/*
 * Drives the shop and mail screens from the dashboard drawer against StubBackend, reset before
 * every test. Shopping runs Packages to Products to ProductDetails to CartDetailsActivity, and My
 * Orders then shows the total of what the cart kept. Mail tests send from Compose and read it in
 * the Outbox, and check that the Inbox lists only the signed-in member's mail. List rows are built
 * and bound through each screen's own adapter, so clicks on them reach the listeners the adapter
 * sets.
 */
package com.minezo;

import static com.minezo.Screens.click;
import static com.minezo.Screens.login;
import static com.minezo.Screens.next;
import static com.minezo.Screens.open;
import static com.minezo.Screens.row;
import static com.minezo.Screens.rows;
import static com.minezo.Screens.text;
import static com.minezo.Screens.toast;
import static com.minezo.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.minezo.activities.CartDetailsActivity;
import com.minezo.activities.ComposeMailActivity;
import com.minezo.activities.HomeActivity;
import com.minezo.activities.InboxMailActivity;
import com.minezo.activities.MyOrders;
import com.minezo.activities.OutboxMailActivity;
import com.minezo.activities.Packages;
import com.minezo.activities.ProductDetails;
import com.minezo.activities.Products;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 20 to 25: shop, cart, orders and mail. */
@RunWith(RobolectricTestRunner.class)
public class ShopMailJobsTest {

    /**
     * Resets the backend before each test so the cart, orders and outbox begin empty.
     */
    @Before
    public void backend() throws Exception {
        Screens.backend();
    }

    /** Packages, then the products of the first category, then the product at that position. */
    static ProductDetails product(HomeActivity home, int position) {
        // Clicks the first package row, then the product row at the given position, following each
        // started intent and asserting its target screen.
        Packages packages = open(home, "Packages", null, Packages.class);
        row(packages, R.id.recyclerViewPackage, 0).findViewById(R.id.llPackage).performClick();
        Products products = next(packages, Products.class);
        row(products, R.id.recyclerViewProducts, position).findViewById(R.id.llProduct).performClick();
        return next(products, ProductDetails.class);
    }

    @Test
    public void packagesLeadToTheirProductsAndToOneProduct() {
        HomeActivity home = login();
        Packages packages = open(home, "Packages", null, Packages.class);
        // The backend holds two packages, the second named Home Care.
        assertEquals(2, rows(packages, R.id.recyclerViewPackage));
        assertEquals("Home Care", text(row(packages, R.id.recyclerViewPackage, 1), R.id.tvPackage));
        row(packages, R.id.recyclerViewPackage, 1).findViewById(R.id.llPackage).performClick();
        Products products = next(packages, Products.class);
        assertEquals(2, rows(products, R.id.recyclerViewProducts));
        View second = row(products, R.id.recyclerViewProducts, 1);
        final ImageView image = (ImageView) second.findViewById(R.id.image);
        // The product image loads asynchronously, so the test waits until the bound row's centre
        // pixel has this colour.
        Screens.waitUntil(() -> Screens.centre(image) == 0xFF5C6BC0); // the colour of stubs/product.png
        assertEquals("Water Filter Cartridge", text(second, R.id.name));
        // Prices carry a rupee sign and two decimals.
        assertEquals("₹2400.00", text(second, R.id.price));
        second.findViewById(R.id.llProduct).performClick();
        ProductDetails details = next(products, ProductDetails.class);
        assertEquals("Water Filter Cartridge", text(details, R.id.tvName));
        assertEquals("₹2400.00", text(details, R.id.tvMRP));
        // These fields are checked only for being non-empty.
        assertTrue(text(details, R.id.tvBV).length() > 0);
        assertTrue(text(details, R.id.tvProducGuidelines).length() > 0);
        assertTrue(text(details, R.id.tvTechnicalinfo).length() > 0);
    }

    @Test
    public void cartTakesProductsOnceAndUpdatesAndDeletesThem() {
        HomeActivity home = login();
        ProductDetails tonic = product(home, 0);
        // Adding the product puts it in an order whose number, ORD followed by digits, appears in
        // the toast.
        click(tonic, R.id.lladdtocart);
        assertTrue(toast(), toast().matches("Herbal Tonic added to order ORD\\d+"));
        CartDetailsActivity cart = next(tonic, CartDetailsActivity.class);
        assertEquals(1, rows(cart, R.id.recyclerViewProuduct));
        View item = row(cart, R.id.recyclerViewProuduct, 0);
        // A new cart line starts at quantity 1 with the unit price of 1200.
        assertEquals("1", text(item, R.id.etQty));
        assertEquals("₹1200.00", text(item, R.id.price));

        // Adding the same product again is refused, yet the cart screen still opens and keeps one
        // line.
        click(tonic, R.id.lladdtocart);
        assertEquals("Product already added in Order. Please Check!", toast());
        assertEquals(1, rows(next(tonic, CartDetailsActivity.class), R.id.recyclerViewProuduct));

        // The second product of the same package joins that cart as a second line.
        ProductDetails vitamins = product(home, 1);
        click(vitamins, R.id.lladdtocart);
        cart = next(vitamins, CartDetailsActivity.class);
        assertEquals(2, rows(cart, R.id.recyclerViewProuduct));

        item = row(cart, R.id.recyclerViewProuduct, 0);
        ((TextView) item.findViewById(R.id.etQty)).setText("3");
        // The update reads the quantity typed in the row; the price becomes 3 × 1200 = ₹3600.00.
        item.findViewById(R.id.tvUpdate).performClick();
        // performClick on a row view does not settle on its own, so the backend answer is waited
        // for here.
        Screens.settle();
        assertEquals("Quantity updated", toast());
        // Binding row 0 again reads the adapter's data afresh, so these values prove the list
        // itself changed.
        assertEquals("3", text(row(cart, R.id.recyclerViewProuduct, 0), R.id.etQty));
        assertEquals("₹3600.00", text(row(cart, R.id.recyclerViewProuduct, 0), R.id.price));

        // Delete asks first; the negative answer keeps both lines.
        row(cart, R.id.recyclerViewProuduct, 1).findViewById(R.id.tvDelete).performClick();
        Screens.answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, rows(cart, R.id.recyclerViewProuduct));
        row(cart, R.id.recyclerViewProuduct, 1).findViewById(R.id.tvDelete).performClick();
        Screens.answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Product removed from order", toast());
        assertEquals(1, rows(cart, R.id.recyclerViewProuduct));

        // My Orders shows one order for the cart's total after the update and delete, 3 × 1200 =
        // 3600.00, without a rupee sign.
        MyOrders orders = open(home, "My Orders", null, MyOrders.class);
        assertEquals(1, rows(orders, R.id.recyclerViewMyorders));
        View order = row(orders, R.id.recyclerViewMyorders, 0);
        assertEquals("3600.00", text(order, R.id.tvOrderAmount));
        assertTrue(text(order, R.id.tvNo).matches("ORD\\d+"));
    }

    @Test
    public void composedMailGoesHomeAndShowsInTheOutbox() {
        HomeActivity home = login();
        // The outbox starts empty after the reset.
        assertEquals(0, rows(open(home, "Mail", "Outbox", OutboxMailActivity.class), R.id.recyclerViewOutbox));
        ComposeMailActivity compose = open(home, "Mail", "Compose", ComposeMailActivity.class);
        type(compose, R.id.netvSubject, "Payout date");
        type(compose, R.id.netvMessage, "When is the next payout?");
        click(compose, R.id.llSend);
        assertEquals("Message Sent Successfully", toast());
        // Sending returns to HomeActivity and finishes the compose screen.
        next(compose, HomeActivity.class);
        assertTrue(compose.isFinishing());
        OutboxMailActivity outbox = open(home, "Mail", "Outbox", OutboxMailActivity.class);
        assertEquals(1, rows(outbox, R.id.recyclerViewOutbox));
        View mail = row(outbox, R.id.recyclerViewOutbox, 0);
        // Outbox rows prefix each field with its label, and the sender is the member's login id.
        assertEquals("Subject: Payout date", text(mail, R.id.txtSubject));
        assertEquals("Message: When is the next payout?", text(mail, R.id.txtMessage));
        assertEquals("From: MZ1001", text(mail, R.id.txtFrom));
    }

    @Test
    public void inboxListsTheMembersMail() {
        InboxMailActivity inbox = open(login(), "Mail", "Inbox", InboxMailActivity.class);
        assertEquals(2, rows(inbox, R.id.recyclerViewInbox));
        assertTrue(text(row(inbox, R.id.recyclerViewInbox, 0), R.id.txtFrom).startsWith("From: Admin"));
        // The second member, MZ1002, has no mail, so their inbox has no rows.
        InboxMailActivity empty = open(login("MZ1002", "pass1002"), "Mail", "Inbox", InboxMailActivity.class);
        assertEquals(0, rows(empty, R.id.recyclerViewInbox));
    }
}
