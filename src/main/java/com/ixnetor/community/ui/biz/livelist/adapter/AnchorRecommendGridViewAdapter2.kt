/*
 * Binds recommended-anchor entries into a two-column grid of square cells and shows a selected or
 * unselected tag on each one. Each bind stores the image URL it wants in boundUrls and asks
 * bindBitmap for a bitmap. bindBitmap answers from an LRU cache sized in init, or loads the image,
 * shrinks it and caches it. The callback applies a bitmap only if the binding still wants that
 * URL. Clicks go to MyOnItemClickListener, which must be assigned before any cell is tapped.
 */
package com.ixnetor.community.ui.biz.livelist.adapter

import android.app.ActivityManager
import android.content.Context
import android.databinding.ViewDataBinding
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import com.bumptech.glide.request.animation.GlideAnimation
import com.bumptech.glide.request.target.SimpleTarget
import com.ixnetor.common.base.BaseBindingAdapter
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.util.DensityUtil
import com.ixnetor.common.util.ImageLoaderHelper
import com.ixnetor.common.util.ImageUtil
import com.ixnetor.common.util.ScreenUtils
import com.ixnetor.common.util.StringUtils
import com.ixnetor.community.R
import com.ixnetor.community.YzApplication
import com.ixnetor.community.databinding.ItemGridHotLiveRecyclerview2Binding
import com.ixnetor.community.entity.net.HomePageRoomDataBean
import com.ixnetor.community.helper.LruImageCache
import com.ixnetor.community.util.UiTool
import java.util.WeakHashMap

class AnchorRecommendGridViewAdapter2(mRoomList: List<HomePageRoomDataBean.RecommendEntity>?, baseView: BaseView) : BaseBindingAdapter() {
    private var mRoomList: List<HomePageRoomDataBean.RecommendEntity>? = ArrayList()   //房间列表
    /**
     * Lateinit, so a click before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var MyOnItemClickListener: OnItemClickListener
    private var baseView: BaseView? = null
    protected var mImageCache: LruImageCache? = null
        private set
    /**
     * Holds the URL each binding most recently asked for; weak keys let entries vanish once a
     * binding is no longer referenced.
     */
    private val boundUrls = WeakHashMap<ViewDataBinding, String?>()

    init {
        this.mRoomList = mRoomList
        this.baseView = baseView
        val manager = baseView.context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val info = ActivityManager.MemoryInfo()
        manager.getMemoryInfo(info)
        // cache sized to an eighth of the currently available memory
        mImageCache = LruImageCache((info.availMem / 8).toInt())
    }

    override fun getItemLayoutId(i: Int): Int {
        return R.layout.item_grid_hot_live_recyclerview2
    }

    override fun onBindView(binding: ViewDataBinding, position: Int) {
        // The list is non-null here, because getItemCount returns 0 for a null list and so no bind
        // happens.
        binding.setVariable(50, mRoomList!![position])
        binding.setVariable(37, position)
        val face = if (StringUtils.isNotEmpty(mRoomList?.get(position)!!.face)) mRoomList!!.get(position).face else mRoomList!!.get(position).face
        val template = UiTool.getSrcPic(face)
        // Recorded before bindBitmap because a cache hit calls back synchronously, and that check
        // must already see this URL.
        boundUrls[binding] = template
        bindBitmap(YzApplication.context, template, object : BindCallBack {
            override fun loadSuc(bitmap: Bitmap?) {
                // A recycled binding may have been rebound to another URL while the load ran, so a
                // late result is dropped instead of shown in the wrong cell.
                if (boundUrls[binding] != template) return
                binding.setVariable(7, bitmap)
            }
        })

        if (binding is ItemGridHotLiveRecyclerview2Binding) {
            val entity = mRoomList!![position]
            rightItem(position,binding.itemLayout.layoutParams as RecyclerView.LayoutParams)
            if (entity.isSelected) {
                binding.ivTag.setImageResource(R.mipmap.icon_recommend_select)
            } else {
                binding.ivTag.setImageResource(R.mipmap.icon_recommend_unselect)
            }
            // The listener receives the position captured when this cell was bound.
            binding.itemLayout.setOnClickListener({ v -> MyOnItemClickListener.onItemClick(position) })
        }
    }

    fun getItem(i: Int): HomePageRoomDataBean.RecommendEntity? {
        return mRoomList?.get(i)
    }

    interface BindCallBack {
        fun loadSuc(bitmap: Bitmap?)
    }

    /**
     * A cache hit calls back at once; a miss loads at 100x100, converts to an ARGB_4444 bitmap,
     * caches it under the URL, then calls back. If the conversion fails, the exception is printed
     * and the callback is never called, so the cell keeps its previous bitmap.
     */
    protected fun bindBitmap(context: Context?, url: String?, callBack: BindCallBack) {
        if (mImageCache!!.get(url) != null) {
            callBack.loadSuc(mImageCache!!.get(url))
        } else {
            ImageLoaderHelper.getInstance().loadImageView(context, url, -1, object : SimpleTarget<Drawable>() {
                override fun onResourceReady(drawable: Drawable?, glideAnimation: GlideAnimation<in Drawable>?) {
                    try {
                        val bitmap = ImageUtil.drawableToBitmap(drawable, 100, 100, Bitmap.Config.ARGB_4444)
                        mImageCache!!.put(url, bitmap)
                        callBack.loadSuc(bitmap)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }, 100, 100)
        }
    }

    override fun getItemCount(): Int {
        return mRoomList?.size ?: 0
    }

    /**
     * Odd positions are the right column: 3 on the inner side, 10 on the outer edge, 6 on top, all
     * in dp. Position 3 gets left 3 and right 10; position 4 gets left 10 and right 3. Across a
     * row the margins add up to 10+3+3+10 = 26dp, matching the 26dp that onCreateViewHolder
     * subtracts.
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
     * Sets width and height to the same value once per holder, so every cell is square. For
     * example, a 1080px screen where 26dp is 78px gives (1080-78)/2 = 501px per side.
     */
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): BaseBindingAdapter.ViewHolder {
        val holder = super.onCreateViewHolder(parent, i)
        if(holder.binding is ItemGridHotLiveRecyclerview2Binding){
            (holder.binding as  ItemGridHotLiveRecyclerview2Binding).itemLayout.layoutParams.height = (ScreenUtils.getScreenWidth(YzApplication.context) - DensityUtil.dip2px(26f)) / 2
            (holder.binding as  ItemGridHotLiveRecyclerview2Binding).itemLayout.layoutParams.width = (ScreenUtils.getScreenWidth(YzApplication.context) - DensityUtil.dip2px(26f)) / 2
        }
        return holder
    }


    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
