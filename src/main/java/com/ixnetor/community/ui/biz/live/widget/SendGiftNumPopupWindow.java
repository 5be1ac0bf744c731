/*
 * Shows a popup list of gift quantities to pick from. setGiftNumbers checks the supplied strings,
 * appends "1" when no entry equals one, and installs an adapter that builds each row in code, with
 * a divider above every row except the first. Tapping a row dismisses the popup and passes that
 * string to the callback. A row equal to mOtherNumStr instead asks the callback to show a
 * custom-number input.
 */
package com.ixnetor.community.ui.biz.live.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.YzApplication;
import com.ixnetor.community.ui.widget.YzTextView;
import com.ixnetor.community.ui.widget.popupwindow.ListPopupWindow;

import java.util.ArrayList;
import java.util.List;

public class SendGiftNumPopupWindow extends ListPopupWindow {
    private List<String> mGiftNums;
    private GiftNumCallback mCallback;
    /**
     * dp sizes are converted to pixels once, using the application context.
     */
    private int mItemHeight = DensityUtil.dip2px(YzApplication.context, 30);
    private int mMinWidth = DensityUtil.dip2px(YzApplication.context, 70);
    /**
     * The divider is 70dp - 12dp = 58dp wide. With the 6dp left and right margins set in getView,
     * it fits the 70dp minimum row width.
     */
    private int mMinWidthDivider = DensityUtil.dip2px(YzApplication.context, 70) - DensityUtil.dip2px
            (YzApplication.context, 12);
    private String mOtherNumStr;

    public SendGiftNumPopupWindow(Context context, int itemLayoutId) {
        super(context, itemLayoutId);
        init();
    }

    private void init() {
        mOtherNumStr = "";
        setDimbackground(false);
        setBackgroundResource(R.drawable.shape_room_send_gift_bg);
        // Without a callback a tap does nothing, and the popup is not even dismissed. Items are
        // looked up by position in mGiftNums.
        setOnItemClickListener((parent, view, position, id) -> {
            if(mCallback != null) {
                dismiss();
                if(mGiftNums.get(position).equals(mOtherNumStr)) {
                    mCallback.showInputGiftNumView();
                } else {
                    mCallback.setGiftNumber(mGiftNums.get(position));
                }
            }
        });
    }

    public void setCallback(GiftNumCallback callback) {
        mCallback = callback;
    }

    /**
     * 设置数字，含非数字项时返回false；不包含1时在末尾补上1
     *
     * @param giftNums
     */
    public boolean setGiftNumbers(List<String> giftNums) {
        // The list is replaced before validation. On a false return it keeps only the entries
        // before the first one that is not a number, and the adapter is not replaced.
        mGiftNums = new ArrayList<>();
        boolean hasOne = false;
        for(int i = 0; i < giftNums.size(); i++) {
            String str = giftNums.get(i);
            if(!TextUtils.isDigitsOnly(str)) {
                return false;
            }

            // Compared numerically, so "001" counts as 1 and no extra "1" is added. An empty string
            // or a digit string beyond int range is not a number, like a non-digit entry.
            try {
                if(Integer.valueOf(str) == 1) {
                    hasOne = true;
                }
            } catch (NumberFormatException e) {
                return false;
            }
            mGiftNums.add(str);
        }
        if(!hasOne) {
            // The index giftNums.size() equals the end of mGiftNums here, since every entry was
            // copied. For example, ["10","66"] becomes ["10","66","1"].
            mGiftNums.add(giftNums.size(), "1");
        }
        // A new adapter is installed only on success.
        setAdapter(new GiftNumAdapter());
        return true;
    }

    /**
     * getItem returns null and getItemId returns 0, so the click handler reads mGiftNums directly.
     */
    private class GiftNumAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mGiftNums.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Fixed 30dp row height. The width wraps the text and is at least mMinWidth.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, mItemHeight);

            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            TextView view = new YzTextView(getContext());
            view.setMinWidth(mMinWidth);
            // The row turns gray on press and white on release. Returning false leaves the event
            // unconsumed, so the list still gets the item click.
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    TextView textView = (TextView) v;
                    switch(event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            textView.setTextColor(ResourceUtils.getColor(R.color.gray4_color));
                            break;
                        case MotionEvent.ACTION_UP:
                            textView.setTextColor(ResourceUtils.getColor(R.color.white));
                            break;
                    }
                    return false;
                }
            });
            view.setTextColor(ResourceUtils.getColor(R.color.black));
            view.setTextSize(13);
            view.setText(mGiftNums.get(position));
            view.setGravity(Gravity.CENTER);//居中
            view.setLayoutParams(layoutParams);
            // convertView is ignored, so every call builds new views. Rows after the first are
            // wrapped in a vertical LinearLayout with a 1px divider above the text.
            if(position > 0) {
                LinearLayout linearLayout = new LinearLayout(getContext());
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                View divider = new View(getContext());
                divider.setBackgroundColor(ResourceUtils.getColor(R.color.transparent_6));
                LinearLayout.LayoutParams dividerLayoutParams = new LinearLayout.LayoutParams(mMinWidthDivider, 1);
                dividerLayoutParams.leftMargin = DensityUtil.dip2px(YzApplication.context, 6);
                dividerLayoutParams.rightMargin = DensityUtil.dip2px(YzApplication.context, 6);
                divider.setLayoutParams(dividerLayoutParams);
                linearLayout.addView(divider);
                linearLayout.addView(view);
                return linearLayout;
            }
            return view;
        }
    }

    /**
     * setGiftNumber receives the chosen string unchanged. showInputGiftNumView is called for the
     * mOtherNumStr entry.
     */
    public interface GiftNumCallback {
        void setGiftNumber(String num);

        void showInputGiftNumView();
    }
}
