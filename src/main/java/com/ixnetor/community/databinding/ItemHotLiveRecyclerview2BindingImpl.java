/*
 * Binds one room entry to the second hot-live item layout and forwards item clicks to the
 * presenter. Each setter stores its variable, sets its own dirty bit and requests a rebind.
 * executeBindings snapshots and clears the flags, then derives the texts, the image source and the
 * city visibility from the room and the presenter. It writes only the views whose inputs changed.
 * Setting position or bitmap updates no view, since both are read only when the click callback
 * fires.
 */
package com.ixnetor.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.community.R;

public class ItemHotLiveRecyclerview2BindingImpl extends ItemHotLiveRecyclerview2Binding implements com.ixnetor.community.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Bound views 0 to 7 are found through their binding tags; only the two views that take no
        // binding expression are mapped by id, to slots 8 and 9.
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.iv_last_hour_top5, 9);
    }
    @NonNull
    private final com.ixnetor.community.ui.widget.SexAgeView mboundView4;
    @NonNull
    private final com.ixnetor.community.ui.widget.YzTextView mboundView5;
    @NonNull
    private final com.ixnetor.community.ui.widget.YzTextView mboundView7;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemHotLiveRecyclerview2BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 covers indexes 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemHotLiveRecyclerview2BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[2]
            , (com.ixnetor.common.ui.widget.YzImageView) bindings[1]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[6]
            );
        // Each bound view's tag is cleared once the view has been captured into a field.
        this.careCountTv.setTag(null);
        this.coverFace.setTag(null);
        this.itemLayout.setTag(null);
        this.llCity.setTag(null);
        this.mboundView4 = (com.ixnetor.community.ui.widget.SexAgeView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.ixnetor.community.ui.widget.YzTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.ixnetor.community.ui.widget.YzTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.yztvLiveTitle.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId in _internalCallbackOnClick; the listener is created
        // before invalidateAll so the first rebind can attach it.
        mCallback2 = new com.ixnetor.community.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With only 0x10 set, the first executeBindings passes both the 0x14 and the 0x16
                // tests, so it computes every derived value and attaches the click listener.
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
        boolean variableSet = true;
        // Each of the four ids is routed to its setter and returns true; any other id returns
        // false.
        if (37 == variableId) {
            setPosition((java.lang.Integer) variable);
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

    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x1 lies outside every mask executeBindings tests, so a new position alone
            // updates no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.ixnetor.community.ui.biz.livelist.presenter.CommonPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 falls inside 0x16 but not 0x14, so a presenter change recomputes city
            // visibility without touching the room texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public void setRoom(@Nullable com.ixnetor.community.entity.net.RoomEntity Room) {
        this.mRoom = Room;
        synchronized(this) {
            // Bit 0x4 falls inside both 0x14 and 0x16, so a new room refreshes the texts, the
            // image and the city visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setBitmap(@Nullable android.graphics.Bitmap Bitmap) {
        this.mBitmap = Bitmap;
        synchronized(this) {
            // executeBindings never tests 0x8; the bitmap only travels with clicks.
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
        // The flags are copied and zeroed under the lock, so a setter that runs during this pass
        // sets bits for a new pass rather than having them wiped here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixnetor.community.ui.biz.livelist.presenter.CommonPresenter presenter = mPresenter;
        com.ixnetor.community.entity.net.RoomEntity room = mRoom;
        java.lang.String roomCity = null;
        java.lang.String roomFaceimg = null;
        java.lang.String roomIntroduce = null;
        java.lang.String roomNickname = null;
        java.lang.String watchText = null;
        java.lang.String srcPic = null;
        java.lang.String liveTitle = null;
        boolean introduceNotEmpty = false;
        int roomWatch = 0;
        int cityIconVisibility = 0;

        // Example: after setPresenter alone, dirtyFlags is 0x2; 0x2 & 0x16 is nonzero but 0x2 &
        // 0x14 is zero, so only cityIconVisibility is recomputed and then written at the end.
        if ((dirtyFlags & 0x16L) != 0) {
            if ((dirtyFlags & 0x14L) != 0) {
                // With a null room the strings stay null and roomWatch stays 0, so both count
                // views show "0".
                if (room != null) {
                    roomCity = room.getCity();
                    roomWatch = room.getWatch();
                    roomFaceimg = room.getFaceimg();
                    roomIntroduce = room.getIntroduce();
                }
                watchText = java.lang.String.valueOf(roomWatch);
                srcPic = com.ixnetor.community.util.UiTool.getSrcPic(roomFaceimg);
                introduceNotEmpty = com.ixnetor.common.util.StringUtils.isNotEmpty(roomIntroduce);
                // 0x40: title shows the introduce, 0x20: title falls back to the nickname
                if (introduceNotEmpty) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // A null presenter leaves cityIconVisibility at 0; the room passed to the presenter
            // may itself be null.
            if (presenter != null) {
                cityIconVisibility = presenter.cityIconVisiable(room);
            }
        }
        // The nickname is read only when this pass set the local 0x20 bit, that is when the
        // introduce check failed.
        if (((dirtyFlags & 0x20L) != 0) && (room != null)) {
            roomNickname = room.getNickname();
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // With a null room both candidates are null, so the title text is set to null.
            liveTitle = ((introduceNotEmpty) ? (roomIntroduce) : (roomNickname));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.careCountTv, watchText);
            com.ixnetor.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.coverFace, srcPic);
            com.ixnetor.community.ui.bindingadapter.SexAgeViewBindingAdapter.setSexAge(this.mboundView4, room);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, roomCity);
            // The same watch count is written to careCountTv and to mboundView7.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, watchText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.yztvLiveTitle, liveTitle);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on a full invalidation, since mCallback2 is final and never changes
            // after construction.
            this.itemLayout.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // Uses the same 0x16 mask as the computation above; with a null presenter it writes 0.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.llCity, cityIconVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ixnetor.community.ui.biz.livelist.presenter.CommonPresenter presenter = mPresenter;
        android.graphics.Bitmap bitmap = mBitmap;
        java.lang.Integer position = mPosition;
        // A click that arrives before any presenter is set is dropped; position and bitmap can
        // still be null when forwarded.
        boolean presenterNotNull = (presenter) != (null);
        if (presenterNotNull) {
            presenter.onItemClick(callbackArg_0, position, bitmap);
        }
    }
    /**
     * The initializer sets all bits, and the constructor narrows them to 0x10. Bits: 0x1 position,
     * 0x2 presenter, 0x4 room, 0x8 bitmap, 0x10 full rebind. 0x20 and 0x40 are set only on the
     * local copy inside executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
