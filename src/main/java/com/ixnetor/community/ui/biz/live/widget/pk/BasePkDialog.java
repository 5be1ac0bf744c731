package com.ixnetor.community.ui.biz.live.widget.pk;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;

import com.ixnetor.community.R;
import com.ixnetor.community.constant.DialogID;
import com.ixnetor.community.ui.biz.live.contract.AnchorContract;
import com.ixnetor.community.ui.widget.dialog.CustomDialog;

import java.util.ArrayList;
import java.util.List;

public class BasePkDialog<T extends ViewDataBinding> extends CustomDialog<T> {

    /**
     * Static stack shared by every PK dialog. Its last entry is the top dialog, which is shown
     * again when the one above it finishes.
     */
    public static List<BasePkDialog> basePkDialogs = new ArrayList<>();//任务堆
    public AnchorContract.AnchorPresent<?, ?> present;

    public BasePkDialog(int layoutId, AnchorContract.AnchorPresent present) {
        super(layoutId, present.getContext(), R.style.animation_from_bottom_dialog);
        this.present = present;

    }

    @Override
    protected void initView() {
        super.initView();
        // 16: 布局中绑定本对话框的变量id
        binding.setVariable(16, this);
    }

    @Override
    public void show() {
        super.show();
    }


    /**
     * Matches on the exact class name. If several dialogs match, only the last one in the list is
     * dismissed and removed.
     */
    public void removeInTask(Class<? extends BasePkDialog> clazz) {
        CustomDialog removed = null;
        for (BasePkDialog pkDialog : basePkDialogs) {
            if (pkDialog.getClass().getName().equals(clazz.getName())) {
                removed = pkDialog;
            }
        }
        if (removed != null) {
            removed.dismiss();
            basePkDialogs.remove(removed);
        }
    }

    /**
     * 清空任务
     */
    public static void dismissAll() {
        // Dismisses every stacked dialog and then empties the shared stack.
        for (BasePkDialog dialog : basePkDialogs
                ) {
            dialog.dismiss();
        }
        basePkDialogs.clear();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void cancel() {
        // Cancelling clears the whole stack, while back only pops this dialog.
        destroy();
    }

    /**
     * A dialog already on the stack is neither added twice nor moved to the top, but it is still
     * shown.
     */
    public void startDialog(BasePkDialog pkDialog) {
        if (!basePkDialogs.contains(pkDialog)) {

            basePkDialogs.add(pkDialog);
        }
        present.view.showDialog(pkDialog, DialogID.PK_DIALOG);

    }

    /**
     * Pops this dialog, then shows the one that is now on top, if there is one.
     */
    public void finish() {
        dismiss();
        basePkDialogs.remove(this);
        if (!basePkDialogs.isEmpty()) {
            BasePkDialog basePkDialog = basePkDialogs.get(basePkDialogs.size() - 1);
            present.view.showDialog(basePkDialog, DialogID.PK_DIALOG);
        }
    }

    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();

                break;
        }
    }

    public void destroy() {
        basePkDialogs.clear();
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitWidth();
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Back is handled here, so it pops one dialog instead of reaching the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
