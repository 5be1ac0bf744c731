/*
 * Paints a filled circle behind the text view's own text. The constructor centres the text, makes
 * it white and reads the circle colour from the circle_color attribute. onDraw paints the circle
 * first and then lets the text view draw on top of it.
 */
package com.ixnetor.community.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

import com.ixnetor.community.R;

/**
 * A short text (a level number) drawn on a filled circle.
 */
public class CircleTextView extends AppCompatTextView {

    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleTextView(Context context) {
        this(context, null);
    }

    public CircleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        // The default circle colour. It is kept when there are no attributes or when circle_color
        // is not set.
        int circleColor = 0xffff8a00;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleTextView);
            circleColor = a.getColor(R.styleable.CircleTextView_circle_color, circleColor);
            a.recycle();
        }
        mCirclePaint.setColor(circleColor);
    }

    public void setTextContent(String text) {
        setText(text);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The circle is centred, with a radius of half the shorter side, so it never extends past
        // the view's bounds.
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, mCirclePaint);
        // The text is drawn after the circle so that it sits on top of it.
        super.onDraw(canvas);
    }
}
