/*
 * Sets the typeface from an integer: 1 gives bold sans-serif, any other value the default
 * typeface. The choice comes from the yz_font XML attribute at construction or from setFont later.
 */
package com.ixnetor.community.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.ixnetor.community.R;

/**
 * The app's text view. Its font is chosen by number (attribute app:yz_font or setFont): 0 the
 * regular font, 1 the bold font used for numbers and scores.
 */
public class YzTextView extends AppCompatTextView {

    public static final int FONT_REGULAR = 0;
    public static final int FONT_NUMBER = 1;

    public YzTextView(Context context) {
        this(context, null);
    }

    public YzTextView(Context context, AttributeSet attrs) {
        // Passing textViewStyle as the default style gives the theme's usual TextView styling, as
        // a plain TextView would get.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public YzTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.YzTextView);
            // Only an explicit attribute calls setFont, so without it the typeface from the style
            // or XML stays untouched.
            if (a.hasValue(R.styleable.YzTextView_yz_font)) {
                setFont(a.getInt(R.styleable.YzTextView_yz_font, FONT_REGULAR));
            }
            a.recycle();
        }
    }

    public void setFont(int font) {
        // Any value other than FONT_NUMBER, including unknown ones, falls back to
        // Typeface.DEFAULT.
        if (font == FONT_NUMBER) {
            setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
        } else {
            setTypeface(Typeface.DEFAULT);
        }
    }
}
