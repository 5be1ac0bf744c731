/*
 * Adapter for the nearby-live grid, built on BaseLiveAdapter's binding. It adds a fixed item
 * height based on the column width, a distance label in kilometres and a sex and age badge. The
 * static isNew binding adapter shows the image only when getHaveMC is not 1 and getIsNew is 1.
 */
package com.ixnetor.community.ui.biz.livelist.adapter;

import android.databinding.BindingAdapter;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;

import com.ixnetor.common.base.BaseBindingAdapter;
import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.ScreenUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.databinding.ItemNearbyLiveRecyclerviewBinding;
import com.ixnetor.community.entity.net.RoomEntity;
import com.ixnetor.community.ui.biz.livelist.presenter.NearByLivePresenter;

import java.text.DecimalFormat;
import java.util.List;

public class NearByLiveAdapter extends BaseLiveAdapter {

    private int mColumnCount;

    public NearByLiveAdapter(List<RoomEntity> roomList, int columnCount,
                             NearByLivePresenter presenter) {
        super(roomList, presenter);
        this.mColumnCount = columnCount;
    }

    @Override
    public BaseBindingAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseBindingAdapter.ViewHolder holder = super.onCreateViewHolder(parent, viewType);
        Drawable horizontalDivider = ContextCompat.getDrawable(parent.getContext(),
                R.drawable.item_recyclerview_divider_newest);
        // The column width is the screen minus one divider per gap, with columns plus one gaps,
        // divided by the columns, plus 60dp. For example, 1080px, 2 columns and a 10px divider
        // give (1080-30)/2 = 525, plus 180px at density 3, so 705.
        int itemImage_height = (ScreenUtils.getScreenWidth(parent.getContext())
                - horizontalDivider.getIntrinsicWidth() * (mColumnCount + 1)) / mColumnCount
                + DensityUtil.dip2px(parent.getContext(), 60.0F);
        // This is set once per holder at creation, and the image view gets the same full height as
        // the item root.
        holder.binding.getRoot().getLayoutParams().height = itemImage_height;
        ((ItemNearbyLiveRecyclerviewBinding) holder.binding).itemImageview
                .getLayoutParams().height = itemImage_height;
        return holder;
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.item_nearby_live_recyclerview;
    }

    @Override
    public void onBindView(ViewDataBinding binding, int position) {
        super.onBindView(binding, position);
        // The distance is treated as metres. Pattern ##0.00 always shows two decimals and at least
        // one integer digit, so 1534 gives 1.53 and 250 gives 0.25.
        Double distance = new Double(mRoomList.get(position).getDistance());
        distance = distance / 1000.0;
        DecimalFormat format = new DecimalFormat("##0.00");
        String style = format.format(distance);
        ((ItemNearbyLiveRecyclerviewBinding) binding).disTv.setText(style);
        ((ItemNearbyLiveRecyclerviewBinding) binding).tvKm.setText("km");
        RoomEntity entity = mRoomList.get(position);
        ((ItemNearbyLiveRecyclerviewBinding) binding).sexAgeView.setSex(entity.getSex(),
                entity.getAge());
    }

    @BindingAdapter("isNew")
    public static void isNew(YzImageView view, RoomEntity roomEntity) {
        // A null room returns early and leaves the view's visibility unchanged.
        if (roomEntity == null) {
            return;
        }
        if (roomEntity.getHaveMC() == 1) {
            // INVISIBLE rather than GONE keeps the image's space in the layout either way.
            view.setVisibility(View.INVISIBLE);
        } else {
            if (1 == roomEntity.getIsNew()) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.INVISIBLE);
            }
        }
    }
}
