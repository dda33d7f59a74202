// Replaces the flipdigit library's Flipmeter, which no registry here serves; see README.
package com.vinayrraj.flipdigit.lib;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class Flipmeter extends TextView {
    public Flipmeter(Context context) {
        this(context, null);
    }

    public Flipmeter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.MONOSPACE);
    }

    /** Shows the value as a six-digit counter; the app never asks for animation. */
    public void setValue(int value, boolean animate) {
        setText(String.format("%06d", value));
    }
}
