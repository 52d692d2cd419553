/*
 * A text view that applies the app-wide light typeface from MCQApplication as soon as it is built,
 * whichever of the three constructors is used.
 */
package com.minezo.custom;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.minezo.app.MCQApplication;

public class LightTextView extends AppCompatTextView {
    public LightTextView(Context context) {
        super(context);
        setTypeface(context);
    }

    public LightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(context);
    }

    public LightTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setTypeface(context);
    }

    private void setTypeface(Context context) {
        // isInEditMode is true inside the layout editor preview, and there the application font is
        // not applied.
        if (context != null && !isInEditMode()) {
            setTypeface(MCQApplication.getLightFont());
        }
    }
}
