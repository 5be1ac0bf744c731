/*
 * Shows room entries in a two-column grid of square cells and marks rooms that are live.
 * onCreateViewHolder sizes each cell once. Each bind sets column margins by the parity of the
 * position, switches the live icon and the count on or off, and then hands the binding to
 * BaseLiveAdapter.
 */
package com.ixnetor.community.ui.biz.livelist.adapter

import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import com.ixnetor.common.base.BaseBindingAdapter
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.util.DensityUtil
import com.ixnetor.common.util.ScreenUtils
import com.ixnetor.community.R
import com.ixnetor.community.YzApplication
import com.ixnetor.community.databinding.ItemGridHotLiveRecyclerviewBinding
import com.ixnetor.community.entity.net.RoomEntity
import com.ixnetor.community.ui.biz.livelist.presenter.CommonPresenter

class CareAboutLiveAdapter2(list: List<RoomEntity>?, presenter: CommonPresenter<*,*>?, private val baseView: BaseView) : BaseLiveAdapter(list, presenter) {

    override fun getItemLayoutId(i: Int): Int {
        return R.layout.item_grid_hot_live_recyclerview
    }

    /**
     * A binding of any other type skips the custom work and goes straight to the base bind.
     */
    override fun onBindView(binding: ViewDataBinding?, i: Int) {
        if (binding is ItemGridHotLiveRecyclerviewBinding) {
            val entity = mRoomList[i]
            rightItem(i,binding.itemLayout.layoutParams as RecyclerView.LayoutParams)
            // Only a value of exactly 1 counts as live. Resource 0 clears the icon, so a recycled
            // cell doesn't keep an old live badge.
            if (entity.live == 1) {
                binding.ivRight.setImageResource(R.mipmap.icon_living)
                binding.tvCount.visibility = View.VISIBLE
            } else {
                binding.ivRight.setImageResource(0)
                binding.tvCount.visibility = View.GONE
            }
        }
        // The base bind runs after the live-state changes above.
        super.onBindView(binding, i)
    }

    /**
     * Odd positions go in the right column and get the 10dp margin on their outer edge. The four
     * side margins in a row sum to the 26dp taken off the width in onCreateViewHolder.
     */
    private fun rightItem(i: Int, params: RecyclerView.LayoutParams) {
        if (i % 2 == 1) {//右边
            params.topMargin = DensityUtil.dip2px(6f)
            params.leftMargin = DensityUtil.dip2px(3f)
            params.rightMargin = DensityUtil.dip2px(10f)
        } else {//左边
            params.topMargin = DensityUtil.dip2px(6f)
            params.rightMargin = DensityUtil.dip2px(3f)
            params.leftMargin = DensityUtil.dip2px(10f)
        }
    }
    /**
     * Each cell is half of the screen width minus 26dp, in both width and height.
     */
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): BaseBindingAdapter.ViewHolder {
        val holder = super.onCreateViewHolder(parent, i)
        if (holder.binding is ItemGridHotLiveRecyclerviewBinding) {
            (holder.binding as ItemGridHotLiveRecyclerviewBinding).itemLayout.layoutParams.height = (ScreenUtils.getScreenWidth(YzApplication.context) - DensityUtil.dip2px(26f)) / 2
            (holder.binding as ItemGridHotLiveRecyclerviewBinding).itemLayout.layoutParams.width = (ScreenUtils.getScreenWidth(YzApplication.context) - DensityUtil.dip2px(26f)) / 2
        }
        return holder
    }
}
