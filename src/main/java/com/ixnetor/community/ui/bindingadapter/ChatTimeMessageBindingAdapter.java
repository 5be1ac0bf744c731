/*
 * Formats a message time in milliseconds for the chat's time line, using the default locale and
 * time zone. It chooses how much of the date to show by comparing the message's calendar fields
 * with the current time.
 */
package com.ixnetor.community.ui.bindingadapter;

import android.widget.TextView;

import com.ixnetor.community.entity.biz.im.BaseMessage;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Binding adapter of the time line above a chat message: "HH:mm" today, "MM-dd HH:mm" this year,
 * else "yyyy-MM-dd HH:mm".
 */
public class ChatTimeMessageBindingAdapter {

    public static void setTimeItem(TextView textView, BaseMessage message) {
        // Zero, negative times and null messages show nothing.
        if (message == null || message.time <= 0) {
            textView.setText("");
            return;
        }
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(message.time);
        String pattern;
        // The year is checked first because DAY_OF_YEAR repeats each year; day 40 of two different
        // years would otherwise count as today.
        if (now.get(Calendar.YEAR) != then.get(Calendar.YEAR)) {
            pattern = "yyyy-MM-dd HH:mm";
        } else if (now.get(Calendar.DAY_OF_YEAR) != then.get(Calendar.DAY_OF_YEAR)) {
            pattern = "MM-dd HH:mm";
        } else {
            pattern = "HH:mm";
        }
        // A new formatter is built on each call and follows the default locale and time zone.
        textView.setText(new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(message.time)));
    }
}
