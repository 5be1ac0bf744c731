/*
 * Binds one offline entry of a single-live list row to its views. A data bean supplies the face
 * image, nickname, city, like count, level and sex/age. A presenter decides the visibility of the
 * city icon, the city name and mboundView5, and it receives row clicks. Each setter stores its
 * variable, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits under the object lock and refreshes only the view groups whose mask overlaps them.
 * The click listener is attached only on a full invalidation.
 */
package com.ixnetor.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.community.R;
import com.ixnetor.community.ui.biz.singlelive.base.contract.SingleLiveContract;

public class ItemCareSingleLiveLineOffLayoutBindingImpl extends ItemCareSingleLiveLineOffLayoutBinding implements com.ixnetor.community.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no bound expressions get fixed slots 10 and 11. The tagged views
        // fill slots 0 to 9, so mapBindings needs 12 slots in all.
        sViewsWithIds.put(R.id.first_divider, 10);
        sViewsWithIds.put(R.id.off_line_text, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final com.ixnetor.community.ui.widget.YzTextView mboundView3;
    @NonNull
    private final com.ixnetor.common.ui.widget.YzImageView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    public ItemCareSingleLiveLineOffLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemCareSingleLiveLineOffLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixnetor.common.ui.widget.YzImageView) bindings[6]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[7]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.ixnetor.community.ui.widget.CircleTextView) bindings[4]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[11]
            , (com.ixnetor.common.ui.widget.YzImageView) bindings[2]
            , (com.ixnetor.community.ui.widget.SexAgeView) bindings[8]
            );
        // These tags served only to locate the views during mapBindings, so each one is reset to
        // null.
        this.cityIcon.setTag(null);
        this.cityName.setTag(null);
        this.fensiCountTv.setTag(null);
        this.levelTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.ixnetor.community.ui.widget.YzTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.ixnetor.common.ui.widget.YzImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.roomFace.setTag(null);
        this.sexAgeView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback51 = new com.ixnetor.community.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 alone is enough because every mask in
                // executeBindings (0xe, 0xc and 0x8) contains it.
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
        // Ids 37, 38 and 14 go to position, presenter and data. Any other id returns false,
        // telling the caller this layout lacks that variable. A value of the wrong type fails at
        // the cast.
        if (37 == variableId) {
            setPosition((Integer) variable);
        }
        else if (38 == variableId) {
            setPresenter((SingleLiveContract.Presenter) variable);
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
            // Bit 0x1 lies in no mask in executeBindings, so a new position changes no view. The
            // position is read only when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setPresenter(@Nullable SingleLiveContract.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 falls only under mask 0xe, so a new presenter recomputes the three
            // visibilities but leaves the texts and the image alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public void setData(@Nullable com.ixnetor.community.entity.net.RespSingleLiveBean.ResultsBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 falls under both 0xe and 0xc, because the visibilities come from the
            // presenter's reading of data.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given a field count of 0, so there is no observed field to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter that runs during this
            // pass raises fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both visibilities default to 0, which is View.VISIBLE. With a null presenter the icon,
        // the city name and mboundView5 therefore stay shown.
        int presenterGetCityIconVisibleS0 = 0;
        int presenterGetVerifyVisibleS0 = 0;
        com.ixnetor.community.entity.net.RespSingleLiveBean.ResultsBean data = mData;

        SingleLiveContract.Presenter presenter = mPresenter;
        java.lang.String dataFaceimg = null;
        java.lang.String dataCityName = null;
        java.lang.String dataNickName = null;
        java.lang.String dataLikeSumStr = null;
        java.lang.String dataLevStr = null;
        java.lang.String UiToolGetSrcPicDataFaceimg = null;

        // Mask 0xe is presenter, data and full invalidation. For example, setData alone gives 0x4
        // & 0xe = 0x4, so this block runs, and the presenter receives data even when it is null.
        if ((dirtyFlags & 0xeL) != 0) {



                if (presenter != null) {
                    // read presenter.getCityIconVisible(data)
                    presenterGetCityIconVisibleS0 = presenter.getCityIconVisible(data);
                    // read presenter.getVerifyVisible(data)
                    presenterGetVerifyVisibleS0 = presenter.getVerifyVisible(data);
                }
        }
        // Mask 0xc is data and full invalidation. After setPresenter alone the flags are 0x2, and
        // 0x2 & 0xc = 0, so the bean is not read again. getSrcPic still runs with a null face when
        // data is null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (data != null) {
                    // read data.faceimg
                    dataFaceimg = data.getFaceimg();
                    // read data.cityName
                    dataCityName = data.getCityName();
                    // read data.nickName
                    dataNickName = data.getNickName();
                    // read data.likeSumStr
                    dataLikeSumStr = data.getLikeSumStr();
                    // read data.levStr
                    dataLevStr = data.getLevStr();
                }
                // read UiTool.getSrcPic(data.faceimg)
                UiToolGetSrcPicDataFaceimg = com.ixnetor.community.util.UiTool.getSrcPic(dataFaceimg);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.cityIcon, presenterGetCityIconVisibleS0);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.cityName, presenterGetCityIconVisibleS0);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.mboundView5, presenterGetVerifyVisibleS0);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.cityName, dataCityName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.fensiCountTv, dataLikeSumStr);
            com.ixnetor.community.ui.bindingadapter.CircleTextViewBindingAdapter.setLinkText(this.levelTv, dataLevStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataNickName);
            com.ixnetor.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.roomFace, UiToolGetSrcPicDataFaceimg);
            // The sex/age adapter gets the whole bean, possibly null, rather than a single field.
            com.ixnetor.community.ui.bindingadapter.SexAgeViewBindingAdapter.setSexAge(this.sexAgeView, data);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The callback reads its fields at click time, so it never needs to be reattached when
            // variables change.
            this.mboundView1.setOnClickListener(mCallback51);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        SingleLiveContract.Presenter presenter = mPresenter;
        // The fields are copied once, so a concurrent setter cannot swap the presenter between the
        // null check and the call.
        java.lang.Integer position = mPosition;

        boolean presenterItemClickJavaLangObjectNull = false;


        // With no presenter the click is ignored. The position is passed as it stands, which is
        // null if it was never set.
        presenterItemClickJavaLangObjectNull = (presenter) != (null);
        if (presenterItemClickJavaLangObjectNull) {



            presenter.itemClick(position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): presenter
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
