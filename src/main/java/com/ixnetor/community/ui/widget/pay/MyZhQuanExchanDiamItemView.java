/*
 * One exchange row built from layout XML. Its two numbers come from styleable attributes, fill the
 * two texts through string resources, and are passed to a DownClickListener when the row's button
 * is tapped.
 */
package com.ixnetor.community.ui.widget.pay;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnetor.community.R;

/**
 * One offer of the bonds exchange: diamondNum diamonds for zhaiquanNum bonds (set in the layout).
 */
public class MyZhQuanExchanDiamItemView extends LinearLayout {

    public interface DownClickListener {
        void downClickListener(int diamondNum, int zhaiquanNum);
    }

    private final int diamondNum;
    private final int zhaiquanNum;
    private DownClickListener downClickListener;

    /**
     * Only the XML constructor exists, so the row is made from a layout where diamondNum and
     * zhaiquanNum are set, and a missing attribute gives 0.
     */
    public MyZhQuanExchanDiamItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        View.inflate(context, R.layout.view_zhaiquan_exchange_item, this);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyZhQuanExchanDiamItemView);
        diamondNum = a.getInt(R.styleable.MyZhQuanExchanDiamItemView_diamondNum, 0);
        zhaiquanNum = a.getInt(R.styleable.MyZhQuanExchanDiamItemView_zhaiquanNum, 0);
        // The TypedArray is recycled once both values are read, and it must not be used after
        // that.
        a.recycle();
        ((TextView) findViewById(R.id.tv_exchange_diamond)).setText(context.getString(R.string.exchange_diamond_num, diamondNum));
        TextView button = findViewById(R.id.tv_exchange_button);
        button.setText(context.getString(R.string.exchange_zhaiquan_num, zhaiquanNum));
        // The listener field is read at tap time, so setDownClickListener can be called after
        // inflation, and with no listener set the tap does nothing.
        button.setOnClickListener(v -> {
            if (downClickListener != null) {
                downClickListener.downClickListener(diamondNum, zhaiquanNum);
            }
        });
    }

    public void setDownClickListener(DownClickListener listener) {
        downClickListener = listener;
    }
}
