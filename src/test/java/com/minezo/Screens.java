package com.minezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.minezo.activities.HomeActivity;
import com.minezo.activities.LoginActivity;
import com.minezo.adapter.ExpandableListAdapter;
import com.minezo.stubs.StubBackend;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Drives the app's screens as a member does, against the stand-in backend: types into fields,
 * clicks the views the code listens on, and follows the intents the app starts.
 */
final class Screens {
    static final String MEMBER = "MZ1001";
    static final String PASSWORD = "pass1001";

    private Screens() {
    }

    /** Starts the stand-in backend once per JVM and puts it back to its seed state. */
    static void backend() throws Exception {
        StubBackend.start();
        HttpURLConnection connection = (HttpURLConnection) new URL("https://shop.example/stub/reset").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write("{}".getBytes("UTF-8"));
        }
        assertEquals(200, connection.getResponseCode());
        connection.disconnect();
    }

    /** Runs the main looper until no progress dialog waits for the backend any more. */
    static void settle() {
        waitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                    if (dialog instanceof ProgressDialog && dialog.isShowing()) {
                        return false;
                    }
                }
                return true;
            }
        });
    }

    /** Runs the steps while the stand-in holds back its answers, as on a slow network, then takes them. */
    static void beforeTheAnswers(Runnable steps) throws Exception {
        Field lock = StubBackend.class.getDeclaredField("LOCK");
        lock.setAccessible(true);
        synchronized (lock.get(null)) {
            steps.run();
        }
        settle();
    }

    static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("the screen did not get its answer in time");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The colour at the centre of the bitmap that the view shows, or 0 when it shows none. */
    static int centre(ImageView view) {
        if (!(view.getDrawable() instanceof BitmapDrawable)) {
            return 0;
        }
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }

    static <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent());
    }

    /** Follows the intent the given screen started, which must open the expected screen. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was opened", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return start(screen, intent);
    }

    static Application application() {
        return RuntimeEnvironment.getApplication();
    }

    static HomeActivity login(String loginId, String password) {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.etLoginId, loginId);
        type(login, R.id.etPassword, password);
        click(login, R.id.llLogin);
        return next(login, HomeActivity.class);
    }

    static HomeActivity login() {
        return login(MEMBER, PASSWORD);
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        settle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Presses a button of the dialog the screen shows, such as Logout or Cancel. */
    static void answer(int button) {
        settle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(button).performClick();
        settle();
    }

    /** Clicks a drawer entry: a group when child is null, else that group's child. */
    static void drawer(HomeActivity home, String group, String child) {
        ExpandableListView list = (ExpandableListView) home.findViewById(R.id.lvExp);
        ExpandableListAdapter adapter = (ExpandableListAdapter) list.getExpandableListAdapter();
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            if (!adapter.getGroup(g).equals(group)) {
                continue;
            }
            if (child == null) {
                adapter.getGroupView(g, false, null, list).findViewById(R.id.llGroup).performClick();
                return;
            }
            for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                if (adapter.getChild(g, c).equals(child)) {
                    adapter.getChildView(g, c, false, null, list).performClick();
                    return;
                }
            }
        }
        fail("no drawer entry " + group + " / " + child);
    }

    /** Opens a drawer entry from the dashboard and follows it to its screen. */
    static <T extends Activity> T open(HomeActivity home, String group, String child, Class<T> screen) {
        drawer(home, group, child);
        return next(home, screen);
    }

    static int rows(Activity activity, int listId) {
        RecyclerView list = (RecyclerView) activity.findViewById(listId);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The row at position, as the screen's own adapter binds it. */
    @SuppressWarnings("unchecked")
    static View row(Activity activity, int listId, int position) {
        RecyclerView list = (RecyclerView) activity.findViewById(listId);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }
}
