/*
 * Builds in code a list of the per-minute prices that the helper supplies, with the current price
 * in orange. Tapping a price sends it to the listener and closes the dialog. If no prices are
 * available, a single message is shown instead and there is nothing to tap.
 */
package com.ixnetor.community.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.community.R;

import java.util.List;

/**
 * Lets the host pick the price a minute of a call from the prices the server offers; the current
 * price is marked. Picking reports the price and closes the dialog.
 */
public class SingleLivePriceChooserDialog extends Dialog {

    /** The prices on offer. */
    public interface PriceSetHelper {
        List<Integer> getPrices();
    }

    public interface OnChoosedCompleteListener {
        void onChoosedComplete(int price);
    }

    /**
     * Can be null, which is treated the same as an empty list.
     */
    private final PriceSetHelper helper;
    /**
     * Defaults to 0, which marks no price unless 0 is on offer. It is read in onCreate, so it must
     * be set before the first show.
     */
    private int priceValue;
    private OnChoosedCompleteListener listener;

    private SingleLivePriceChooserDialog(Context context, PriceSetHelper helper) {
        super(context);
        this.helper = helper;
    }

    public static SingleLivePriceChooserDialog newInstance(Context context, PriceSetHelper helper) {
        return new SingleLivePriceChooserDialog(context, helper);
    }

    public void setPriceValue(int priceValue) {
        this.priceValue = priceValue;
    }

    public void setOnChoosedCompleteListener(OnChoosedCompleteListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        int pad = DensityUtil.dip2px(16);
        root.setPadding(pad, pad, pad, pad);
        // getPrices is called once, when the dialog is first built. Later changes to the helper's
        // list are not reflected.
        List<Integer> prices = helper != null ? helper.getPrices() : null;
        // A null or empty list shows the failure text in place of the options.
        if (prices == null || prices.isEmpty()) {
            TextView empty = new TextView(context);
            empty.setText(R.string.get_price_list_fail);
            root.addView(empty);
        } else {
            for (final Integer price : prices) {
                TextView item = new TextView(context);
                item.setGravity(Gravity.CENTER);
                item.setPadding(0, pad / 2, 0, pad / 2);
                // The number is followed by the diamond unit and the per-minute text. For example,
                // 30 gives "30" + unit + per-minute.
                item.setText(price + context.getString(R.string.yz_orange_diamond) + context.getString(R.string.per_minutes2));
                // price unboxes here, so this is a value comparison. A null entry in the list
                // would throw.
                item.setTextColor(price == priceValue ? context.getResources().getColor(R.color.orange_text_color) : Color.BLACK);
                item.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onChoosedComplete(price);
                    }
                    dismiss();
                });
                root.addView(item);
            }
        }
        setContentView(root);
    }
}
