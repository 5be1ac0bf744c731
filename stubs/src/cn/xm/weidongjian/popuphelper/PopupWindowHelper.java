// Stand-in for PopupHelper (cn.xm.weidongjian, not served on Maven Central): shows a view in a popup window next to another view.
package cn.xm.weidongjian.popuphelper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class PopupWindowHelper {

    private final Context mContext;
    private final View mPopupView;
    private PopupWindow mPopupWindow;
    private boolean mCancelable = true;
    private boolean mDimBackground = true;

    public PopupWindowHelper(Context context, View popupView) {
        mContext = context;
        mPopupView = popupView;
    }

    /** Cancelable: a touch outside the popup (or back) closes it. */
    public void setCancelable(boolean cancelable) {
        mCancelable = cancelable;
    }

    /** Dims the window behind the popup while it shows. */
    public void setDimbackground(boolean dimBackground) {
        mDimBackground = dimBackground;
    }

    /** Shows the popup right above the anchor, moved by xOff / yOff. */
    public void showFromViewTop(View anchor, int xOff, int yOff) {
        initPopupWindow();
        mPopupView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        mPopupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] + xOff,
                location[1] - mPopupView.getMeasuredHeight() + yOff);
        dim(true);
    }

    public void dismiss() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    private void initPopupWindow() {
        dismiss();
        if (mPopupView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mPopupView.getParent()).removeView(mPopupView);
        }
        mPopupWindow = new PopupWindow(mPopupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(mCancelable);
        mPopupWindow.setFocusable(mCancelable);
        mPopupWindow.setOnDismissListener(() -> dim(false));
    }

    private void dim(boolean dim) {
        if (!mDimBackground || !(mContext instanceof Activity)) {
            return;
        }
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = dim ? 0.7f : 1f;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }
}
