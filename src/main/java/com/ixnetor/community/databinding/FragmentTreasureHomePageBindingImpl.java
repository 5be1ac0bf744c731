/*
 * Binds the treasure home page layout to a presenter and sends clicks on thirteen of its views
 * back to that presenter. Construction maps the layout's views into a 31-slot array and hands them
 * to the base class. It then clears their binding tags and creates one click listener per
 * clickable view, each carrying its own source id. The first binding pass, scheduled by
 * invalidateAll, attaches those listeners. After that, a click arrives at _internalCallbackOnClick
 * with its id, reads the current presenter and calls its onClick with the clicked view. The
 * presenter is the only variable, and replacing it needs no rebind because it is read at click
 * time.
 */
package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.community.R;

public class FragmentTreasureHomePageBindingImpl extends FragmentTreasureHomePageBinding implements com.ixnetor.community.generated.callback.OnClickListener.Listener {

    /**
     * Null, so mapBindings looks up no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 14–30 of the bindings array for views found by id. Slots 0–13 are the
     * root and the views found through their binding tags, which the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the casts in the private constructor; for example, slot 16
        // is read there as an ImageView, so the view with that id must be one.
        sViewsWithIds.put(R.id.fl_title_bar, 14);
        sViewsWithIds.put(R.id.title_bar, 15);
        sViewsWithIds.put(R.id.iv_treasure, 16);
        sViewsWithIds.put(R.id.treasure_header, 17);
        sViewsWithIds.put(R.id.total_income, 18);
        sViewsWithIds.put(R.id.diamond_count, 19);
        sViewsWithIds.put(R.id.diamond_count_tv, 20);
        sViewsWithIds.put(R.id.invite_copy, 21);
        sViewsWithIds.put(R.id.invite_number, 22);
        sViewsWithIds.put(R.id.header_wrapper, 23);
        sViewsWithIds.put(R.id.header_face, 24);
        sViewsWithIds.put(R.id.bind_number_layout, 25);
        sViewsWithIds.put(R.id.bind_number, 26);
        sViewsWithIds.put(R.id.nickname_tv, 27);
        sViewsWithIds.put(R.id.home_page_content_layout, 28);
        sViewsWithIds.put(R.id.page_empty_layout, 29);
        sViewsWithIds.put(R.id.buiding_icon, 30);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Each mCallback field is created once in the constructor and never replaced. The number in
     * its name is not the source id it carries (mCallback37 carries 5, for example), so match
     * fields to ids by reading the constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    /**
     * Bit 0x1 marks a presenter change and 0x2 a full rebind. Starting at -1 (all bits set) keeps
     * hasPendingBindings true until the constructor's invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 31-entry array (slots 0–30) from binding tags and from
     * the sViewsWithIds table; the private constructor then unpacks that array.
     */
    public FragmentTreasureHomePageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private FragmentTreasureHomePageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable local fields to track, which is why
        // onFieldChange returns false. Each cast must match the actual view type in that slot, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 0
                , (com.ixnetor.community.ui.widget.YzTextView) bindings[4]
                , (com.ixnetor.community.ui.widget.YzTextView) bindings[26]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.RelativeLayout) bindings[5]
                , (com.ixnetor.common.ui.widget.YzImageView) bindings[30]
                , (android.widget.LinearLayout) bindings[19]
                , (com.ixnetor.community.ui.widget.YzTextView) bindings[20]
                , (com.ixnetor.community.ui.widget.YzTextView) bindings[3]
                , (android.widget.FrameLayout) bindings[14]
                , (com.ixnetor.common.ui.widget.YzImageView) bindings[24]
                , (com.ixnetor.community.ui.widget.RichBgWithIconView) bindings[23]
                , (android.widget.ScrollView) bindings[28]
                , (android.widget.LinearLayout) bindings[21]
                , (com.ixnetor.community.ui.widget.YzTextView) bindings[2]
                , (com.ixnetor.community.ui.widget.YzTextView) bindings[22]
                , (android.widget.TextView) bindings[1]
                , (com.ixnetor.community.ui.widget.ViewZoneItem) bindings[12]
                , (com.ixnetor.community.ui.widget.ViewZoneItem) bindings[6]
                , (com.ixnetor.community.ui.widget.ViewZoneItem) bindings[10]
                , (com.ixnetor.community.ui.widget.ViewZoneItem) bindings[7]
                , (com.ixnetor.community.ui.widget.ViewZoneItem) bindings[11]
                , (com.ixnetor.community.ui.widget.ViewZoneItem) bindings[8]
                , (com.ixnetor.community.ui.widget.ViewZoneItem) bindings[13]
                , (com.ixnetor.community.ui.widget.ViewZoneItem) bindings[9]
                , (android.widget.ImageView) bindings[16]
                , (com.ixnetor.community.ui.widget.YzTextView) bindings[27]
                , (android.widget.RelativeLayout) bindings[29]
                , (com.ixnetor.community.ui.widget.YZTitleBar) bindings[15]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.RelativeLayout) bindings[17]
        );
        // Clearing the tags removes the markers mapBindings used to find these views, leaving the
        // tag property free for other code.
        this.bindInviteNumberBtn.setTag(null);
        this.bindUser.setTag(null);
        this.diamondStore.setTag(null);
        this.inviteEarnMoneyBtn.setTag(null);
        this.inviteNumberCopyBtn.setTag(null);
        this.itemAnchorInvite.setTag(null);
        this.itemDailyIncome.setTag(null);
        this.itemDirectlyInvite.setTag(null);
        this.itemMonthIncome.setTag(null);
        this.itemSecondInvite.setTag(null);
        this.itemTotalCount.setTag(null);
        this.itemTotalInvite.setTag(null);
        this.itemIxnetorLevel.setTag(null);
        // Slot 0 is the root RelativeLayout; the base class gets no reference to it, so it is kept
        // here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root view so the binding can be looked up from that
        // view later.
        setRootTag(root);
        // listeners
        mCallback39 = new com.ixnetor.community.generated.callback.OnClickListener(this, 7);
        // The second argument is the source id that comes back as sourceId in
        // _internalCallbackOnClick. Ids 1–13 are each used once, matching the thirteen cases
        // there.
        mCallback37 = new com.ixnetor.community.generated.callback.OnClickListener(this, 5);
        mCallback45 = new com.ixnetor.community.generated.callback.OnClickListener(this, 13);
        mCallback35 = new com.ixnetor.community.generated.callback.OnClickListener(this, 3);
        mCallback43 = new com.ixnetor.community.generated.callback.OnClickListener(this, 11);
        mCallback33 = new com.ixnetor.community.generated.callback.OnClickListener(this, 1);
        mCallback42 = new com.ixnetor.community.generated.callback.OnClickListener(this, 10);
        mCallback40 = new com.ixnetor.community.generated.callback.OnClickListener(this, 8);
        mCallback38 = new com.ixnetor.community.generated.callback.OnClickListener(this, 6);
        mCallback36 = new com.ixnetor.community.generated.callback.OnClickListener(this, 4);
        mCallback34 = new com.ixnetor.community.generated.callback.OnClickListener(this, 2);
        mCallback44 = new com.ixnetor.community.generated.callback.OnClickListener(this, 12);
        mCallback41 = new com.ixnetor.community.generated.callback.OnClickListener(this, 9);
        // Runs last so every listener field is assigned before the first binding pass reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (38 == variableId) {
            setPresenter((com.ixnetor.community.ui.biz.treasure.presenter.TreasurePresenterImpl) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the presenter and sets bit 0x1; the rebind it requests only clears that bit. Passing
     * null leaves the listeners attached but makes every click do nothing.
     */
    public void setPresenter(@Nullable com.ixnetor.community.ui.biz.treasure.presenter.TreasurePresenterImpl Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setPresenter arriving mid-pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation attaches listeners. For example, after setPresenter alone the
        // flags are 0x1, 0x1 & 0x2 is 0, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.bindInviteNumberBtn.setOnClickListener(mCallback36);
            this.bindUser.setOnClickListener(mCallback37);
            this.diamondStore.setOnClickListener(mCallback35);
            this.inviteEarnMoneyBtn.setOnClickListener(mCallback34);
            this.inviteNumberCopyBtn.setOnClickListener(mCallback33);
            this.itemAnchorInvite.setOnClickListener(mCallback44);
            this.itemDailyIncome.setOnClickListener(mCallback38);
            this.itemDirectlyInvite.setOnClickListener(mCallback42);
            this.itemMonthIncome.setOnClickListener(mCallback39);
            this.itemSecondInvite.setOnClickListener(mCallback43);
            this.itemTotalCount.setOnClickListener(mCallback40);
            this.itemTotalInvite.setOnClickListener(mCallback45);
            this.itemIxnetorLevel.setOnClickListener(mCallback41);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case does the same thing, so the presenter must tell the sources apart by the view
        // it receives. The presenter field is copied to a local so a concurrent setPresenter
        // cannot null it between the check and the call. Example: a tap on diamondStore fires
        // mCallback35, which carries id 3, so case 3 calls presenter.onClick(diamondStore).
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.ixnetor.community.ui.biz.treasure.presenter.TreasurePresenterImpl presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // With no presenter set, the click is dropped without any effect.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.ixnetor.community.ui.biz.treasure.presenter.TreasurePresenterImpl presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.ixnetor.community.ui.biz.treasure.presenter.TreasurePresenterImpl presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.ixnetor.community.ui.biz.treasure.presenter.TreasurePresenterImpl presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.ixnetor.community.ui.biz.treasure.presenter.TreasurePresenterImpl presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.ixnetor.community.ui.biz.treasure.presenter.TreasurePresenterImpl presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.ixnetor.community.ui.biz.treasure.presenter.TreasurePresenterImpl presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                com.ixnetor.community.ui.biz.treasure.presenter.TreasurePresenterImpl presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                com.ixnetor.community.ui.biz.treasure.presenter.TreasurePresenterImpl presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                com.ixnetor.community.ui.biz.treasure.presenter.TreasurePresenterImpl presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                com.ixnetor.community.ui.biz.treasure.presenter.TreasurePresenterImpl presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                com.ixnetor.community.ui.biz.treasure.presenter.TreasurePresenterImpl presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                com.ixnetor.community.ui.biz.treasure.presenter.TreasurePresenterImpl presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
