/*
 * Binds one newest-live row. The room's city and nickname go into two text views, the presenter
 * decides the city layout's visibility, and a click on the inner relative layout passes the view,
 * position and bitmap to the presenter. Setters mark bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under a lock and updates only the views whose inputs
 * changed, and invalidateAll's 0x10 bit reaches every branch.
 */
package com.ixnetor.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.community.R;
import com.ixnetor.community.generated.callback.OnClickListener;

public class ItemNewestLiveRecyclerviewBindingImpl extends ItemNewestLiveRecyclerviewBinding implements com.ixnetor.community.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The image view and sex-age view have no binding expression in this row. They are mapped
        // only to slots 5 and 6.
        sViewsWithIds.put(R.id.item_imageview, 5);
        sViewsWithIds.put(R.id.sex_age_view, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback196;

    public ItemNewestLiveRecyclerviewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 covers slots 0 to 6, the highest being the sex-age view's slot 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemNewestLiveRecyclerviewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 to 6 are passed in the base constructor's order: city layout, city name, anchor
        // name, image view and sex-age view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[3]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[4]
            , (com.ixnetor.common.ui.widget.YzImageView) bindings[5]
            , (com.ixnetor.community.ui.widget.SexAgeView) bindings[6]
            );
        this.cityLayout.setTag(null);
        this.cityName.setTag(null);
        this.itemAnchorNameTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback196 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone triggers every branch, because the masks 0x1c, 0x18 and 0x10 all
                // include it.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The same four variable ids are accepted as in the nearby row, and any other id returns
        // false.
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
     * Bit 0x1 is never tested in executeBindings, so a new bitmap only affects the next click.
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
     * Bit 0x2 is never tested for views either, and the position is only passed on when the row is
     * clicked.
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
     * Bit 0x4 is only in mask 0x1c, so a new presenter re-evaluates the city layout's visibility
     * only.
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
     * Bit 0x8 is in both masks, so the city, nickname and visibility are all refreshed.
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
        long dirtyFlags = 0;
        // Copying and zeroing inside one lock keeps a bit set by a concurrent setter for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixnetor.community.ui.biz.livelist.presenter.CommonPresenter presenter = mPresenter;
        // 0 is the value of View.VISIBLE, and it is passed on unchanged when no presenter is set.
        int presenterCityIconVisiableInt0Int8 = 0;
        com.ixnetor.community.entity.net.RoomEntity room = mRoom;
        java.lang.String roomCity = null;
        java.lang.String roomNickname = null;

        if ((dirtyFlags & 0x1cL) != 0) {



                if ((dirtyFlags & 0x18L) != 0) {

                        // A null room leaves the city and nickname null, and those nulls are still
                        // set as text.
                        if (room != null) {
                            // read room.city
                            roomCity = room.getCity();
                            // read room.nickname
                            roomNickname = room.getNickname();
                        }
                }
            // cityIconVisiable receives the room even when it is null.
            if (presenter != null) {
                // read presenter.cityIconVisiable(room)
                presenterCityIconVisiableInt0Int8 = presenter.cityIconVisiable(room);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.cityLayout, presenterCityIconVisiableInt0Int8);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.cityName, roomCity);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemAnchorNameTv, roomNickname);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The relative layout, not the root, gets the click listener, so this binding sets no
            // listener on the root layout.
            this.mboundView1.setOnClickListener(mCallback196);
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



        // A click with no presenter does nothing. Position and bitmap may be null when forwarded.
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
