/*
 * Builds three wheels for year, month and day, and saves the chosen birthday to the server as
 * yyyy-MM-dd. The year wheel runs from 1950 to the current year. Whenever the year or month wheel
 * moves, updateDays rebuilds the day wheel so it holds exactly that month's days. On confirm, the
 * base class save() sends the update, and only after it succeeds are the cached user's birth and
 * the listener updated.
 */
package com.ixnetor.community.ui.widget.dialog;

import android.content.Context;

import com.ixnetor.community.R;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.biz.zone.adapter.SalaryWheelAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kankan.wheel.widget.WheelView;

/**
 * Chooses the own birthday (year, month, day) and saves it as yyyy-MM-dd.
 */
public class DateChooserDialog extends WheelChooserDialog {
    private static final int FIRST_YEAR = 1950;
    private final WheelView yearWheel;
    private final WheelView monthWheel;
    private final WheelView dayWheel;
    /**
     * The last year on the wheel, read once when the dialog is built.
     */
    private final int lastYear;
    private OnChoosedCompleteListener listener;

    private DateChooserDialog(Context context) {
        super(context, R.string.zone_birthday);
        lastYear = Calendar.getInstance().get(Calendar.YEAR);
        yearWheel = addWheel();
        monthWheel = addWheel();
        dayWheel = addWheel();
        yearWheel.setViewAdapter(new SalaryWheelAdapter(context, numbers(FIRST_YEAR, lastYear)));
        monthWheel.setViewAdapter(new SalaryWheelAdapter(context, numbers(1, 12)));
        // Both listeners go through updateDays, so a leap-year February and 30-day months stay
        // correct.
        yearWheel.addChangingListener((wheel, oldValue, newValue) -> updateDays());
        monthWheel.addChangingListener((wheel, oldValue, newValue) -> updateDays());
        // The wheel opens at 1995, which is index 45.
        yearWheel.setCurrentItem(1995 - FIRST_YEAR);
        updateDays();
    }

    public static DateChooserDialog newInstance(Context context) {
        return new DateChooserDialog(context);
    }

    private static List<String> numbers(int from, int to) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(String.valueOf(i));
        }
        return list;
    }

    /**
     * Uses each wheel's index as an offset. Index 0 of the month wheel is January, which matches
     * Calendar's zero-based months. If the selected day does not exist in the new month, it is
     * clamped to the last day. For example, index 30 (the 31st) becomes index 27 for February 2001
     * and index 28 for February 2000.
     */
    private void updateDays() {
        Calendar c = Calendar.getInstance();
        // Clearing first leaves only year, month and day 1 set, so getActualMaximum depends on
        // nothing else.
        c.clear();
        c.set(FIRST_YEAR + yearWheel.getCurrentItem(), monthWheel.getCurrentItem(), 1);
        int day = dayWheel.getCurrentItem();
        dayWheel.setViewAdapter(new SalaryWheelAdapter(getContext(), numbers(1, c.getActualMaximum(Calendar.DAY_OF_MONTH))));
        dayWheel.setCurrentItem(Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH) - 1));
    }

    /**
     * Month and day are one-based. updateDays must run before the day is set, so that the day
     * adapter already has the right length for that month.
     */
    public void setTime(int year, int month, int day) {
        yearWheel.setCurrentItem(year - FIRST_YEAR);
        monthWheel.setCurrentItem(month - 1);
        updateDays();
        dayWheel.setCurrentItem(day - 1);
    }

    public void setOnChoosedCompleteListener(OnChoosedCompleteListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onConfirm() {
        // Converts indices to values. Year index 45, month index 0 and day index 4 give
        // "1995-01-05".
        final String birth = String.format("%04d-%02d-%02d", FIRST_YEAR + yearWheel.getCurrentItem(),
                monthWheel.getCurrentItem() + 1, dayWheel.getCurrentItem() + 1);
        // Only the birth argument is sent here, with null in the address slot.
        save(HttpUtils.updateUserInfo(birth, null), () -> {
            AccountInfoUtils.getCurrentUser().birth = birth;
            if (listener != null) {
                listener.onComplete(birth);
            }
        });
    }

    public interface OnChoosedCompleteListener {
        void onComplete(String birth);
    }
}
