/*
 * Binds a fragment layout whose root RelativeLayout holds two included layouts and a SurfaceView;
 * it declares no variables of its own. The static tables tell mapBindings which of the four view
 * slots hold includes and which hold a view found only by id. The private constructor hands those
 * slots to the superclass and registers both includes as child bindings. One dirty-flag word
 * tracks each child plus a full invalidate. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each handle this binding's own state and then forward to both children.
 */
package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.RelativeLayout;

import com.ixnetor.community.R;

public class FragmentZoneVideoLayoutBindingImpl extends FragmentZoneVideoLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 and 2 are the included layouts, and 3 is the surface view.
        // This count must match the 4 passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Both includes sit under slot 0, the root. The three arrays are parallel, so the i-th
        // name goes with the i-th slot index and the i-th layout id, and they must be reordered
        // together.
        sIncludes.setIncludes(0, 
            new String[] {"layout_recorder_video_above_view", "layout_revideo_preview_view"},
            new int[] {1, 2},
            new int[] {R.layout.layout_recorder_video_above_view,
                R.layout.layout_revideo_preview_view});
        sViewsWithIds = new SparseIntArray();
        // The surface view has no binding expression but still needs a field, so it is located by
        // its view id and stored in slot 3.
        sViewsWithIds.put(R.id.video_surfaceview, 3);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentZoneVideoLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentZoneVideoLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, one per include; onFieldChange numbers
        // them 0 and 1.
        super(bindingComponent, root, 2
            , (LayoutRecorderVideoAboveViewBinding) bindings[1]
            , (LayoutRevideoPreviewViewBinding) bindings[2]
            , (SurfaceView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.recorderAboveView);
        setContainedBinding(this.revideoPreviewView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value is replaced by just the
                // invalidate-all bit.
                mDirtyFlags = 0x4L;
        }
        // The children keep their own dirty flags, so they must be invalidated separately or they
        // would skip their next pass.
        recorderAboveView.invalidateAll();
        revideoPreviewView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if any flag of this binding is set or if either child reports
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (recorderAboveView.hasPendingBindings()) {
            return true;
        }
        if (revideoPreviewView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        recorderAboveView.setLifecycleOwner(lifecycleOwner);
        revideoPreviewView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the preview include and 1 is the recorder include, as in the flag
        // mapping below. Any other id is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeRevideoPreviewView((LayoutRevideoPreviewViewBinding) object, fieldId);
            case 1 :
                return onChangeRecorderAboveView((LayoutRecorderVideoAboveViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRevideoPreviewView(LayoutRevideoPreviewViewBinding RevideoPreviewView, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other field id leaves the flags alone and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecorderAboveView(LayoutRecorderVideoAboveViewBinding RecorderAboveView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This layout has no expressions that read the flags, so they are simply cleared
            // before each include runs its own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(recorderAboveView);
        executeBindingsOn(revideoPreviewView);
    }

    // Accepts any variable id; this layout binds none.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    /**
     * Starts with every bit set, so the binding counts as fully dirty even before the
     * constructor's invalidateAll; only bits 0 to 2 have a meaning.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): revideoPreviewView
        flag 1 (0x2L): recorderAboveView
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
