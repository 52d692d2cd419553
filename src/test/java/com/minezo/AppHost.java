/*
 * Starts the app at SplashActivity, moves the looper clock on three seconds and follows the
 * handover to LoginActivity, printing each screen it reaches. It signs in only when the login.id
 * property is set, and on success prints the dashboard's name, member id and four wallet balances.
 */
package com.minezo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import com.minezo.activities.HomeActivity;
import com.minezo.activities.LoginActivity;
import com.minezo.activities.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: runs the app in Robolectric, its host here, against the stand-in
 * backend. SplashActivity opens, and after its 3 s hands over to the login screen; given
 * -Dlogin.id and -Dlogin.password, the login screen then signs in and the dashboard is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    @Test
    public void run() throws Exception {
        Screens.backend();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        long shown = SystemClock.uptimeMillis();
        say("SplashActivity is showing");
        // Idling the main looper for three seconds runs the splash delay without waiting in real
        // time; the printed milliseconds come from SystemClock, which moves with that clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        LoginActivity login = Screens.next(splash, LoginActivity.class);
        say("after " + (SystemClock.uptimeMillis() - shown) + " ms: " + login.getLocalClassName() + " is showing");
        String loginId = System.getProperty("login.id");
        // Without login.id the run stops at the login screen; a missing login.password is typed as
        // an empty string.
        if (loginId == null) {
            say("(give -Dlogin.id=... -Dlogin.password=... to sign in)");
            return;
        }
        Screens.type(login, R.id.etLoginId, loginId);
        Screens.type(login, R.id.etPassword, System.getProperty("login.password", ""));
        Screens.click(login, R.id.llLogin);
        // peek leaves the intent in place for next to take; if no screen was started the login was
        // refused, and the latest toast gives the reason.
        if (shadowOf(login).peekNextStartedActivity() == null) {
            say("login refused: " + Screens.toast() + " - still on " + login.getLocalClassName());
            return;
        }
        HomeActivity home = Screens.next(login, HomeActivity.class);
        say(home.getLocalClassName() + " is showing: " + Screens.text(home, R.id.tvName)
                + " (member " + Screens.text(home, R.id.tvMemberId) + ")"
                + ", wallet " + Screens.text(home, R.id.tvWalletBalance)
                + ", product wallet " + Screens.text(home, R.id.tvProductWalletBalance)
                + ", ROI wallet " + Screens.text(home, R.id.tvRoiWalletBalance)
                + ", cashback wallet " + Screens.text(home, R.id.tvCashbackWalletBalance));
    }

    /**
     * Prefixes every line with [app] so the run's output stands out from other console text.
     */
    private static void say(String line) {
        System.out.println("[app] " + line);
    }
}
