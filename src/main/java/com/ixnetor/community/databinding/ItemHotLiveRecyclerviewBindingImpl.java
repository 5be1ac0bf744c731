/*
 * Binds one live-room list row to a room entity, a presenter, a position and a bitmap, and sends
 * row clicks back to the presenter. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes those bits and reapplies only the views that
 * depend on the changed inputs. Room fields feed the cover images, watch counts, city, sex label,
 * family name and title. The presenter supplies one text size, and its onItemClick receives the
 * click together with the position and bitmap read at click time.
 */
package com.ixnetor.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.community.R;

/**
 * The class implements the click Listener interface so that mCallback153 can route clicks to
 * _internalCallbackOnClick.
 */
public class ItemHotLiveRecyclerviewBindingImpl extends ItemHotLiveRecyclerviewBinding implements com.ixnetor.community.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These ids belong to views that have no bound expression and are only looked up. They
        // take slots 13 to 17 of the 18-slot bindings array, after the bound views in slots 0 to
        // 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 13);
        sViewsWithIds.put(R.id.rich_face, 14);
        sViewsWithIds.put(R.id.ll_city, 15);
        sViewsWithIds.put(R.id.iv_last_hour_top5, 16);
        sViewsWithIds.put(R.id.iv_active_recomend, 17);
    }
    // views
    @NonNull
    private final com.ixnetor.community.ui.widget.YzTextView mboundView10;
    @NonNull
    private final com.ixnetor.community.ui.widget.SexAgeView mboundView11;
    @NonNull
    private final com.ixnetor.community.ui.widget.YzTextView mboundView12;
    @NonNull
    private final com.ixnetor.community.ui.widget.YzTextView mboundView4;
    @NonNull
    private final com.ixnetor.common.ui.widget.YzImageView mboundView5;
    @NonNull
    private final com.ixnetor.community.ui.widget.SexAgeView mboundView6;
    @NonNull
    private final com.ixnetor.community.ui.widget.YzTextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback153;

    public ItemHotLiveRecyclerviewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills an 18-entry array whose indexes match the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemHotLiveRecyclerviewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields. None are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[3]
            , (com.ixnetor.common.ui.widget.YzImageView) bindings[1]
            , (android.view.View) bindings[13]
            , (com.ixnetor.community.ui.widget.HollowView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.ixnetor.common.ui.widget.YzImageView) bindings[17]
            , (com.ixnetor.common.ui.widget.YzImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (com.ixnetor.community.ui.widget.RichBgWithIconView) bindings[14]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[9]
            );
        // Tags are cleared on every bound view once its slot has been taken from the bindings
        // array.
        this.careCountTv.setTag(null);
        this.coverFace.setTag(null);
        this.hollowViewFamilyName.setTag(null);
        this.itemLayout.setTag(null);
        this.mboundView10 = (com.ixnetor.community.ui.widget.YzTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.ixnetor.community.ui.widget.SexAgeView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.ixnetor.community.ui.widget.YzTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView4 = (com.ixnetor.community.ui.widget.YzTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.ixnetor.common.ui.widget.YzImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.ixnetor.community.ui.widget.SexAgeView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.ixnetor.community.ui.widget.YzTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.yztvLiveTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback153 = new com.ixnetor.community.generated.callback.OnClickListener(this, 1);
        // The constructor calls this last so that the first executeBindings runs every branch,
        // including the one that attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the all-ones initial value with just the
                // full-bind bit, 0x10. That bit is part of every mask that executeBindings tests.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x1 and 0x8 bits that executeBindings never tests, counts
            // as pending until the next executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is matched to one typed setter. An unknown id leaves the state untouched and
        // returns false, and a value of the wrong type fails at the cast.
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
            // Bits used: 0x1 position, 0x2 presenter, 0x4 room, 0x8 bitmap, 0x10 full bind.
            // executeBindings tests none of the position or bitmap bits, so setting those only
            // schedules a pass that changes no view.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // pass marks its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ixnetor.community.entity.net.RoomEntity room = mRoom;
        com.ixnetor.community.ui.biz.livelist.presenter.CommonPresenter presenter = mPresenter;

        java.lang.String roomCity = null;
        java.lang.String watchcount = null;
        boolean sex3 = false;
        int roomWatch = 0;
        int roomSex = 0;
        java.lang.String roomIntroduce = null;
        boolean roomIntroduceNotEmpty = false;
        java.lang.String roomFamilyName = null;
        java.lang.String roomFaceimg = null;
        float setHotNumberTextSize1 = 0;
        java.lang.String sexstr = null;
        java.lang.String title = null;
        java.lang.String roomFaceimgImage = null;
        java.lang.String roomNickname = null;

        // 0x16 covers presenter, room or full bind. A room-only change (0x4) still passes, so the
        // presenter text size is recomputed as well.
        if ((dirtyFlags & 0x16L) != 0) {
            // 0x14 covers room or full bind, so the room fields are not reread when only the
            // presenter changed.
            if ((dirtyFlags & 0x14L) != 0) {

                // With a null room the defaults stand: roomWatch 0 gives watchcount "0", and
                // roomSex 0 makes sex3 true, so the first label is picked.
                if (room != null) {
                    // read room.city
                    roomCity = room.getCity();
                    // read room.sex
                    roomSex = room.getSex();
                    // read room.watch
                    roomWatch = room.getWatch();
                    // read room.family
                    roomFamilyName = room.getFamily();
                    // read room.faceimg
                    roomFaceimg = room.getFaceimg();
                    // read room.introduce
                    roomIntroduce = room.getIntroduce();
                }


                // read room.sex == 0
                sex3 = (roomSex == 0);
                // read String.valueOf(room.watch)
                watchcount = String.valueOf(roomWatch);
                // read UiTool.getSrcPic(room.faceimg)
                roomFaceimgImage = com.ixnetor.community.util.UiTool.getSrcPic(roomFaceimg);
                // read StringUtils.isNotEmpty(room.introduce)
                roomIntroduceNotEmpty = com.ixnetor.common.util.StringUtils.isNotEmpty(roomIntroduce);
            // The branch bits 0x40/0x20 and 0x100/0x80 record locally which side of each choice
            // was taken. Only 0x80, meaning an empty introduce, is read later, to decide whether
            // the nickname is fetched.
            if((dirtyFlags & 0x14L) != 0) {
                if(sex3) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(roomIntroduceNotEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read room.sex==0?"美女":"帅哥"
                sexstr = ((sex3) ? ("美女") : ("帅哥"));
            }
            // read presenter.setHotNumberTextSize(room)
            if (presenter != null) {
                // The room may be null here. When the presenter is null the size stays 0, and that
                // 0 is still passed to setTextSize below.
                setHotNumberTextSize1 = presenter.setHotNumberTextSize(room);
            }
        }
        // room.nickname is only needed when the introduce is empty
        if ((dirtyFlags & 0x80L) != 0) {
                // 0x80 can only be set inside the room branch above, so the nickname is read only
                // in a pass where the room was reread.
                if (room != null) {
                    // read room.nickname
                    roomNickname = room.getNickname();
                }
        }
        // title is the introduce when it is not empty, and otherwise the nickname. For example,
        // introduce "" with nickname "A" gives "A".
        if ((dirtyFlags & 0x14L) != 0) {
            // read StringUtils.isNotEmpty(room.introduce)?room.introduce:room.nickname

            title = ((roomIntroduceNotEmpty) ? (roomIntroduce) : (roomNickname));
        }
        // The watch count and the cover image each go to two views, and so do city and sex/age.
        // This suggests two row layouts are filled, and all of them refresh together when the room
        // changes.
        if ((dirtyFlags & 0x14L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.careCountTv, watchcount);
            com.ixnetor.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.coverFace, roomFaceimgImage);
            com.ixnetor.community.ui.bindingadapter.HollowViewBindingAdapter.setHollowText(this.hollowViewFamilyName, roomFamilyName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, watchcount);
            com.ixnetor.community.ui.bindingadapter.SexAgeViewBindingAdapter.setSexAge(this.mboundView11, room);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, roomCity);
            com.ixnetor.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.mboundView5, roomFaceimgImage);
            com.ixnetor.community.ui.bindingadapter.SexAgeViewBindingAdapter.setSexAge(this.mboundView6, room);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, roomCity);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, sexstr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.yztvLiveTitle, title);
        }
        // The listener is attached only on a full bind, because mCallback153 never changes after
        // construction.
        if ((dirtyFlags & 0x10L) != 0) {

            this.itemLayout.setOnClickListener(mCallback153);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // This runs on a presenter change, a room change or a full bind, and it applies 0 if
            // no presenter was set.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setTextSize(this.mboundView4, setHotNumberTextSize1);
        }
    }



    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // The inputs are read when the click happens, so the latest position and bitmap reach the
        // presenter even though changing them never rebinds a view.
        com.ixnetor.community.ui.biz.livelist.presenter.CommonPresenter presenter = mPresenter;
        android.graphics.Bitmap bitmap = mBitmap;
        java.lang.Integer position = mPosition;
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        // A click before a presenter is set does nothing.
        if (presenterJavaLangObjectNull) {



            presenter.onItemClick(callbackArg_0, position, bitmap);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
