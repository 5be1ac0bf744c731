/*
 * Shows the new-show rooms one card per row. It leaves all binding to BaseLiveAdapter and only
 * picks the item layout.
 */
package com.ixnetor.community.ui.biz.livelist.adapter;

import com.ixnetor.community.R;
import com.ixnetor.community.entity.net.RoomEntity;
import com.ixnetor.community.ui.biz.livelist.presenter.CommonPresenter;

import java.util.List;

/**
 * 新秀直播: one room card a row.
 */
public class NewShowLiveAdapter extends BaseLiveAdapter {

    public NewShowLiveAdapter(List<RoomEntity> roomList, CommonPresenter presenter) {
        super(roomList, presenter);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        // Every view type gets the same layout as the hot list's cards, so new-show and hot rows
        // look alike.
        return R.layout.item_hot_live_recyclerview2;
    }
}
