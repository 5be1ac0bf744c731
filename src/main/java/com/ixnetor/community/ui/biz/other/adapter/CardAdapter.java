/*
 * Builds one card view per recommended anchor for a swipe-card container. It reads straight from
 * the list it was given, so changes to that list show on the next count or view request. Each card
 * shows the face, nickname and sign, and a tap on the face opens the anchor's zone. Skip flings
 * the top card with true. Follow sends the follow request and at once flings with false, without
 * waiting for the answer, whose outcome only shows a toast.
 */
package com.ixnetor.community.ui.biz.other.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.rx.RxCallbackSubscriber;
import com.ixnetor.common.util.ImageLoaderHelper;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.biz.GetReconmmendAnchorList;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.widget.flingCards.SwipeFlingAdapterView;
import com.ixnetor.community.util.BusinessHelper;
import com.ixnetor.community.util.UiTool;

import java.util.List;

/**
 * One card per recommended anchor: skip sends it left, follow follows the anchor and sends it
 * right, a tap on the face opens the anchor's zone.
 */
public class CardAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<GetReconmmendAnchorList.AnchorEntity> mCards;
    /**
     * The container whose top card the skip and follow buttons fling.
     */
    private final SwipeFlingAdapterView mContainer;

    public CardAdapter(Context context, List<GetReconmmendAnchorList.AnchorEntity> cards, SwipeFlingAdapterView container) {
        mContext = context;
        mCards = cards;
        mContainer = container;
    }

    @Override
    public int getCount() {
        return mCards.size();
    }

    @Override
    public Object getItem(int position) {
        return mCards.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the slot, not the anchor, when the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a new card on each call, using parent for layout params without attaching to
        // it.
        View card = LayoutInflater.from(mContext).inflate(R.layout.item_anchor_card, parent, false);
        final GetReconmmendAnchorList.AnchorEntity anchor = mCards.get(position);
        ImageView face = card.findViewById(R.id.iv_card_face);
        ImageLoaderHelper.getInstance().showMiddleImage(UiTool.getSrcPic(anchor.getFace()), face);
        ((TextView) card.findViewById(R.id.tv_card_name)).setText(anchor.getNickname());
        ((TextView) card.findViewById(R.id.tv_card_sign)).setText(anchor.getSign());
        face.setOnClickListener(v -> {
            // The zone page needs a BaseView, so the tap does nothing when the context is not one.
            if (mContext instanceof BaseView) {
                BusinessHelper.getInstance().goZonePage((BaseView) mContext, String.valueOf(anchor.getUid()));
            }
        });
        card.findViewById(R.id.tv_card_skip).setOnClickListener(v -> mContainer.flingTop(true));
        card.findViewById(R.id.tv_card_follow).setOnClickListener(v -> {
            // Follows as the current account, and the anchor's uid is sent as a string.
            HttpUtils.mutileCareAboutAnchor(AccountInfoUtils.getCurrentUid(), String.valueOf(anchor.getUid()))
                    .subscribeUiHttpRequest(new RxCallbackSubscriber<BaseBean>() {
                        @Override
                        public void onSuccess(BaseBean data) {
                            ToastUtils.show(mContext.getString(R.string.attention_anchor_succeed));
                        }

                        @Override
                        public void onFailed(int code, String msg) {
                            ToastUtils.show(mContext.getString(R.string.attention_anchor_fail));
                        }
                    });
            // Runs right after the request is sent, so the card leaves before the toast reports
            // success or failure.
            mContainer.flingTop(false);
        });
        return card;
    }
}
