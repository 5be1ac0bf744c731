/*
 * Adapter that lists one draw area's point-store goods in the shared draw-prize cell, with name,
 * image and price in points. setDrawPrizeBean takes the goods and the user's point balance from
 * the same response. A tap is first checked against that balance: too few points shows a toast,
 * otherwise the listener receives the area, the good's id, its price and a quantity of 1.
 */
package com.ixnetor.community.ui.biz.drawprize.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.util.ImageLoaderHelper;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.net.DrawPrizeStoreBean;
import com.ixnetor.community.util.UiTool;

import java.util.ArrayList;
import java.util.List;

/**
 * The point store of one draw area: a tap exchanges one item for its price in points.
 */
public class DrawPrizeStoreAdapter extends RecyclerView.Adapter<DrawPrizeCellHolder> {

    /** type: the draw area; goodId: the item; price: its points; num: how many. */
    public interface OnExchangeClickListener {
        void onExchange(int type, int goodId, int price, int num);
    }

    private final BaseView mBaseView;
    private final List<DrawPrizeStoreBean.ListBean> mGoods = new ArrayList<>();
    private OnExchangeClickListener mClickListener;
    /**
     * Draw area passed on with each exchange; 1 until setShowType is called.
     */
    private int showType = 1;
    /**
     * Point balance from the last loaded store response.
     */
    private int userPoint;

    public DrawPrizeStoreAdapter(BaseView baseView) {
        mBaseView = baseView;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public void setClickListener(OnExchangeClickListener listener) {
        mClickListener = listener;
    }

    /**
     * Goods and balance are cleared together; a null bean or data leaves no goods, and the balance
     * keeps its old value.
     */
    public void setDrawPrizeBean(DrawPrizeStoreBean bean) {
        mGoods.clear();
        if (bean != null && bean.getData() != null) {
            userPoint = bean.getData().getPoint();
            if (bean.getData().getList() != null) {
                mGoods.addAll(bean.getData().getList());
            }
        }
    }

    /** The user's points in this area, 0 before the store was loaded. */
    public int getUserPoint() {
        return userPoint;
    }

    @Override
    public DrawPrizeCellHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return DrawPrizeCellHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(DrawPrizeCellHolder holder, int position) {
        final DrawPrizeStoreBean.ListBean goods = mGoods.get(position);
        holder.name.setText(goods.getName());
        holder.desc.setText(ResourceUtils.getString(R.string.draw_prize_point_price, goods.getPrice()));
        ImageLoaderHelper.getInstance().showSmallImage(UiTool.getSrcPic(goods.getImage()), holder.image);
        // The check uses the balance at tap time, e.g. 50 points against a price of 80 shows the
        // toast and never calls the listener.
        holder.itemView.setOnClickListener(v -> {
            if (userPoint < goods.getPrice()) {
                ToastUtils.show(ResourceUtils.getString(R.string.draw_prize_point_not_enough));
                return;
            }
            if (mClickListener != null) {
                // The quantity is always 1 from here, and nothing happens when no listener is set.
                mClickListener.onExchange(showType, goods.getId(), goods.getPrice(), 1);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mGoods.size();
    }
}
