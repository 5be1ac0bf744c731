/*
 * Fills a live-room list row from a RoomEntity and a CommonPresenter, and sends clicks on the row
 * to the presenter together with the row's position and bitmap. Each setter stores its value, sets
 * its dirty bit and requests a rebind. executeBindings then takes and clears the bits in one
 * locked step and updates only the views whose inputs changed. Room bits drive the texts, avatar,
 * grade and sex-age view; room or presenter bits drive city visibility; the invalidate-all bit
 * attaches the click listener. The included divider is invalidated, checked and bound along with
 * this binding, and the flag word is only accessed under synchronized(this).
 */
package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.net.RoomEntity;
import com.ixnetor.community.generated.callback.OnClickListener;
import com.ixnetor.community.ui.biz.livelist.presenter.CommonPresenter;
import com.ixnetor.community.util.UiTool;

public class ItemCareLiveRecyclerviewBindingImpl extends ItemCareLiveRecyclerviewBinding implements com.ixnetor.community.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty slots: 0 is the root, 1 to 11 are views with expressions, 12 is the divider
        // include, and 13 to 19 are views mapped only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The divider layout is included under the root and stored in slot 12.
        sIncludes.setIncludes(0, 
            new String[] {"view_care_live_item_divider"},
            new int[] {12},
            new int[] {R.layout.view_care_live_item_divider});
        // These views have ids but no expressions, so mapBindings puts them in slots 13 to 19 for
        // the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_logo_content, 13);
        sViewsWithIds.put(R.id.live_logo, 14);
        sViewsWithIds.put(R.id.icon_verify, 15);
        sViewsWithIds.put(R.id.single_live_online_layout, 16);
        sViewsWithIds.put(R.id.icon_online, 17);
        sViewsWithIds.put(R.id.offline_time, 18);
        sViewsWithIds.put(R.id.live_layout, 19);
    }
    @NonNull
    private final com.ixnetor.community.ui.widget.YzTextView watchCount;
    @NonNull
    private final com.ixnetor.community.ui.widget.SexAgeView sexAge;
    @NonNull
    private final android.widget.LinearLayout cityLayout;
    @NonNull
    private final com.ixnetor.common.ui.widget.YzImageView cityIcon;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * A single listener for the root layout; its id 1 comes back as sourceId in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    public ItemCareLiveRecyclerviewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemCareLiveRecyclerviewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the divider, which is field 0 in onFieldChange. Each cast index
        // follows the static tables, so changing a slot there means changing the index here.
        super(bindingComponent, root, 1
            , (com.ixnetor.community.ui.widget.CircleTextView) bindings[4]
            , (com.ixnetor.community.databinding.ViewCareLiveItemDividerBinding) bindings[12]
            , (com.ixnetor.common.ui.widget.YzImageView) bindings[17]
            , (com.ixnetor.common.ui.widget.YzImageView) bindings[15]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[9]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[7]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[11]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[10]
            , (com.ixnetor.common.ui.widget.YzImageView) bindings[1]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (com.ixnetor.common.ui.widget.YzImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            );
        this.circleTvUserGrade.setTag(null);
        setContainedBinding(this.headerDivider);
        this.lastTimeDesc.setTag(null);
        this.liveItemCity.setTag(null);
        this.liveItemFensiTv.setTag(null);
        this.liveItemLastTime.setTag(null);
        this.liveItemUserHeader.setTag(null);
        this.liveItemUserName.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.watchCount = (com.ixnetor.community.ui.widget.YzTextView) bindings[2];
        this.watchCount.setTag(null);
        this.cityLayout = (android.widget.LinearLayout) bindings[5];
        this.cityLayout.setTag(null);
        this.cityIcon = (com.ixnetor.common.ui.widget.YzImageView) bindings[6];
        this.cityIcon.setTag(null);
        this.sexAge = (com.ixnetor.community.ui.widget.SexAgeView) bindings[8];
        this.sexAge.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll so the first pass, which tests bit 0x20, attaches a real
        // listener rather than null.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is left set, and it is part of every mask executeBindings tests (0x2c,
                // 0x28 and 0x20), so the next pass rebinds every view.
                mDirtyFlags = 0x20L;
        }
        headerDivider.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerDivider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this binding does not own. The ids match those each setter
        // passes to notifyPropertyChanged, and a value of the wrong type fails its cast.
        if (37 == variableId) {
            setPosition((Integer) variable);
        }
        else if (38 == variableId) {
            setPresenter((CommonPresenter) variable);
        }
        else if (50 == variableId) {
            setRoom((RoomEntity) variable);
        }
        else if (7 == variableId) {
            setBitmap((Bitmap) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is in none of the masks executeBindings tests, so the pass it requests redraws
     * nothing; the position is read when the row is clicked.
     */
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    /**
     * Bit 0x4 belongs only to mask 0x2c, so a new presenter recomputes just the city visibility.
     */
    public void setPresenter(@Nullable CommonPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is in both 0x28 and 0x2c, so a new room refreshes every text, the avatar, the
     * sex-age view and the city visibility.
     */
    public void setRoom(@Nullable RoomEntity Room) {
        this.mRoom = Room;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    /**
     * Like position, bit 0x10 redraws nothing; the bitmap is only passed to the presenter on
     * click.
     */
    public void setBitmap(@Nullable Bitmap Bitmap) {
        this.mBitmap = Bitmap;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerDivider.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderDivider((com.ixnetor.community.databinding.ViewCareLiveItemDividerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderDivider(com.ixnetor.community.databinding.ViewCareLiveItemDividerBinding HeaderDivider, int fieldId) {
        // Sets 0x1 when the divider changes. No mask below includes that bit, but the divider is
        // still bound at the end of every pass by executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter that runs during the pass
            // sets a fresh bit and gets another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cityString = null;
        java.lang.String root1LastTimeDescViewAndroidStringLastLiveTimeRoot1LastTimeDescViewAndroidStringLivingLastLiveTimeRoot1LastTimeDescViewAndroidStringLiving = null;
        java.lang.String watchCountTextValues = null;
        // The fields are read once into locals so every view in this pass sees the same presenter
        // and room.
        com.ixnetor.community.ui.biz.livelist.presenter.CommonPresenter presenter = mPresenter;
        java.lang.String stringValueOfLiveLv = null;
        com.ixnetor.community.entity.net.RoomEntity room = mRoom;
        java.lang.String roomFace = null;
        java.lang.String resourceUriForDrawbleId = null;
        java.lang.String stringValueOfLikenum = null;
        java.lang.String roomNamespace = null;
        java.lang.String yyyyMMddLastlivetime = null;
        int cityIconPresenterBooleanVisible = 0;
        int root1LastTimeDescViewAndroidStringLastLiveTimeRoot1LastTimeDescViewAndroidStringLivingLastLiveTimeRoot1LastTimeDescViewAndroidStringLivingViewGONEViewVISIBLE = 0;
        boolean haveMCEqual = false;
        long lastlivetimeValue = 0;
        int levelValue = 0;
        int watchValue = 0;
        int haveMCValue = 0;
        int likeValue = 0;

        // Example: with only the presenter changed, dirtyFlags is 0x4; 0x4 & 0x2c is nonzero and
        // 0x4 & 0x28 is zero, so only the city visibility is recomputed. A null presenter leaves
        // it at 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x2cL) != 0) {
                if (presenter != null) {
                    // read presenter.cityIconVisiable(room)
                    cityIconPresenterBooleanVisible = presenter.cityIconVisiable(room);
                }
        }
        // With a null room, each read keeps its default (numbers 0, strings null), but the derived
        // values are still computed. The counts become "0", haveMCEqual is false, and the date is
        // formatted from 0.
        if ((dirtyFlags & 0x28L) != 0) {
                if (room != null) {
                    // read room.city
                    cityString = room.getCity();
                    // read room.lev
                    levelValue = room.getLev();
                    // read room.face
                    roomFace = room.getFace();
                    // read room.watch
                    watchValue = room.getWatch();
                    // read room.nickname
                    roomNamespace = room.getNickname();
                    // read room.lastlivetime
                    lastlivetimeValue = room.getLastlivetime();
                    // read room.haveMC
                    haveMCValue = room.getHaveMC();
                    // read room.like
                    likeValue = room.getLike();
                }


                    // read UiTool.getSrcPic(roomFace)
                    resourceUriForDrawbleId = UiTool.getSrcPic(roomFace);

                // read String.valueOf(room.lev)
                stringValueOfLiveLv = String.valueOf(levelValue);
                // read String.valueOf(room.watch)
                watchCountTextValues = String.valueOf(watchValue);
                // read DateUtils.formatDateTime("yyyy.MM.dd", room.lastlivetime)
                yyyyMMddLastlivetime = com.ixnetor.common.util.DateUtils.formatDateTime("yyyy.MM.dd", lastlivetimeValue);
                // read room.haveMC == 1
                haveMCEqual = haveMCValue == 1;
                // read String.valueOf(room.like)
                stringValueOfLikenum = String.valueOf(likeValue);
            // Records the chosen haveMC branch on the local copy only: 0x80 and 0x200 when live,
            // 0x40 and 0x100 otherwise. The view updates below test only 0x28, 0x2c and 0x20.
            if((dirtyFlags & 0x28L) != 0) {
                if(haveMCEqual) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read haveMC == 1 ? @string/living : @string/last_live_time
                root1LastTimeDescViewAndroidStringLastLiveTimeRoot1LastTimeDescViewAndroidStringLivingLastLiveTimeRoot1LastTimeDescViewAndroidStringLiving = lastTimeDesc.getResources().getString(haveMCEqual ? com.ixnetor.community.R.string.living : com.ixnetor.community.R.string.last_live_time);
                // read (haveMC == 1) ? View.GONE : View.VISIBLE
                root1LastTimeDescViewAndroidStringLastLiveTimeRoot1LastTimeDescViewAndroidStringLivingLastLiveTimeRoot1LastTimeDescViewAndroidStringLivingViewGONEViewVISIBLE = ((haveMCEqual) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Example: haveMC 1 gives the living label and hides the last-live date with View.GONE.
        // Any other value, 0 included, gives the last_live_time label and shows the date.
        if ((dirtyFlags & 0x28L) != 0) {
            com.ixnetor.community.ui.bindingadapter.CircleTextViewBindingAdapter.setLinkText(this.circleTvUserGrade, stringValueOfLiveLv);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.lastTimeDesc, root1LastTimeDescViewAndroidStringLastLiveTimeRoot1LastTimeDescViewAndroidStringLivingLastLiveTimeRoot1LastTimeDescViewAndroidStringLiving);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.liveItemCity, cityString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.liveItemFensiTv, stringValueOfLikenum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.liveItemLastTime, yyyyMMddLastlivetime);
            ViewBindingAdapter.setVisibility(this.liveItemLastTime, root1LastTimeDescViewAndroidStringLastLiveTimeRoot1LastTimeDescViewAndroidStringLivingLastLiveTimeRoot1LastTimeDescViewAndroidStringLivingViewGONEViewVISIBLE);
            com.ixnetor.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.liveItemUserHeader, resourceUriForDrawbleId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.liveItemUserName, roomNamespace);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.watchCount, watchCountTextValues);
            com.ixnetor.community.ui.bindingadapter.SexAgeViewBindingAdapter.setSexAge(this.sexAge, room);
        }
        // The same visibility value goes to three views, so the city text, its icon and their
        // layout always show or hide together.
        if ((dirtyFlags & 0x2cL) != 0) {
            ViewBindingAdapter.setVisibility(this.liveItemCity, cityIconPresenterBooleanVisible);
            ViewBindingAdapter.setVisibility(this.cityLayout, cityIconPresenterBooleanVisible);
            ViewBindingAdapter.setVisibility(this.cityIcon, cityIconPresenterBooleanVisible);
        }
        // Bit 0x20 is set only by invalidateAll and the all-ones start value, so the listener is
        // attached on the first pass and after a full invalidate, not on every data change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.rootLayout.setOnClickListener(mCallback1);
        }
        // Runs the divider's pending bindings last, on every pass, whatever the flags are.
        executeBindingsOn(headerDivider);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Fields are read at click time, so a click uses the latest position and bitmap even if no
        // pass has run since they were set. sourceId is not checked because this binding has only
        // one callback.
        com.ixnetor.community.ui.biz.livelist.presenter.CommonPresenter presenter = mPresenter;
        android.graphics.Bitmap bitmap = mBitmap;
        java.lang.Integer position = mPosition;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Without a presenter the click is dropped. Position and bitmap may be null and are passed
        // on unchanged.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onItemClick(callbackArg_0, position, bitmap);
        }
    }
    /**
     * Starts all ones so the binding counts as dirty before invalidateAll runs. Bits 6 to 9 are
     * only ever set on the local copy inside executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerDivider
        flag 1 (0x2L): position
        flag 2 (0x4L): presenter
        flag 3 (0x8L): room
        flag 4 (0x10L): bitmap
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): room.haveMC != 1
        flag 7 (0x80L): room.haveMC == 1
        flag 8 (0x100L): room.haveMC != 1
        flag 9 (0x200L): room.haveMC == 1
    flag mapping end*/
}
