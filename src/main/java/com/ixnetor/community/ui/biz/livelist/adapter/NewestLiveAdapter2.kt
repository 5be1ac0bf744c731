/*
 * Binds a grid of live-room cards that uses one layout for every view type. onCreateViewHolder
 * makes each card a square half the screen width minus margins. onBindView sets the margins from
 * position parity and shows a living or pk icon before passing the binding to the base adapter.
 */
package com.ixnetor.community.ui.biz.livelist.adapter

import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import android.view.ViewGroup

import com.ixnetor.common.base.BaseBindingAdapter
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.util.DensityUtil
import com.ixnetor.common.util.ScreenUtils
import com.ixnetor.community.R
import com.ixnetor.community.YzApplication
import com.ixnetor.community.databinding.ItemGridHotLiveRecyclerview3Binding
import com.ixnetor.community.entity.net.RoomEntity
import com.ixnetor.community.ui.biz.livelist.presenter.CommonPresenter

class NewestLiveAdapter2(list: MutableList<RoomEntity>?, presenter: CommonPresenter<*, *>?, private val baseView:BaseView) : BaseLiveAdapter(list, presenter) {

    override fun onBindView(binding: ViewDataBinding?, position: Int) {
        if (binding is ItemGridHotLiveRecyclerview3Binding){
            var retainedReference: RoomEntity = mRoomList[position]
            // Every card uses the same parity rule because this list has no banner or rookie rows
            // that would shift it.
            rightItem(position,binding.itemLayout.layoutParams as RecyclerView.LayoutParams)
            if (retainedReference.pk==0){
                binding.ivRight.setImageResource(R.mipmap.icon_living)
            }else {
                binding.ivRight.setImageResource(R.mipmap.icon_pking)
            }
        }
        super.onBindView(binding, position)
    }

    /**
     * An odd position gets 3dp left and 10dp right; an even position is mirrored, so position 0
     * has 10dp on its outer left edge. Each card gets 6dp of top margin.
     */
    private fun rightItem(position: Int, layoutParams: RecyclerView.LayoutParams) {
        if (position % 2 == 1) {
            layoutParams.topMargin = DensityUtil.dip2px(6f)
            layoutParams.leftMargin = DensityUtil.dip2px(3f)
            layoutParams.rightMargin = DensityUtil.dip2px(10f)
        } else {
            layoutParams.topMargin = DensityUtil.dip2px(6f)
            layoutParams.rightMargin = DensityUtil.dip2px(3f)
            layoutParams.leftMargin = DensityUtil.dip2px(10f)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingAdapter.ViewHolder {
        val viewHolder = super.onCreateViewHolder(parent, viewType)

        if (viewHolder.binding is ItemGridHotLiveRecyclerview3Binding) {
            val itemLayout = (viewHolder.binding as ItemGridHotLiveRecyclerview3Binding).itemLayout
            // Subtracting 26dp removes the 10+3+3+10 dp of margins across both columns, so two
            // square cards fill the screen width.
            itemLayout.layoutParams.height = (ScreenUtils.getScreenWidth(YzApplication.context) - DensityUtil.dip2px(26f)) / 2
            itemLayout.layoutParams.width = (ScreenUtils.getScreenWidth(YzApplication.context) - DensityUtil.dip2px(26f)) / 2
        }
        return viewHolder
    }

    override fun getItemLayoutId(viewType: Int): Int=R.layout.item_grid_hot_live_recyclerview3

}
