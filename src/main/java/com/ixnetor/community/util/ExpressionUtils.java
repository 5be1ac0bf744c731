/*
 * Maps bracketed expression names to drawables. getExpressionString scans a text for bracketed
 * names, looks each one up in the fixed list, and covers any known name with an image span of the
 * given size.
 */
package com.ixnetor.community.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import com.ixnetor.community.R;
import com.ixnetor.community.entity.biz.ExpressionEntity;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The app's own expressions (the first page of the chat's expression panel): a text holds them by name,
 * "[smile]", and shows them as pictures.
 */
public class ExpressionUtils {

    private static final List<ExpressionEntity> EXPRESSIONS = Arrays.asList(
            new ExpressionEntity("[smile]", R.drawable.chat_expression_smile),
            new ExpressionEntity("[laugh]", R.drawable.chat_expression_laugh),
            new ExpressionEntity("[cry]", R.drawable.chat_expression_cry),
            new ExpressionEntity("[angry]", R.drawable.chat_expression_angry),
            new ExpressionEntity("[love]", R.drawable.chat_expression_love),
            new ExpressionEntity("[shy]", R.drawable.chat_expression_shy),
            new ExpressionEntity("[cool]", R.drawable.chat_expression_cool),
            new ExpressionEntity("[sleep]", R.drawable.chat_expression_sleep));

    /**
     * Matches a '[', one or more characters that are not brackets, then a ']'. Example: in
     * "[[smile]]" only "[smile]" matches. "[]" never matches.
     */
    private static final Pattern NAME = Pattern.compile("\\[[^\\[\\]]+\\]");

    public static List<ExpressionEntity> getExpressions() {
        return EXPRESSIONS;
    }

    /** The expression written as name, or null. */
    public static ExpressionEntity findExpression(String name) {
        // This is a linear search over the fixed list. A null name finds nothing, because equals
        // returns false.
        for (ExpressionEntity expression : EXPRESSIONS) {
            if (expression.name.equals(name)) {
                return expression;
            }
        }
        return null;
    }

    /** The text with each expression name shown as its picture, size pixels high. */
    public static SpannableString getExpressionString(Context context, String text, int size) {
        SpannableString result = new SpannableString(text);
        Matcher matcher = NAME.matcher(text);
        while (matcher.find()) {
            // An unknown name such as "[x]" is left as plain text.
            ExpressionEntity expression = findExpression(matcher.group());
            if (expression != null) {
                Drawable drawable = context.getResources().getDrawable(expression.resId);
                // Each picture is drawn square, size by size pixels.
                drawable.setBounds(0, 0, size, size);
                // The span covers exactly the name's characters, so the underlying text still
                // holds the name.
                result.setSpan(new ImageSpan(drawable), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return result;
    }
}
