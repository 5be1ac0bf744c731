/*
 * Turns chat text into styled text. Expression tags become images sized to the text. Then every
 * address that Patterns.WEB_URL finds gets an underlined clickable span that passes the address to
 * the listener. LinkMovementMethod is installed only when at least one address was found, because
 * spans get no taps without it.
 */
package com.ixnetor.community.ui.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.util.Patterns;
import android.view.View;

import com.ixnetor.community.util.ExpressionUtils;

import java.util.regex.Matcher;

/**
 * The text of a chat message: its web addresses can be tapped (the listener gets the address) and its
 * expressions ("[name]") show as pictures.
 */
public class LinkTextView extends AppCompatTextView {

    public interface OnLinkClickListener {
        void onClick(View view, String link);
    }

    /**
     * Read when a link is tapped, not when spans are built, so it can be set after the text.
     */
    private OnLinkClickListener onLinkClickListener;

    public LinkTextView(Context context) {
        super(context);
    }

    public LinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnLinkClickListener(OnLinkClickListener listener) {
        this.onLinkClickListener = listener;
    }

    /** type is the size class of the expressions (0: the size of the text). */
    public void setLinkTextAndExpression(String text, int type) {
        // Null text shows empty and leaves the movement method as it was.
        if (text == null) {
            setText("");
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(ExpressionUtils.getExpressionString(getContext(), text, (int) getTextSize()));
        // Addresses are searched in the raw text, and their start and end offsets are used
        // directly as span ranges in the builder.
        Matcher matcher = Patterns.WEB_URL.matcher(text);
        boolean hasLink = false;
        while (matcher.find()) {
            // Final copy so each span's click reports its own address.
            final String link = matcher.group();
            hasLink = true;
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (onLinkClickListener != null) {
                        onLinkClickListener.onClick(widget, link);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // super applies the view's link color; the underline is then set explicitly.
                    super.updateDrawState(ds);
                    ds.setUnderlineText(true);
                }
            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Text without addresses keeps whatever movement method the view already had.
        if (hasLink) {
            setMovementMethod(LinkMovementMethod.getInstance());
        }
        setText(builder);
    }
}
