/*
 * Full-screen splash that waits three seconds, then opens LoginActivity with a fade and finishes
 * itself so Back does not return here. The timer is kept in a field so onDestroy can cancel it.
 */
package com.minezo.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import com.minezo.R;

public class SplashActivity extends AppCompatActivity {
    CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // 3000 ms in total with 1000 ms ticks; onTick does nothing, only onFinish matters.
        countDownTimer = new CountDownTimer(3000, 1000) {

            public void onTick(long millisUntilFinished) {}

            public void onFinish() {
                Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
                startActivity(intent);
                SplashActivity.this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                // Removes the splash from the back stack.
                finish();
            }
        };
        countDownTimer.start();

    }

    @Override
    protected void onDestroy() {
        // Leaving the splash early must not open the login screen later.
        countDownTimer.cancel();
        super.onDestroy();
    }
}
