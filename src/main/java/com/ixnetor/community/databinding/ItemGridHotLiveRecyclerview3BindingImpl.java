/*
 * Binds one live-room grid item from a RoomEntity. The watch count goes to two text views, the
 * face image passes through UiTool.getSrcPic into the cover, the whole room goes to the sex/age
 * widget, and the city goes to a text view. The title is the introduce text when it is non-empty
 * and the nickname otherwise. Each setter stores its value, ORs one bit into mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the instance lock and
 * refreshes only what they cover. Position, presenter and bitmap reach no view; they are read only
 * when the inner row is tapped.
 */
package com.ixnetor.community.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.common.util.StringUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.generated.callback.OnClickListener;

public class ItemGridHotLiveRecyclerview3BindingImpl extends ItemGridHotLiveRecyclerview3Binding implements OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expression are pinned to bindings slots 8 to 13, so the
        // constructor can cast each slot to its type. Slots 0 to 7 hold the views written by
        // executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.iv_right, 9);
        sViewsWithIds.put(R.id.ll_city, 10);
        sViewsWithIds.put(R.id.iv_last_hour_top5, 11);
        sViewsWithIds.put(R.id.iv_active_recomend, 12);
        sViewsWithIds.put(R.id.iv_tag, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.ixnetor.community.ui.widget.SexAgeView mboundView4;
    @NonNull
    private final com.ixnetor.community.ui.widget.YzTextView mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ItemGridHotLiveRecyclerview3BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemGridHotLiveRecyclerview3BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parameter order of the superclass constructor. The 0 is the
        // number of observable fields, which is why onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[3]
            , (com.ixnetor.common.ui.widget.YzImageView) bindings[2]
            , (android.view.View) bindings[8]
            , (android.support.v7.widget.CardView) bindings[0]
            , (com.ixnetor.common.ui.widget.YzImageView) bindings[12]
            , (com.ixnetor.common.ui.widget.YzImageView) bindings[11]
            , (com.ixnetor.common.ui.widget.YzImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[7]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[6]
            );
        this.careCountTv.setTag(null);
        this.coverFace.setTag(null);
        this.itemLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.ixnetor.community.ui.widget.SexAgeView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.ixnetor.community.ui.widget.YzTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvCount.setTag(null);
        this.yztvLiveTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        // The field starts with every bit set, but invalidateAll assigns rather than ORs. After
        // construction mDirtyFlags is exactly 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings. On its own it forces all views
                // and the click listener to be rewritten, so any older bits can be dropped.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Sends a numeric variable id to its typed setter. A value of the wrong type throws
        // ClassCastException at the cast, and an id this layout doesn't know returns false without
        // touching any state.
        boolean variableSet = true;
        if (37 == variableId) {
            setPosition((Integer) variable);
        }
        else if (38 == variableId) {
            setPresenter((com.ixnetor.community.ui.biz.livelist.presenter.CommonPresenter) variable);
        }
        else if (50 == variableId) {
            setRoom((com.ixnetor.community.entity.net.RoomEntity) variable);
        }
        else if (7 == variableId) {
            setBitmap((android.graphics.Bitmap) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which no mask in executeBindings tests. A new position therefore only changes
     * what the next click hands to the presenter, even though a rebind is still requested.
     */
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.ixnetor.community.ui.biz.livelist.presenter.CommonPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    /**
     * 0x4 is the only variable bit inside mask 0x14, so this is the setter that redraws the
     * counters, cover, sex/age widget, city and title. A null room clears them on the next pass.
     */
    public void setRoom(@Nullable com.ixnetor.community.entity.net.RoomEntity Room) {
        this.mRoom = Room;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setBitmap(@Nullable android.graphics.Bitmap Bitmap) {
        this.mBitmap = Bitmap;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the shared flags inside the lock means a setter that runs during
        // this pass sets a fresh bit and triggers a later pass, instead of having its bit wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixnetor.community.entity.net.RoomEntity room = mRoom;
        java.lang.String srcPic = null;
        java.lang.String roomCity = null;
        java.lang.String roomFaceimg = null;
        java.lang.String roomNickname = null;
        java.lang.String liveTitle = null;
        java.lang.String roomWatchString = null;
        int roomWatch = 0;
        java.lang.String roomIntroduce = null;
        boolean hasIntroduce = false;

        // Mask 0x14 means room (0x4) or full refresh (0x10). With a null room the getters are
        // skipped: watch stays 0, so both counters show "0", getSrcPic receives null, and
        // hasIntroduce is false.
        if ((dirtyFlags & 0x14L) != 0) {



                if (room != null) {
                    // read room.city
                    roomCity = room.getCity();
                    // read room.watch
                    roomWatch = room.getWatch();
                    // read room.faceimg
                    roomFaceimg = room.getFaceimg();
                    // read room.introduce
                    roomIntroduce = room.getIntroduce();
                }


                // read String.valueOf(room.watch)
                roomWatchString = java.lang.String.valueOf(roomWatch);
                // read com.ixnetor.community.util.UiTool.getSrcPic(room.faceimg)
                srcPic = com.ixnetor.community.util.UiTool.getSrcPic(roomFaceimg);
                // read StringUtils.isNotEmpty(room.introduce)
                hasIntroduce = StringUtils.isNotEmpty(roomIntroduce);
            // Local bits choose the title source: 0x40 when introduce is non-empty, 0x20
            // otherwise. This way the nickname is fetched only when it is needed. Neither bit is
            // written back to mDirtyFlags.
            if((dirtyFlags & 0x14L) != 0) {
                if(hasIntroduce) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // the nickname is only read when it serves as the title fallback
        if ((dirtyFlags & 0x20L) != 0) {

                if (room != null) {
                    // read room.nickname
                    roomNickname = room.getNickname();
                }
        }

        // Example: introduce "Live now" becomes the title. If introduce is "" or null, the
        // nickname read above is used, and that is null when room is null.
        if ((dirtyFlags & 0x14L) != 0) {
                // read (StringUtils.isNotEmpty(room.introduce)) ? (room.introduce) : (room.nickname)
                liveTitle = ((hasIntroduce) ? (roomIntroduce) : (roomNickname));
        }

        if ((dirtyFlags & 0x14L) != 0) {

            TextViewBindingAdapter.setText(this.careCountTv, roomWatchString);
            com.ixnetor.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.coverFace, srcPic);
            com.ixnetor.community.ui.bindingadapter.SexAgeViewBindingAdapter.setSexAge(this.mboundView4, room);
            TextViewBindingAdapter.setText(this.mboundView5, roomCity);
            TextViewBindingAdapter.setText(this.tvCount, roomWatchString);
            TextViewBindingAdapter.setText(this.yztvLiveTitle, liveTitle);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The callback object never changes, so attaching it on the full-refresh pass alone is
            // enough. A room change does not reattach it.
            this.mboundView1.setOnClickListener(mCallback3);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        com.ixnetor.community.ui.biz.livelist.presenter.CommonPresenter presenter = mPresenter;
        // bitmap
        android.graphics.Bitmap bitmap = mBitmap;
        // position
        java.lang.Integer position = mPosition;



        // The fields are read at tap time, so values set after the last binding pass still apply.
        // sourceId goes unchecked because this binding has one callback. A null presenter makes
        // the tap do nothing, while a null position or bitmap is passed on unchanged.
        boolean presenterNonNull = (presenter) != (null);
        if (presenterNonNull) {




                presenter.onItemClick(callbackArg_0, position, bitmap);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
