/*
 * Offers heights from 140 cm up to 200 cm on one wheel, plus a final item for above 200, which is
 * stored as 201. The wheel index maps directly to a height: MIN plus the index. Confirm sends that
 * height to the server and passes it to the listener.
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
 * Chooses the own height, 140 to 200 cm or "above 200" (201), and saves it.
 */
public class HeightChooserDialog extends WheelChooserDialog {
    private static final int MIN = 140;
    /**
     * 201 is the "above 200" item, not a real height.
     */
    private static final int MAX = 201;
    private final WheelView wheel;
    private OnChoosedCompleteListener listener;

    private HeightChooserDialog(Context context) {
        super(context, R.string.zone_height);
        List<String> items = new ArrayList<>();
        for (int h = MIN; h <= MAX; h++) {
            // Every item gets the unit string, except the last, which gets the "above" label.
            items.add(h == MAX ? context.getString(R.string.above_max_height) : h + context.getString(R.string.height_unit));
        }
        wheel = addWheel();
        wheel.setViewAdapter(new SalaryWheelAdapter(context, items));
        // Opens at 170 cm, which is index 30.
        wheel.setCurrentItem(170 - MIN);
    }

    public static HeightChooserDialog newInstance(Context context) {
        return new HeightChooserDialog(context);
    }

    /** The height shown first (0: not set yet). */
    public void setHeightStr(int height) {
        // Values below 140, such as 0 for unset, keep the current item. Values above 201 clamp to
        // the last item: 230 gives index 61.
        if (height >= MIN) {
            wheel.setCurrentItem(Math.min(height, MAX) - MIN);
        }
    }

    public void setOnChoosedCompleteListener(OnChoosedCompleteListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onConfirm() {
        // Index 61 gives 201, so "above 200" is sent as 201.
        final int height = MIN + wheel.getCurrentItem();
        // Only the height argument carries a value; the other fields go as empty or 0.
        save(HttpUtils.updateZoneUserInfo(currentUid(), "", height, 0, "", "", ZoneInfoEditFragment.EditType.TypeHeight), () -> {
            if (listener != null) {
                listener.onComplete(height);
            }
        });
    }

    public interface OnChoosedCompleteListener {
        void onComplete(int height);
    }
}
