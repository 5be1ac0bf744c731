/*
 * Base for live-room list adapters. It binds each room, its position and the presenter into the
 * item's data binding, then loads the room's avatar as a small bitmap and binds that too. Bitmaps
 * are kept in an LRU cache keyed by URL, sized from available memory when the adapter is built. A
 * per-binding token drops avatar loads that finish after the binding has been reused for another
 * row.
 */
package com.ixnetor.community.ui.biz.livelist.adapter;

import android.app.ActivityManager;
import android.content.Context;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.ixnetor.common.base.BaseBindingAdapter;
import com.ixnetor.common.util.ImageLoaderHelper;
import com.ixnetor.common.util.ImageUtil;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.community.YzApplication;
import com.ixnetor.community.entity.net.RoomEntity;
import com.ixnetor.community.helper.LruImageCache;
import com.ixnetor.community.ui.biz.livelist.presenter.CommonPresenter;
import com.ixnetor.community.util.UiTool;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class BaseLiveAdapter extends BaseBindingAdapter {

    protected CommonPresenter presenter;
    protected List<RoomEntity> mRoomList = new ArrayList<>();
    protected LruImageCache mImageCache;
    /**
     * Each binding maps to the token of its latest bind. Weak keys let entries for discarded
     * bindings go away with them.
     */
    private final Map<ViewDataBinding, Object> mBindTokens = new WeakHashMap<>();

    public BaseLiveAdapter(List<RoomEntity> roomList, CommonPresenter presenter) {
        this.mRoomList = roomList;
        this.presenter = presenter;
        ActivityManager activityManager = (ActivityManager) presenter
                .getContext().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(info);
        //内存
        int mCacheSize = (int) (info.availMem / 8);
        mImageCache = new LruImageCache(mCacheSize);
    }

    @Override
    public void onBindView(final ViewDataBinding binding, int position) {
        binding.setVariable(50, mRoomList.get(position));
        binding.setVariable(37, position);
        binding.setVariable(38, presenter);
        String headPic;
        // The avatar uses faceimg when it is not empty and otherwise falls back to face.
        if (StringUtils.isNotEmpty(mRoomList.get(position).getFaceimg())) {
            headPic = mRoomList.get(position).getFaceimg();
        } else {
            headPic = mRoomList.get(position).getFace();
        }

        final Object bindToken = new Object();
        // The token is stored before bindBitmap, because a cache hit calls loadSuc synchronously
        // and the check must already see it. For example, if a binding is rebound from row 3 to
        // row 10 before row 3's image arrives, the tokens differ and row 3's bitmap is dropped.
        mBindTokens.put(binding, bindToken);
        bindBitmap(YzApplication.context,
                UiTool.getSrcPic(headPic), new BindCallBack() {
                    @Override
                    public void loadSuc(Bitmap resource) {
                        if (mBindTokens.get(binding) == bindToken) {
                            binding.setVariable(7, resource);
                        }
                    }
                });

    }

    protected void bindBitmap(Context context, final String url, final BindCallBack callBack) {
        // On a hit the callback runs at once on the calling thread, with no network request.
        if (mImageCache.get(url) != null) {
            callBack.loadSuc(mImageCache.get(url));
            return;
        }
        // The image is requested at 100 by 100 and stored as a 100 by 100 ARGB_4444 bitmap under
        // its URL, so later binds of the same URL hit the cache.
        ImageLoaderHelper.getInstance().loadImageView(context, url, -1,
                new SimpleTarget<Drawable>() {

                    @Override
                    public void onResourceReady(Drawable resource, GlideAnimation<? super
                            Drawable>
                            glideAnimation) {
                        try {
                            Bitmap url_bitmap = ImageUtil.drawableToBitmap(resource,
                                    100, 100, Bitmap.Config.ARGB_4444);
                            //缓存网络图
                            mImageCache.put(url, url_bitmap);
                            callBack.loadSuc(url_bitmap);
                        } catch (Exception ex) {
                            // If conversion fails, only the stack trace is printed. The callback
                            // never fires, so the binding keeps whatever bitmap it had before.
                            ex.printStackTrace();
                        }
                    }
                }, 100, 100);
    }

    public interface BindCallBack {
        void loadSuc(Bitmap resource);
    }

    @Override
    public int getItemCount() {
        return mRoomList == null ? 0 : mRoomList.size();
    }

}
