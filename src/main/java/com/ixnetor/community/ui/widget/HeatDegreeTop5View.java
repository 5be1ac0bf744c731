/*
 * Builds a row of round avatars from the first five ranking entries and opens the tapped user's
 * zone. setParameter must supply the live view first, because the click handler gets the
 * navigation host through it. setData rebuilds the whole row on every call. After navigating, the
 * optional item listener is notified.
 */
package com.ixnetor.community.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.ImageLoaderHelper;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.ranklist.RankListEntity;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.ui.biz.live.contract.BaseLiveContract;
import com.ixnetor.community.util.BusinessHelper;
import com.ixnetor.community.util.UiTool;

import java.util.List;

/**
 * The avatars of a room's five top contributors; a tap opens that user's zone.
 */
public class HeatDegreeTop5View extends LinearLayout {
    /**
     * Source of the BaseView that zone pages are opened from; while it is null, taps do nothing at
     * all, and the item listener is not called either.
     */
    private BaseLiveContract.BaseLiveView mBaseView;
    private OnItemClickListener mListener;

    public HeatDegreeTop5View(Context context) {
        this(context, null);
    }

    public HeatDegreeTop5View(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void setParameter(BaseLiveContract.BaseLiveView baseView, String uid) {
        mBaseView = baseView;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Clears earlier avatars first, so repeated calls replace the row rather than append to it; a
     * shorter list shows fewer avatars, a longer one is cut at five, and topFive must not be null.
     */
    public void setData(List<RankListEntity> topFive) {
        removeAllViews();
        int size = DensityUtil.dip2px(32);
        for (int i = 0; i < topFive.size() && i < 5; i++) {
            // Final so each click lambda captures its own entry's uid.
            final RankListEntity entity = topFive.get(i);
            YzImageView face = new YzImageView(getContext());
            LayoutParams params = new LayoutParams(size, size);
            // Each avatar is 32 dp square with a 4 dp gap on its left, the first one included.
            params.leftMargin = DensityUtil.dip2px(4);
            ImageLoaderHelper.getInstance().showSmallImage(UiTool.getSrcPic(entity.face), face, R.mipmap.default_place_holder_circle);
            face.setOnClickListener(v -> {
                if (mBaseView == null) {
                    return;
                }
                BaseView baseView = mBaseView.getBaseViewImplByFragment();
                // The signed-in user goes to their own zone; anyone else goes to their zone by
                // uid, passed as a string.
                if (AccountInfoUtils.isMe(entity.uid)) {
                    BusinessHelper.getInstance().goMyZone(baseView);
                } else {
                    BusinessHelper.getInstance().goOtherZone(baseView, entity.uid + "");
                }
                // Reached only after a navigation call was made, so it is not called when
                // mBaseView is null.
                if (mListener != null) {
                    mListener.onItemClick();
                }
            });
            addView(face, params);
        }
    }

    public interface OnItemClickListener {
        void onItemClick();
    }
}
