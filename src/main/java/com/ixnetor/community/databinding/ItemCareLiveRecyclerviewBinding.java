/*
 * Declares the views and bindable state for a list row that shows a live room. Eight views are
 * kept as public final fields, one of them the included divider's binding. There are four
 * protected bindable values: position, presenter, room and bitmap.
 * ItemCareLiveRecyclerviewBindingImpl's setters write these values and mark them dirty, and its
 * binding pass and click callback read them. The constructor passes the binding component, root
 * and observed-field count to ViewDataBinding and stores the views that its subclass binds.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;

import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.community.entity.net.RoomEntity;
import com.ixnetor.community.ui.biz.livelist.presenter.CommonPresenter;
import com.ixnetor.community.ui.widget.CircleTextView;
import com.ixnetor.community.ui.widget.YzTextView;

public abstract class ItemCareLiveRecyclerviewBinding extends ViewDataBinding {
    @NonNull
    public final CircleTextView circleTvUserGrade;
    @NonNull
    public final ViewCareLiveItemDividerBinding headerDivider;
    @NonNull
    public final YzTextView lastTimeDesc;
    @NonNull
    public final YzTextView liveItemCity;
    @NonNull
    public final YzTextView liveItemFensiTv;
    @NonNull
    public final YzTextView liveItemLastTime;
    @NonNull
    public final YzImageView liveItemUserHeader;
    @NonNull
    public final YzTextView liveItemUserName;
    /**
     * Changing these fields directly only updates the field; the subclass setters are what set
     * dirty bits and request a rebind.
     */
    @Bindable
    protected Integer mPosition;
    @Bindable
    protected CommonPresenter mPresenter;
    @Bindable
    protected RoomEntity mRoom;
    @Bindable
    protected Bitmap mBitmap;

    /**
     * The views arrive already looked up, in the listed order, and the subclass's casts decide
     * which slot feeds each parameter. _localFieldCount counts the observed child fields, here the
     * divider include.
     */
    protected ItemCareLiveRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleTextView circleTvUserGrade
        , ViewCareLiveItemDividerBinding headerDivider
        , YzImageView iconOnline
        , YzImageView iconVerify
        , YzTextView lastTimeDesc
        , YzTextView liveItemCity
        , YzTextView liveItemFensiTv
        , YzTextView liveItemLastTime
        , YzImageView liveItemUserHeader
        , YzTextView liveItemUserName
        , LinearLayout liveLayout
        , YzImageView liveLogo
        , LinearLayout llLogoContent
        , YzTextView offlineTime
        , LinearLayout singleLiveOnlineLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circleTvUserGrade = circleTvUserGrade;
        this.headerDivider = headerDivider;
        this.lastTimeDesc = lastTimeDesc;
        this.liveItemCity = liveItemCity;
        this.liveItemFensiTv = liveItemFensiTv;
        this.liveItemLastTime = liveItemLastTime;
        this.liveItemUserHeader = liveItemUserHeader;
        this.liveItemUserName = liveItemUserName;
    }
}
