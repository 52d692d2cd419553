/*
 * Edit text that sets the application's normal font at the end of each of its three constructors,
 * so views inflated from layout attributes and views built in code get the same typeface.
 */
package com.minezo.custom;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

import com.minezo.app.MCQApplication;

/**
 * Edit text that applies the normal font in all three constructors.
 */
public class NormalEditTextView extends AppCompatEditText {
    public NormalEditTextView(Context context) {
        super(context);
        setTypeface(context);
    }

    public NormalEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(context);
    }

    public NormalEditTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setTypeface(context);
    }

    /**
     * Leaves the typeface alone when the context is null or when isInEditMode is true, as in a
     * layout editor preview.
     */
    private void setTypeface(Context context) {
        if (context != null && !isInEditMode()) {
            setTypeface(MCQApplication.getNormalFont());
        }
    }
}
