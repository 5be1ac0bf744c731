/*
 * Shows a RecyclerView of live rooms with three kinds of row, picked from each RoomEntity's
 * itemType: a square room card, a rookie recommendation row and an auto-scrolling banner.
 * getItemViewType supplies the type, getItemLayoutId maps it to a layout, onCreateViewHolder makes
 * cards square, and onBindView fills each binding before passing it to the base adapter. Card
 * margins depend on position parity and on two static flags in HotLiveFragment, which change which
 * parity rule applies. Binding a banner stores its pager and dot view in fields, so
 * startAutoScroll and stopAutoScroll act only on the banner bound most recently.
 */
package com.ixnetor.community.ui.biz.livelist.adapter

import android.databinding.ViewDataBinding
import android.support.v4.view.ViewPager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.bumptech.glide.Glide
import com.ixnetor.common.base.BaseBindingAdapter
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.util.DensityUtil
import com.ixnetor.common.util.LogUtils
import com.ixnetor.common.util.ScreenUtils
import com.ixnetor.community.R
import com.ixnetor.community.YzApplication
import com.ixnetor.community.databinding.ItemGridHotLiveRecyclerviewBinding
import com.ixnetor.community.databinding.ItemHotLiveRecommendRookieRecyclerviewBinding
import com.ixnetor.community.databinding.ViewBannerListLayoutBinding
import com.ixnetor.community.entity.net.BannerHotData
import com.ixnetor.community.entity.net.RoomEntity
import com.ixnetor.community.entity.net.room.UpdateConfigBean
import com.ixnetor.community.ui.biz.livelist.fragment.HotLiveFragment
import com.ixnetor.community.ui.biz.livelist.presenter.CommonPresenter
import com.ixnetor.community.ui.biz.livelist.presenter.HotLivePresenter
import com.ixnetor.community.ui.widget.HomePageBannerDotLayoutView
import com.ixnetor.community.util.UiTool

import me.angeldevil.autoscrollviewpager.AutoScrollViewPager

class HotLiveNewAdapter(list: MutableList<RoomEntity>?, presenter: CommonPresenter<*, *>?,private val baseView:BaseView) : BaseLiveAdapter(list, presenter)  {

    /**
     * Both listeners are read only while a banner row is bound, so a value set afterwards takes
     * effect at the next banner bind.
     */
    var onPageChangeListener: ViewPager.OnPageChangeListener? = null
    var onPageClickListener: AutoScrollViewPager.OnPageClickListener? = null
    /**
     * Pager of the most recently bound banner row; it stays null until a banner is bound.
     */
    private var mAutoScrollViewPager: AutoScrollViewPager? = null
    var mBannerData: MutableList<BannerHotData.BannerData>? = null
        private set
    var mHomePageBannerDotLayoutView: HomePageBannerDotLayoutView? = null
        private set
    /**
     * Label table that room types are matched against; while it is null, no tag image is found and
     * the tag stays hidden.
     */
    var updateConfigBean: UpdateConfigBean? = null
    /**
     * The base type is used only for a null or empty list; otherwise the entity's itemType
     * decides, and getItemLayoutId maps 100 to the rookie row, 400 to the banner and any other
     * value to a card.
     */
    override fun getItemViewType(position: Int): Int {
        return if (mRoomList != null && mRoomList.size > 0) {
            mRoomList[position].itemType
        } else {
            super.getItemViewType(position)
        }
    }

