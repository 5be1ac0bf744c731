/*
 * Binds one same-city voice live room row and sends its clicks to a presenter. The setters store
 * position, presenter or data, OR in bits 0x1, 0x2 and 0x4, and request a rebind; invalidateAll
 * sets 0x8. executeBindings takes a snapshot of the bits and clears them. It then uses the
 * presenter to decide city badge visibility, and the data item for the name, city, face image,
 * live icon and sex/age view. The position is never written to a view: the click handler reads it,
 * together with the presenter, at the moment of the click.
 */
package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.community.R;
import com.ixnetor.community.ui.widget.SexAgeView;
import com.ixnetor.community.ui.widget.YzTextView;

public class ItemSamecityVoiceLiveLayoutBindingImpl extends ItemSamecityVoiceLiveLayoutBinding implements com.ixnetor.community.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four views carry ids but no bound expressions. They take indexes 8 to 11, which
        // makes the total mapped count 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.city_icon_layout, 8);
        sViewsWithIds.put(R.id.diamond_price, 9);
        sViewsWithIds.put(R.id.icon_online, 10);
        sViewsWithIds.put(R.id.online_text, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Created once in the constructor with source id 1 and attached to the root in the first
     * binding pass. It forwards clicks to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback131;

    public ItemSamecityVoiceLiveLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemSamecityVoiceLiveLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (YzImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (YzTextView) bindings[5]
            , (YzTextView) bindings[9]
            , (YzImageView) bindings[10]
            , (YzImageView) bindings[3]
            , (YzTextView) bindings[6]
            , (YzTextView) bindings[11]
            , (YzImageView) bindings[1]
            , (SexAgeView) bindings[7]
            );
        // Every view that receives bound values has its tag reset after mapping. The id-only views
        // are passed to the superclass without this step.
        this.cityIcon.setTag(null);
        this.cityTv.setTag(null);
        this.liveIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.nicknameTv.setTag(null);
        this.roomFace.setTag(null);
        this.sexAgeView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback131 = new com.ixnetor.community.generated.callback.OnClickListener(this, 1);
        // The dirty field starts with every bit set, but this call replaces it with 0x8. The first
        // pass still runs every block, including the listener setup.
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
        // Ids 37, 38 and 14 go to setPosition, setPresenter and setData. Any other id returns
        // false, and a value of the wrong type fails its cast.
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

    /**
     * Bit 0x1 appears in no mask in executeBindings, so a position change starts a rebind pass
     * that updates no view. The new value only matters on the next click.
     */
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
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits under the lock means a setter that runs during the binding
        // pass leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixnetor.community.ui.biz.singlelive.base.contract.SingleLiveContract.Presenter presenter = mPresenter;
        com.ixnetor.community.entity.net.RespSingleLiveBean.ResultsBean data = mData;

        // The int defaults are 0, which equals View.VISIBLE. So with a null presenter, the city
        // icon, city text and shadow layout are all made visible.
        int presenterGetCityIconVisibleDataInt0 = 0;
        int presenterGetCityShadowLayoutVisibleDataInt0 = 0;
        int dataLiveState = 0;
        boolean dataLiveStateInt1 = false;
        java.lang.String dataFaceimg = null;
        java.lang.String uiToolGetSrcPicDataFaceimg = null;
        int dataLiveStateInt1AndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        java.lang.String dataNickName = null;
        java.lang.String dataCityName = null;

        // 0xe means presenter (0x2), data (0x4) or full invalidation (0x8). The visibility answers
        // depend on both presenter and data, so a change to either one asks the presenter again.
        if ((dirtyFlags & 0xeL) != 0) {


            if (presenter != null) {
                // read presenter.getCityIconVisible(data)
                presenterGetCityIconVisibleDataInt0 = presenter.getCityIconVisible(data);
                // read presenter.getCityShadowLayoutVisible(data)
                presenterGetCityShadowLayoutVisibleDataInt0 = presenter.getCityShadowLayoutVisible(data);
            }
        }
        // 0xc means data or full invalidation. With null data, the strings stay null and
        // dataLiveState stays 0.
        if ((dirtyFlags & 0xcL) != 0) {


            if (data != null) {
                // read data.CityName
                dataCityName = data.getCityName();
                // read data.LiveState
                dataLiveState = data.getLiveState();
                // read data.NickName
                dataNickName = data.getNickName();
                // read data.faceimg
                dataFaceimg = data.getFaceimg();
            }
            // Only a live state of exactly 1 counts as live. State 1 gives VISIBLE for the live
            // icon, while 0 (also the null-data case) or 2 gives GONE.
            dataLiveStateInt1 = (dataLiveState == 1);
            // read UiTool.getSrcPic(data.faceimg)
            uiToolGetSrcPicDataFaceimg = com.ixnetor.community.util.UiTool.getSrcPic(dataFaceimg);
            if((dirtyFlags & 0xcL) != 0) {
                if(dataLiveStateInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // live icon is only shown while the room is live
            dataLiveStateInt1AndroidViewViewVISIBLEAndroidViewViewGONE = ((dataLiveStateInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // cityTv shares the city icon's visibility value, so the two appear or disappear together.
        if ((dirtyFlags & 0xeL) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.cityIcon, presenterGetCityIconVisibleDataInt0);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.cityTv, presenterGetCityIconVisibleDataInt0);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.mboundView2, presenterGetCityShadowLayoutVisibleDataInt0);
        }
        // The whole data item, which may be null, is passed to the sex/age adapter. The face URL
        // goes through UiTool.getSrcPic before the image is loaded.
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.cityTv, dataCityName);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.liveIcon, dataLiveStateInt1AndroidViewViewVISIBLEAndroidViewViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameTv, dataNickName);
            com.ixnetor.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.roomFace, uiToolGetSrcPicDataFaceimg);
            com.ixnetor.community.ui.bindingadapter.SexAgeViewBindingAdapter.setSexAge(this.sexAgeView, data);
        }
        // Only bit 0x8 attaches the listener, so it is set after invalidation and not again on
        // later data or presenter changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback131);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.ixnetor.community.ui.biz.singlelive.base.contract.SingleLiveContract.Presenter presenter = mPresenter;
        // position
        java.lang.Integer position = mPosition;



        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        // presenter and position are read when the click happens, so the latest setter values are
        // used. With no presenter the click is ignored. sourceId is not checked because this
        // binding creates only one callback.
        presenterJavaLangObjectNull = (presenter != null);
        if (presenterJavaLangObjectNull) {
            presenter.itemClick(position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
