/*
 * Binds one row of a nearby-live list. It takes a room, a presenter, a position and a bitmap, and
 * fills the row's views with the room's nickname, a picture derived from the room's face and a
 * text size computed by the presenter. Each setter stores its value, sets one bit in mDirtyFlags
 * and requests a rebind. executeBindings later reads and clears those bits under a lock and
 * refreshes only the views whose inputs changed. The click listener built with this object and
 * source id 1 is attached to the root layout, and _internalCallbackOnClick hands the clicked view,
 * position and bitmap to the presenter.
 */
package com.ixnetor.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.community.R;
import com.ixnetor.community.generated.callback.OnClickListener;

public class ItemNearbyLiveRecyclerviewBindingImpl extends ItemNearbyLiveRecyclerviewBinding implements com.ixnetor.community.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three ids map to slots 5, 6 and 7 of the bindings array that mapBindings fills.
        // Slots 0 to 4 are the views the private constructor casts below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dis_tv, 5);
        sViewsWithIds.put(R.id.tv_km, 6);
        sViewsWithIds.put(R.id.sex_age_view, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.ixnetor.community.ui.widget.YzTextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback78;

    public ItemNearbyLiveRecyclerviewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the size of the bindings array, slots 0 to 7, which covers the highest slot 7
        // used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemNearbyLiveRecyclerviewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no observable field is registered, which is why
        // onFieldChange always returns false. Each slot must hold a view of the cast type, or a
        // ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[5]
            , (com.ixnetor.common.ui.widget.YzImageView) bindings[3]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[4]
            , (com.ixnetor.common.ui.widget.YzImageView) bindings[1]
            , (com.ixnetor.community.ui.widget.SexAgeView) bindings[7]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[6]
            );
        this.iconNewest.setTag(null);
        this.itemAnchorNameTv.setTag(null);
        this.itemImageview.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.ixnetor.community.ui.widget.YzTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback78 = new OnClickListener(this, 1);
        // This replaces the all-ones initial value of mDirtyFlags with the invalidate-all bit and
        // schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 alone is enough, because every branch in executeBindings tests a
                // mask that includes 0x10 (0x1c, 0x18 and 0x10).
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the bitmap and position bits that no view
            // branch in executeBindings tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 7, 37, 38 and 50 are accepted, and any other id returns false so the caller
        // knows nothing was set. An object of the wrong type for a known id throws
        // ClassCastException.
        if (7 == variableId) {
            setBitmap((android.graphics.Bitmap) variable);
        }
        else if (37 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (38 == variableId) {
            setPresenter((com.ixnetor.community.ui.biz.livelist.presenter.CommonPresenter) variable);
        }
        else if (50 == variableId) {
            setRoom((com.ixnetor.community.entity.net.RoomEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is not in any mask that executeBindings tests, so a new bitmap changes no view. It
     * only changes what the next click passes to the presenter.
     */
    public void setBitmap(@Nullable android.graphics.Bitmap Bitmap) {
        this.mBitmap = Bitmap;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is likewise never tested for views, so the position only reaches the presenter
     * through the click handler.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    /**
     * Bit 0x4 falls only in mask 0x1c, so a new presenter recomputes the text size but does not
     * re-read the room's nickname or face.
     */
    public void setPresenter(@Nullable com.ixnetor.community.ui.biz.livelist.presenter.CommonPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    /**
     * Bit 0x8 falls in both 0x18 and 0x1c. For example, flags of 0x8 refresh the name, picture and
     * new-icon views and also recompute the text size.
     */
    public void setRoom(@Nullable com.ixnetor.community.entity.net.RoomEntity Room) {
        this.mRoom = Room;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed in one synchronized block, so a setter running concurrently
        // sets its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixnetor.community.ui.biz.livelist.presenter.CommonPresenter presenter = mPresenter;
        float cityTextSize = 0f;
        java.lang.String roomAnchorNikeName = null;
        com.ixnetor.community.entity.net.RoomEntity room = mRoom;
        java.lang.String roomAnchorFace = null;
        java.lang.String srcPic = null;

        // 0x1c is the presenter, room and invalidate-all bits, the inputs that the text size and
        // the room values depend on.
        if ((dirtyFlags & 0x1cL) != 0) {



                if ((dirtyFlags & 0x18L) != 0) {

                        // With a null room, the nickname and face stay null, and getSrcPic is
                        // still called with that null.
                        if (room != null) {
                            // read room.getNickname()
                            roomAnchorNikeName = room.getNickname();
                            // read room.getFace()
                            roomAnchorFace = room.getFace();
                        }


                        // read @UiTool.getSrcPic(room.getFace())
                        srcPic = com.ixnetor.community.util.UiTool.getSrcPic(roomAnchorFace);
                }
            // With no presenter, cityTextSize stays 0f and that 0 is still applied to mboundView2
            // below. The presenter may receive a null room.
            if (presenter != null) {
                // read presenter.setSmallHotNumberTextSize(room)
                cityTextSize = presenter.setSmallHotNumberTextSize(room);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // isNew receives the room even when it is null.
            com.ixnetor.community.ui.biz.livelist.adapter.NearByLiveAdapter.isNew(this.iconNewest, room);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemAnchorNameTv, roomAnchorNikeName);
            com.ixnetor.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.itemImageview, srcPic);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener never changes after construction, so it is attached only on the
            // invalidate-all pass.
            this.mboundView0.setOnClickListener(mCallback78);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setTextSize(this.mboundView2, cityTextSize);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.ixnetor.community.ui.biz.livelist.presenter.CommonPresenter presenter = mPresenter;
        // bitmap
        android.graphics.Bitmap bitmap = mBitmap;
        // position
        java.lang.Integer position = mPosition;



        // Without a presenter the click is dropped. Position and bitmap are passed on even if they
        // were never set and are null.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.onItemClick(callbackArg_0, position, bitmap);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bitmap
        flag 1 (0x2L): position
        flag 2 (0x4L): presenter
        flag 3 (0x8L): room
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
