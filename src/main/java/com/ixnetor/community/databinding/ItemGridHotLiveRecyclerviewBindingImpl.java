/*
 * Fills a hot-live grid card from a RoomEntity and routes taps on the inner row to a
 * CommonPresenter. Setters keep their value in the inherited field, OR one bit into mDirtyFlags
 * and request a rebind. executeBindings swaps the flags for zero under the instance lock and then
 * writes only what those bits call for. Only the room bit and the full-refresh bit reach views.
 * Together they set the two watch counters, the cover image, the sex/age widget, the city, and a
 * title chosen from introduce or nickname. Position, presenter and bitmap matter only when the row
 * is tapped.
 */
package com.ixnetor.community.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.common.util.StringUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.generated.callback.OnClickListener;

public class ItemGridHotLiveRecyclerviewBindingImpl extends ItemGridHotLiveRecyclerviewBinding implements OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8 to 13 of the 14-slot bindings array are kept for views found by id alone. They
        // carry no expression, so none of them appears in executeBindings.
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
    /**
     * This listener is created once in the constructor with callback id 1 and is attached only on
     * a full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ItemGridHotLiveRecyclerviewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemGridHotLiveRecyclerviewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the exact widget type the base constructor expects. If a layout
        // change swaps a widget's type, construction fails here with ClassCastException.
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
        // The bound views were located by tag during mapping. Clearing those tags and then
        // attaching this binding to the root finishes setup before the first rebind.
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
        mCallback5 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites both the all-ones initial value and any pending bits with 0x10.
                // Every mask in executeBindings contains 0x10, so all views and the listener get
                // rewritten.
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
        // Unknown ids yield false and leave state unchanged. A known id given a value of the wrong
        // type fails at the cast.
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

    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    /**
     * Sets only bit 0x2, which no view mask tests, so this affects the next tap alone. A null
     * presenter turns taps into no-ops.
     */
    public void setPresenter(@Nullable com.ixnetor.community.ui.biz.livelist.presenter.CommonPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    /**
     * Sets 0x4, the one variable bit inside mask 0x14. A new or null room therefore redraws the
     * counters, cover, sex/age widget, city and title.
     */
    public void setRoom(@Nullable com.ixnetor.community.entity.net.RoomEntity Room) {
        this.mRoom = Room;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is also tested by no mask; the bitmap is only passed along on click.
     */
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
        // Taking a snapshot and zeroing the shared flags inside the lock lets a setter running at
        // the same time mark a new bit for the next pass, rather than have it wiped.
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

        // Runs on a room change or a full refresh. A null room leaves watch at 0, so the counters
        // read "0". It also leaves introduce null, which selects the nickname branch.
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
            // Local-only bits pick the title source: 0x40 means introduce is non-empty, 0x20 means
            // the nickname must be read. Neither bit ever reaches mDirtyFlags.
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

        // Example: introduce "Chatting" becomes the title. With introduce empty and nickname
        // "Anchor", the title is "Anchor".
        if ((dirtyFlags & 0x14L) != 0) {
                // read (StringUtils.isNotEmpty(room.introduce)) ? (room.introduce) : (room.nickname)
                liveTitle = ((hasIntroduce) ? (roomIntroduce) : (roomNickname));
        }

        if ((dirtyFlags & 0x14L) != 0) {

            // Both counters receive the same decimal string from String.valueOf; for example,
            // watch 128 shows "128" twice.
            TextViewBindingAdapter.setText(this.careCountTv, roomWatchString);
            com.ixnetor.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.coverFace, srcPic);
            com.ixnetor.community.ui.bindingadapter.SexAgeViewBindingAdapter.setSexAge(this.mboundView4, room);
            TextViewBindingAdapter.setText(this.mboundView5, roomCity);
            TextViewBindingAdapter.setText(this.tvCount, roomWatchString);
            TextViewBindingAdapter.setText(this.yztvLiveTitle, liveTitle);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener is set only under 0x10, so room updates alone never reattach it.
            this.mboundView1.setOnClickListener(mCallback5);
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



        // The fields are read when the tap happens, not at binding time. A null presenter drops
        // the tap; position and bitmap may be null and are forwarded as they are.
        boolean presenterNonNull = (presenter) != (null);
        if (presenterNonNull) {




                presenter.onItemClick(callbackArg_0, position, bitmap);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