    override fun onBindView(binding: ViewDataBinding?, position: Int) {

        if (binding is ItemGridHotLiveRecyclerviewBinding) {
            if (presenter is HotLivePresenter) {
                var retainedReference: RoomEntity = mRoomList[position]
                var layoutParams: RecyclerView.LayoutParams = binding.itemLayout.layoutParams as RecyclerView.LayoutParams

                // With a banner, positions before 6 use leftItem; past that, a rookie row switches
                // cards to rightItem, which flips the parity. Without a banner, the rookie flag
                // switches cards from position 5 onward to leftItem, and with neither row every
                // card uses rightItem.
                if (HotLiveFragment.mIsHasBanner){
                    if (position < 5){
                        leftItem(position, layoutParams)
                    }else {
                        if (HotLiveFragment.hasRookieItem){
                            if (position < 6){
                                leftItem(position, layoutParams)
                            }else {
                                rightItem(position, layoutParams)
                            }
                        }else {
                            leftItem(position, layoutParams)
                        }

                    }
                }else {
                    if (HotLiveFragment.hasRookieItem){
                        if (position < 5){
                            rightItem(position, layoutParams)
                        }else {
                            leftItem(position, layoutParams)
                        }
                    }else {
                        rightItem(position, layoutParams)
                    }
                }

                // A pk value of 0 shows the living icon; any other value shows the pk icon.
                if (retainedReference.pk == 0) {
                    binding.ivRight.setImageResource(R.mipmap.icon_living)
                } else {
                    binding.ivRight.setImageResource(R.mipmap.icon_pking)
                }
                if (retainedReference.type != null) {
                    // Cancels any Glide load still pending on this recycled view and collapses its
                    // bounds, so the previous room's tag does not show.
                    Glide.clear(binding.ivTag)
                    binding.ivTag.layout(0, 0, 0, 0)
                    var flag = false
                    // Each label whose id equals the room type starts a load into the same view;
                    // flag shows the tag only if at least one label matched.
                    updateConfigBean?.hotlable?.forEach {
                        if (it.lableid == retainedReference.type) {
                            Glide.with(baseView.context)
                                    .load(UiTool.getSrcPic(it.imgurl))
                                    .asBitmap()
                                    .into(binding.ivTag)

                            flag = true
                        }
                    }
                    if (flag) {
                        binding.ivTag.visibility = View.VISIBLE
                    } else {
                        binding.ivTag.visibility = View.GONE
                    }
                } else {
                    // With no type, the image is cleared and the tag hidden, so a recycled view
                    // carries no old tag.
                    binding.ivTag.setImageResource(0)
                    binding.ivTag.visibility = View.GONE

                }
            }
        } else if (binding is ItemHotLiveRecommendRookieRecyclerviewBinding) {
            if (presenter is HotLivePresenter) {

                    // The row is hidden when the entity has no rookieList; otherwise the list and
                    // the entity's change value go to the row view.
                    if (mRoomList?.get(position) != null && mRoomList?.get(position)?.rookieList != null) {
                        var list = mRoomList?.get(position)?.rookieList
                        binding.itemRoomkies?.setListData(list, baseView, presenter, mRoomList[position].change)
                        binding.itemRoomkies.visibility = View.VISIBLE
                    } else {
                        binding.itemRoomkies.visibility = View.GONE
                    }


            }
        } else if (binding is ViewBannerListLayoutBinding) {
            if (presenter is HotLivePresenter) {
                mHomePageBannerDotLayoutView = binding.selectDotLayout
                mAutoScrollViewPager = binding.adverViewpager

                // Clears the old dots before initDot adds new ones, so binding the banner again
                // does not stack them.
                mHomePageBannerDotLayoutView?.removeAllViews()

                val width = ScreenUtils.getScreenWidth(baseView.context)
                val mLayoutParams = mAutoScrollViewPager?.layoutParams as RelativeLayout.LayoutParams
                // Banner height is a third of the screen width; for example, 1080 px gives 360 px.
                mLayoutParams.height = width / 3
                LogUtils.e("hdlsajdklasj" + mLayoutParams.height)

                mBannerData = mRoomList[position].mBannerData

                mBannerData?.let {
                    val size = it.size
                    val layoutParams = mHomePageBannerDotLayoutView?.layoutParams as RelativeLayout.LayoutParams

                    // With more than one banner, the dot strip is 14dp tall and gets one dot per
                    // item; with one banner it shrinks to 8dp and gets no dots.
                    if (size > 1) {
                        layoutParams.height = DensityUtil.dip2px(14f)
                        mHomePageBannerDotLayoutView?.initDot(size)
                    } else {
                        layoutParams.height = DensityUtil.dip2px(8f)
                    }

                    mHomePageBannerDotLayoutView?.layoutParams = layoutParams
                }

                val adapter = BannerAdapter(mBannerData, baseView.context)
                mAutoScrollViewPager?.adapter = adapter
                // Auto scroll restarts on every bind, with the same 3000 interval that
                // startAutoScroll uses.
                mAutoScrollViewPager?.startAutoScroll(3000)
                onPageChangeListener?.let {
                    // Removing before adding keeps repeated binds from registering the same
                    // listener more than once.
                    mAutoScrollViewPager?.removeOnPageChangeListener(it)
                    mAutoScrollViewPager?.addOnPageChangeListener(it)
                }
                mAutoScrollViewPager?.setOnPageClickListener(onPageClickListener)
            }
        }
        super.onBindView(binding, position)

    }

