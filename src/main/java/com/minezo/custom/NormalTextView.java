/*
 * Text view that sets the font from MCQApplication.getNormalFont after each of its three
 * constructors, whether it was created in code or inflated with attributes and a style.
 */
package com.minezo.custom;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.minezo.app.MCQApplication;

/**
 * Text view that applies the normal font in all three constructors.
 */
public class NormalTextView extends AppCompatTextView {
    public NormalTextView(Context context) {
        super(context);
        setTypeface(context);
    }

    public NormalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(context);
    }

    public NormalTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setTypeface(context);
    }

    /**
     * Applies the font only when a context was given and the view is not being drawn in edit mode.
     */
    private void setTypeface(Context context) {
        if (context != null && !isInEditMode()) {
            setTypeface(MCQApplication.getNormalFont());
        }
    }
}
