package com.ixnetor.common.util;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import com.ixnetor.common.ui.widget.ClickAdapter;

/**
 * Colored, resized and tappable parts of a text.
 */
public class SpannableUtils {

    public static SpannableString setForegroundColor(SpannableString text, int start, int end, int color) {
        text.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    /** As setForegroundColor with a color given as "#RRGGBB" text (an unreadable color leaves the text as is). */
    public static SpannableString setForegroundColor(SpannableString text, int start, int end, String color) {
        try {
            return setForegroundColor(text, start, end, Color.parseColor(color));
        } catch (Exception e) {
            return text;
        }
    }

    /** The part start..end at the proportion of the text size. */
    public static SpannableString setFontSizeSpannable(SpannableString text, int start, int end, float proportion) {
        text.setSpan(new RelativeSizeSpan(proportion), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    /** The part start..end, in the color, calls the listener when tapped; the text is shown. */
    public static SpannableString setClickSpan(TextView textView, int start, int end, SpannableString text, final int color, final View.OnClickListener listener) {
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                listener.onClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(color);
                ds.setUnderlineText(false);
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        show(textView, text);
        return text;
    }

    /** The part start..end calls the listener when tapped (it keeps its own color). */
    public static SpannableString setClickSpan(TextView textView, int start, int end, SpannableString text, final View.OnClickListener listener) {
        text.setSpan(new PlainClickSpan() {
            @Override
            public void onClick(View widget) {
                if (listener != null) listener.onClick(widget);
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        return text;
    }

    /** The part start..end calls the adapter's onClick when tapped; a long press on the text its onLongClick. */
    public static SpannableString setClickSpan(TextView textView, int start, int end, SpannableString text, final ClickAdapter adapter) {
        text.setSpan(new PlainClickSpan() {
            @Override
            public void onClick(View widget) {
                if (adapter != null) adapter.onClick(widget);
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        if (adapter != null) {
            textView.setOnLongClickListener(v -> {
                adapter.onLongClick(v);
                return true;
            });
        }
        return text;
    }

    private static void show(TextView textView, SpannableString text) {
        textView.setText(text);
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /** A tappable span that leaves the text's look as it is. */
    private abstract static class PlainClickSpan extends ClickableSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
        }
    }
}
