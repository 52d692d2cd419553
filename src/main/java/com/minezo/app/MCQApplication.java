/*
 * Keeps the app-wide instance, two typefaces read from assets at start, and a request queue built
 * on demand.
 */
package com.minezo.app;

import android.app.Application;
import android.graphics.Typeface;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * Holds the one Volley request queue every service call goes through, and the app's two fonts,
 * loaded once from assets.
 */
public class MCQApplication extends Application {

    private static MCQApplication mInstance;
    private static Typeface lightFont;
    private static Typeface normalFont;
    private RequestQueue mRequestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set here, so getInstance returns null until the application has been created.
        mInstance = this;
        lightFont = Typeface.createFromAsset(getAssets(), "fonts/light.ttf");
        normalFont = Typeface.createFromAsset(getAssets(), "fonts/normal.ttf");
    }

    public static synchronized MCQApplication getInstance() {
        return mInstance;
    }

    public static Typeface getLightFont() {
        return lightFont;
    }

    public static Typeface getNormalFont() {
        return normalFont;
    }

    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            // Built on first use with the application context, so the queue is not tied to any one
            // screen.
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return mRequestQueue;
    }

    public <T> void addToRequestQueue(Request<T> req) {
        getRequestQueue().add(req);
    }
}
