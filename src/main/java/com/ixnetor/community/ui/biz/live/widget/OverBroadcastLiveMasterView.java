/*
 * Shows the anchor's end-of-live summary. The constructor inflates the layout and looks up the
 * background and five text fields once. Each setter writes one statistic into its field, and
 * getBackgroundView hands the background image to callers of BaseLiveViewInterface. The back
 * button forwards taps to the listener set through setViewOnClickListener.
 */
package com.ixnetor.community.ui.biz.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixnetor.community.R;
import com.ixnetor.community.ui.biz.live.view.BaseLiveViewImpl;

/**
 * 主播端的直播结束页：观看人数、新增关注、收入和直播时长
 */
public class OverBroadcastLiveMasterView extends RelativeLayout implements BaseLiveViewImpl.BaseLiveViewInterface {

    public interface ViewOnClickListener {
        void viewOnClick();
    }

    private final ImageView ivBg;
    private final TextView tvViewers;
    private final TextView tvFollows;
    private final TextView tvBonds;
    private final TextView tvDiamond;
    private final TextView tvDuration;
    private ViewOnClickListener listener;

    public OverBroadcastLiveMasterView(Context context) {
        this(context, null);
    }

    public OverBroadcastLiveMasterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_over_broadcast_live_master, this, true);
        ivBg = (ImageView) findViewById(R.id.iv_live_over_bg);
        tvViewers = (TextView) findViewById(R.id.tv_end_viewers);
        tvFollows = (TextView) findViewById(R.id.tv_end_follows);
        tvBonds = (TextView) findViewById(R.id.tv_end_bonds);
        tvDiamond = (TextView) findViewById(R.id.tv_end_diamond);
        tvDuration = (TextView) findViewById(R.id.tv_end_duration);
        // The listener is read at click time, so it may be set after construction; with none set,
        // the tap does nothing.
        findViewById(R.id.tv_end_back).setOnClickListener(v -> {
            if (listener != null) {
                listener.viewOnClick();
            }
        });
    }

    public void setViewOnClickListener(ViewOnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Counts are shown as plain decimal numbers, e.g. 1250.
     */
    public void setCircuseeNum(int num) {
        tvViewers.setText(String.valueOf(num));
    }

    public void setAddAttention(int num) {
        tvFollows.setText(String.valueOf(num));
    }

    /**
     * Null bonds and null diamonds show as 0, while a null duration shows as empty text.
     */
    public void setAddZhaiTicket(String bonds) {
        tvBonds.setText(bonds == null ? "0" : bonds);
    }

    public void setAddDiamond(String diamond) {
        tvDiamond.setText(diamond == null ? "0" : diamond);
    }

    public void setBroadcastLiveDuration(String times) {
        tvDuration.setText(times == null ? "" : times);
    }

    @Override
    public ImageView getBackgroundView() {
        return ivBg;
    }
}
