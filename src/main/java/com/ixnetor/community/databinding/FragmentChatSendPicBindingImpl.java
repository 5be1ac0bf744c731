/*
 * Wires the three buttons of the chat picture-sending layout to a ChatSendPicFragment held as the
 * viewModel variable. The constructor builds one click wrapper per button with ids 1 to 3, and
 * executeBindings attaches them on the full-refresh pass. Each click is routed through
 * _internalCallbackOnClick to the matching fragment method. There are no observable fields, so
 * setting the view model only records it.
 */
package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.community.R;

public class FragmentChatSendPicBindingImpl extends FragmentChatSendPicBinding implements com.ixnetor.community.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView has no expression and is found by id into slot 4; the root and the
        // three text views are tagged slots 0 to 3.
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback175;
    @Nullable
    private final android.view.View.OnClickListener mCallback173;
    @Nullable
    private final android.view.View.OnClickListener mCallback174;

    public FragmentChatSendPicBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentChatSendPicBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[1]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[3]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[2]
            );
        this.fragmentView.setTag(null);
        this.tvAlbum.setTag(null);
        this.tvSend.setTag(null);
        this.tvTakePhoto.setTag(null);
        setRootTag(root);
        // listeners
        mCallback175 = new com.ixnetor.community.generated.callback.OnClickListener(this, 3);
        // Wrapper ids match the switch in _internalCallbackOnClick: 1 for tvAlbum, 2 for
        // tvTakePhoto and 3 for tvSend.
        mCallback173 = new com.ixnetor.community.generated.callback.OnClickListener(this, 1);
        mCallback174 = new com.ixnetor.community.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; 0x1 is set by setViewModel.
                mDirtyFlags = 0x2L;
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
        // Id 55 is the one setViewModel reports through notifyPropertyChanged; other ids return
        // false.
        if (55 == variableId) {
            setViewModel((com.ixnetor.community.ui.biz.chat.fragment.ChatSendPicFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixnetor.community.ui.biz.chat.fragment.ChatSendPicFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so a new view model triggers no view
            // update; clicks pick it up because the handler reads mViewModel when they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Listeners are attached only when bit 0x2, set by invalidateAll, is present; the flags
        // were taken and cleared under the lock first, so changes made during the pass are kept
        // for the next one.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvAlbum.setOnClickListener(mCallback173);
            this.tvSend.setOnClickListener(mCallback175);
            this.tvTakePhoto.setOnClickListener(mCallback174);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.ixnetor.community.ui.biz.chat.fragment.ChatSendPicFragment viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Example: tapping tvTakePhoto fires the wrapper with id 2, which reaches takePhoto; if no
        // view model is set yet, the tap is ignored.
        switch(sourceId) {
            case 3: {
                // viewModel.send()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.send();
                }
                break;
            }
            case 1: {
                // viewModel.clickSelectPhotoFromAlbum()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.clickSelectPhotoFromAlbum();
                }
                break;
            }
            case 2: {
                // viewModel.takePhoto()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.takePhoto();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
