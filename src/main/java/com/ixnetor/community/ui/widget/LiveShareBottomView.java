/*
 * Inflates the share footer, which the owner drives through a load. The spinner is toggled on its
 * own, apart from the text. The text shows either the share count or a message that loading
 * failed.
 */
package com.ixnetor.community.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixnetor.community.R;
import com.ixnetor.community.entity.ranklist.ShareSpreadDialogBean;

/**
 * The footer of the share popup: how often this room was shared today; a tap opens the rank.
 */
public class LiveShareBottomView extends FrameLayout {
    private final TextView tvSpread;
    private final ProgressBar pbLoading;

    public LiveShareBottomView(Context context) {
        this(context, null);
    }

    public LiveShareBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_live_share_bottom, this);
        tvSpread = (TextView) findViewById(R.id.tv_share_spread_num);
        pbLoading = (ProgressBar) findViewById(R.id.pb_share_spread_loading);
    }

    public void showLoadingProgress(boolean show) {
        // GONE frees the spinner's space when it is hidden.
        pbLoading.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setData(ShareSpreadDialogBean bean) {
        // The #num# placeholder in the string resource is replaced by the count, so num 12 puts 12
        // in its place; bean must not be null.
        tvSpread.setText(getContext().getString(R.string.share_spread_num).replace("#num#", String.valueOf(bean.num)));
    }

    public void showNetworkErrorTip() {
        // Replaces any count shown earlier; the spinner is left as it is.
        tvSpread.setText(R.string.share_spread_load_failed);
    }
}
