/*
 * Binds one my-info card: the item name goes to a text view, the background integer goes to the
 * card colour, and clicks go to the adapter's itemClick with the current position. Setters mark
 * bits (0x1 position, 0x2 name, 0x4 background, 0x8 adapter), and invalidateAll marks 0x10 for a
 * full bind. executeBindings updates the colour, the listener and the text only when their bits
 * are present. The click path reads the adapter and position when the click happens.
 */
package com.ixnetor.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.community.R;

/**
 * Implementing the Listener interface lets mCallback133 call back into this class on a card click.
 */
public class ItemMyInfoLayoutBindingImpl extends ItemMyInfoLayoutBinding implements com.ixnetor.community.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 4 of the 5-slot array hold the id-only views. Slots 0 and 1 are the card and
        // the name text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_item_icon, 2);
        sViewsWithIds.put(R.id.item_icon, 3);
        sViewsWithIds.put(R.id.tv_unread, 4);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback133;

    public ItemMyInfoLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMyInfoLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the container and itemName are later given a cleared tag and bound. The other views
        // are passed just for the superclass constructor.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.CardView) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (com.ixnetor.common.ui.widget.YzImageView) bindings[3]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.container.setTag(null);
        this.itemName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback133 = new com.ixnetor.community.generated.callback.OnClickListener(this, 1);
        // With only 0x10 set, the first pass colours the card, attaches the listener and sets the
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The ids 37, 23, 4 and 10 map to the four setters. Any other id returns false without
        // touching state.
        if (37 == variableId) {
            setPosition((Integer) variable);
        }
        else if (23 == variableId) {
            setItemName((String) variable);
        }
        else if (4 == variableId) {
            setBackground((Integer) variable);
        }
        else if (10 == variableId) {
            setClickListener((com.ixnetor.community.ui.biz.myinfo.adapter.MyInfoItemAdapter) variable);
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
    public void setItemName(@Nullable String ItemName) {
        this.mItemName = ItemName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setBackground(@Nullable Integer Background) {
        this.mBackground = Background;
        synchronized(this) {
            // The 0x4 bit makes the next pass redo only the card colour. The 0x1 and 0x8 bits from
            // the position and adapter setters affect no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setClickListener(@Nullable com.ixnetor.community.ui.biz.myinfo.adapter.MyInfoItemAdapter ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under one lock so that updates arriving mid-pass are
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String itemName = mItemName;
        java.lang.Integer Background = mBackground;


        // safeUnbox turns a null background into 0, so a card with no background set gets colour
        // 0.
        if ((dirtyFlags & 0x14L) != 0) {

            this.container.setCardBackgroundColor(safeUnbox(Background));
        }
        // The listener is fixed at construction, so it is attached only on a full bind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.container.setOnClickListener(mCallback133);
        }
        // 0x12 means the name changed or a full bind is running.
        if ((dirtyFlags & 0x12L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemName, itemName);
        }
    }



    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // The adapter and position are read when the click happens, so a changed position applies
        // without a rebind.
        com.ixnetor.community.ui.biz.myinfo.adapter.MyInfoItemAdapter clickListener = mClickListener;
        java.lang.Integer position = mPosition;
        // localize variables for thread safety
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        // A click with no adapter set is dropped.
        if (clickListenerJavaLangObjectNull) {



            clickListener.itemClick(position);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
