/*
 * Offers weights from 30 kg up to 100 kg on one wheel, plus a final item for above 100, which is
 * stored as 101. The wheel index maps directly to a weight: MIN plus the index. Confirm sends that
 * weight to the server and passes it to the listener.
 */
package com.ixnetor.community.ui.widget.dialog;

import android.content.Context;

import com.ixnetor.community.R;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.biz.zone.adapter.SalaryWheelAdapter;
import com.ixnetor.community.ui.biz.zone.fragment.ZoneInfoEditFragment;

import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.WheelView;

/**
 * Chooses the own weight, 30 to 100 kg or "above 100" (101), and saves it.
 */
public class WeightChooserDialog extends WheelChooserDialog {
    private static final int MIN = 30;
    /**
     * 101 is the "above 100" item, not a real weight.
     */
    private static final int MAX = 101;
    private final WheelView wheel;
    private OnChoosedCompleteListener listener;

    private WeightChooserDialog(Context context) {
        super(context, R.string.zone_weight);
        List<String> items = new ArrayList<>();
        for (int w = MIN; w <= MAX; w++) {
            // Every item gets the unit string, except the last, which gets the "above" label.
            items.add(w == MAX ? context.getString(R.string.above_max_weight) : w + context.getString(R.string.weight_unit));
        }
        wheel = addWheel();
        wheel.setViewAdapter(new SalaryWheelAdapter(context, items));
        // Opens at 55 kg, which is index 25.
        wheel.setCurrentItem(55 - MIN);
    }

    public static WeightChooserDialog newInstance(Context context) {
        return new WeightChooserDialog(context);
    }

    /** The weight shown first (0: not set yet). */
    public void setWeightValue(int weight) {
        // Values below 30, such as 0 for unset, keep the current item. Values above 101 clamp to
        // the last item: 120 gives index 71.
        if (weight >= MIN) {
            wheel.setCurrentItem(Math.min(weight, MAX) - MIN);
        }
    }

    public void setOnChoosedCompleteListener(OnChoosedCompleteListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onConfirm() {
        // Index 71 gives 101, so "above 100" is sent as 101.
        final int weight = MIN + wheel.getCurrentItem();
        // Only the weight argument carries a value; the height slot is 0 and the text fields are
        // empty.
        save(HttpUtils.updateZoneUserInfo(currentUid(), "", 0, weight, "", "", ZoneInfoEditFragment.EditType.TypeWeight), () -> {
            if (listener != null) {
                listener.onComplete(weight);
            }
        });
    }

    public interface OnChoosedCompleteListener {
        void onComplete(int weight);
    }
}
