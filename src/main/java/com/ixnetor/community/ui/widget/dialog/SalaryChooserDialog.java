/*
 * Lets the user choose an income band on one wheel, whose items and values are handled by
 * SalaryChooserController. The chosen value is saved to the server and passed to the listener.
 */
package com.ixnetor.community.ui.widget.dialog;

import android.content.Context;

import com.ixnetor.community.R;
import com.ixnetor.community.helper.SalaryChooserController;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.biz.zone.fragment.ZoneInfoEditFragment;

/**
 * Chooses the own income band and saves it.
 */
public class SalaryChooserDialog extends WheelChooserDialog {
    private final SalaryChooserController controller;
    private OnChoosedCompleteListener listener;

    private SalaryChooserDialog(Context context) {
        super(context, R.string.zone_income);
        // The controller owns the single wheel. init() runs right after it is built, before any
        // value is set.
        controller = SalaryChooserController.newInstance(context, addWheel());
        controller.init();
    }

    public static SalaryChooserDialog newInstance(Context context) {
        return new SalaryChooserDialog(context);
    }

    public void setSalaryValue(String value) {
        // The value is passed straight to the controller, which decides which item it selects.
        controller.setSalaryValue(value);
    }

    public void setOnChoosedCompleteListener(OnChoosedCompleteListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onConfirm() {
        // The controller's value is sent as the salary argument; the height and weight slots are
        // 0.
        final String salary = controller.getSalaryValue();
        save(HttpUtils.updateZoneUserInfo(currentUid(), "", 0, 0, "", salary, ZoneInfoEditFragment.EditType.TypeSalary), () -> {
            if (listener != null) {
                listener.onComplete(salary);
            }
        });
    }

    public interface OnChoosedCompleteListener {
        void onComplete(String salary);
    }
}
