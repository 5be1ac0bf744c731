/*
 * Shows the rookie row's rooms through BaseLiveAdapter's binding with a grid item layout. Each
 * bound grid item gets a click handler that reports its position and the face bitmap found in the
 * base class's image cache to the listener. setDataList swaps the whole list and redraws every
 * item.
 */
package com.ixnetor.community.ui.biz.livelist.adapter;

import android.databinding.ViewDataBinding;

import com.ixnetor.common.util.StringUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.databinding.ItemGridRookieRecomendRecyclerviewBinding;
import com.ixnetor.community.entity.net.RoomEntity;
import com.ixnetor.community.ui.biz.livelist.presenter.CommonPresenter;
import com.ixnetor.community.ui.biz.livelist.view.HotLiveRookiesRecommondView;
import com.ixnetor.community.util.UiTool;

import java.util.List;

/**
 * The rookie row's rooms (face and name); a tap hands the position and the loaded face to the
 * listener.
 */
public class RookieReCommendAdapter extends BaseLiveAdapter {
    /**
     * May be null; a tap then does nothing.
     */
    private final HotLiveRookiesRecommondView.OnItemClickListener mListener;

    public RookieReCommendAdapter(List<RoomEntity> dataList, HotLiveRookiesRecommondView.OnItemClickListener listener,
                                  CommonPresenter presenter) {
        super(dataList, presenter);
        mListener = listener;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later edits to that list show at the next
     * bind.
     */
    public void setDataList(List<RoomEntity> dataList) {
        mRoomList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_grid_rookie_recomend_recyclerview;
    }

    @Override
    public void onBindView(ViewDataBinding binding, final int position) {
        super.onBindView(binding, position);
        // Other binding types keep the base binding and get no click handler.
        if (binding instanceof ItemGridRookieRecomendRecyclerviewBinding) {
            ((ItemGridRookieRecomendRecyclerviewBinding) binding).itemLayout.setOnClickListener(v -> {
                if (mListener != null) {
                    RoomEntity room = mRoomList.get(position);
                    // Prefers faceimg and falls back to face when faceimg is empty. For example,
                    // faceimg "" and face "a.jpg" looks up the cache under
                    // UiTool.getSrcPic("a.jpg").
                    String face = StringUtils.isNotEmpty(room.getFaceimg()) ? room.getFaceimg() : room.getFace();
                    mListener.onImteClick(position, mImageCache.get(UiTool.getSrcPic(face)));
                }
            });
        }
    }
}