    /**
     * An odd position gets a 3dp left and 10dp right margin, and an even position the mirror of
     * this; each card gets a 6dp bottom margin.
     */
    private fun rightItem(position: Int, layoutParams: RecyclerView.LayoutParams) {
        if (position % 2 == 1) {
            layoutParams.bottomMargin = DensityUtil.dip2px(6f)
            layoutParams.leftMargin = DensityUtil.dip2px(3f)
            layoutParams.rightMargin = DensityUtil.dip2px(10f)
        } else {
            layoutParams.bottomMargin = DensityUtil.dip2px(6f)
            layoutParams.rightMargin = DensityUtil.dip2px(3f)
            layoutParams.leftMargin = DensityUtil.dip2px(10f)
        }
    }

    /**
     * The mirror of rightItem: an odd position gets 10dp left and 3dp right, so both columns swap
     * sides when parity shifts by one row.
     */
    private fun leftItem(position: Int, layoutParams: RecyclerView.LayoutParams) {
        if (position % 2 == 1) {
            layoutParams.bottomMargin = DensityUtil.dip2px(6f)
            layoutParams.rightMargin = DensityUtil.dip2px(3f)
            layoutParams.leftMargin = DensityUtil.dip2px(10f)
        } else {
            layoutParams.bottomMargin = DensityUtil.dip2px(6f)
            layoutParams.leftMargin = DensityUtil.dip2px(3f)
            layoutParams.rightMargin = DensityUtil.dip2px(10f)
        }
    }

    /**
     * Acts on the banner bound last and does nothing if no banner has been bound.
     */
    fun startAutoScroll() {
        mAutoScrollViewPager?.startAutoScroll(3000)
    }

    fun stopAutoScroll() {
        mAutoScrollViewPager?.stopAutoScroll()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingAdapter.ViewHolder {

        val viewHolder = super.onCreateViewHolder(parent, viewType)

        if (viewHolder.binding is ItemGridHotLiveRecyclerviewBinding) {
            val itemLayout = (viewHolder.binding as ItemGridHotLiveRecyclerviewBinding).itemLayout
            // The 26dp equals the 10+3+3+10 dp of side margins across two columns. For example, a
            // 1080 px screen at density 3 gives (1080 - 78) / 2 = 501 px for both height and
            // width, so each card is square.
            itemLayout.layoutParams.height = (ScreenUtils.getScreenWidth(YzApplication.context) - DensityUtil.dip2px(26f)) / 2
            itemLayout.layoutParams.width = (ScreenUtils.getScreenWidth(YzApplication.context) - DensityUtil.dip2px(26f)) / 2
        }
        return viewHolder
    }

    override fun getItemLayoutId(viewType: Int): Int =
            when (viewType) {
                100 -> {
                    R.layout.item_hot_live_recommend_rookie_recyclerview
                }
                400 -> {
                    R.layout.view_banner_list_layout
                }
                else -> {
                    R.layout.item_grid_hot_live_recyclerview
                }
            }
}
