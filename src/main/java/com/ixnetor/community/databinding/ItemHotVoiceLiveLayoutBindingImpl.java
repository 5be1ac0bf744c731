/*
 * Binds one voice-live row to a result bean, a presenter and a position, and forwards row clicks
 * to the presenter's itemClick. The setters record dirty bits (0x1 position, 0x2 presenter, 0x4
 * data) and request a rebind, and invalidateAll sets the full-bind bit 0x8. executeBindings reads
 * the data fields for the city, nickname, face image, sex/age view and live-flag visibility. The
 * presenter decides whether the official icon and the city icon are visible. The click path reads
 * the presenter and position when the click happens.
 */
package com.ixnetor.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.community.R;

/**
 * The class implements the Listener interface so the root view's click comes back through
 * _internalCallbackOnClick with sourceId 1.
 */
public class ItemHotVoiceLiveLayoutBindingImpl extends ItemHotVoiceLiveLayoutBinding implements com.ixnetor.community.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views are looked up only by id and fill slots 8 to 12 of the 13-slot array. Slots
        // 0 to 7 hold the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon_diamond, 8);
        sViewsWithIds.put(R.id.live_price, 9);
        sViewsWithIds.put(R.id.icon_online, 10);
        sViewsWithIds.put(R.id.online_text, 11);
        sViewsWithIds.put(R.id.info_layout, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.ixnetor.common.ui.widget.YzImageView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback186;

    public ItemHotVoiceLiveLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 passed here must match the highest slot index plus one that the constructor casts
        // from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemHotVoiceLiveLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass stores these views as public fields. Slots 0 and 4 are kept in this class
        // as mboundView0 and mboundView4.
        super(bindingComponent, root, 0
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[5]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[7]
            , (com.ixnetor.common.ui.widget.YzImageView) bindings[8]
            , (com.ixnetor.common.ui.widget.YzImageView) bindings[6]
            , (com.ixnetor.common.ui.widget.YzImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (com.ixnetor.common.ui.widget.YzImageView) bindings[2]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[9]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[11]
            , (com.ixnetor.common.ui.widget.YzImageView) bindings[1]
            , (com.ixnetor.community.ui.widget.SexAgeView) bindings[3]
            );
        this.cityTv.setTag(null);
        this.descTv.setTag(null);
        this.iconOfficial.setTag(null);
        this.liveFlag.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.ixnetor.common.ui.widget.YzImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.roomFace.setTag(null);
        this.sexAgeView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback186 = new com.ixnetor.community.generated.callback.OnClickListener(this, 1);
        // This starts the binding with only the 0x8 bit set, so the first pass applies every view
        // and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // The ids 37, 38 and 14 map to the position, presenter and data setters. Any other id
        // returns false and changes nothing.
        if (37 == variableId) {
            setPosition((Integer) variable);
        }
        else if (38 == variableId) {
            setPresenter((com.ixnetor.community.ui.biz.singlelive.base.contract.SingleLiveContract.Presenter) variable);
        }
        else if (14 == variableId) {
            setData((com.ixnetor.community.entity.net.RespSingleLiveBean.ResultsBean) variable);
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
    public void setPresenter(@Nullable com.ixnetor.community.ui.biz.singlelive.base.contract.SingleLiveContract.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public void setData(@Nullable com.ixnetor.community.entity.net.RespSingleLiveBean.ResultsBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Changing the data (0x4) matches both the 0xc and 0xe masks, so the presenter
            // visibility calls rerun with the new bean.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The lock covers both the read and the reset, so bits set by a concurrent setter
            // survive into the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ixnetor.community.ui.biz.singlelive.base.contract.SingleLiveContract.Presenter presenter = mPresenter;
        com.ixnetor.community.entity.net.RespSingleLiveBean.ResultsBean data = mData;

        int presenterGetVerifyVisibleData = 0;
        java.lang.String dataCityName = null;
        java.lang.String dataNickName = null;
        java.lang.String dataFaceimg = null;
        boolean dataLiveStateEq1 = false;
        int liveFlagViewVISIBLEViewGONE = 0;
        int presenterGetCityIconVisibleData = 0;
        int dataLiveState = 0;

        // 0xe covers presenter, data or full bind. A position-only change (0x1) skips every view
        // update.
        if ((dirtyFlags & 0xeL) != 0) {


            // If the presenter is null both visibility ints stay 0, which is View.VISIBLE, so the
            // official and city icons show. The presenter may also receive a null data bean here.
            if (presenter != null) {
                // read presenter.getVerifyVisible(data)
                presenterGetVerifyVisibleData = presenter.getVerifyVisible(data);
                // read presenter.getCityIconVisible(data)
                presenterGetCityIconVisibleData = presenter.getCityIconVisible(data);
            }

            // 0xc limits the rereading of bean fields to data changes or a full bind, leaving a
            // presenter-only change to the two visibility calls.
            if ((dirtyFlags & 0xcL) != 0) {



                // A null bean leaves dataLiveState at 0, so the live flag ends up GONE, and leaves
                // the strings null.
                if (data != null) {
                    // read data.cityName
                    dataCityName = data.getCityName();
                    // read data.liveState
                    dataLiveState = data.getLiveState();
                    // read data.nickName
                    dataNickName = data.getNickName();
                    // read data.faceimg
                    dataFaceimg = data.getFaceimg();
                }


                // read data.liveState == 1
                dataLiveStateEq1 = (dataLiveState == 1);
                // read UiTool.getSrcPic(data.faceimg)
                dataFaceimg = com.ixnetor.community.util.UiTool.getSrcPic(dataFaceimg);
            // 0x20/0x10 only record locally which branch was taken, and no later test reads them.
            if((dirtyFlags & 0xcL) != 0) {
                if(dataLiveStateEq1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read data.liveState == 1 ? View.VISIBLE : View.GONE
                liveFlagViewVISIBLEViewGONE = ((dataLiveStateEq1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // dataFaceimg now holds the converted value from getSrcPic rather than the raw faceimg, so
        // the image loader receives that converted value.
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.cityTv, dataCityName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descTv, dataNickName);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.liveFlag, liveFlagViewVISIBLEViewGONE);
            com.ixnetor.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.roomFace, dataFaceimg);
            com.ixnetor.community.ui.bindingadapter.SexAgeViewBindingAdapter.setSexAge(this.sexAgeView, data);
        }
        // The visibility of both presenter-driven icons is rewritten on any presenter, data or
        // full-bind change.
        if ((dirtyFlags & 0xeL) != 0) {

                com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.iconOfficial, presenterGetVerifyVisibleData);
                com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.mboundView4, presenterGetCityIconVisibleData);
        }
        // The listener object is fixed at construction, so it is attached only on a full bind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback186);
        }
    }



    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Presenter and position are read at click time. A position change therefore takes effect
        // without a rebind.
        com.ixnetor.community.ui.biz.singlelive.base.contract.SingleLiveContract.Presenter presenter = mPresenter;
        java.lang.Integer position = mPosition;
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        // Clicks before a presenter is set are ignored.
        if (presenterJavaLangObjectNull) {



            presenter.itemClick(position);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
