/*
 * Binds one row of an invite list to a user bean, a list position and a dialog. Each setter stores
 * its value and sets a bit in mDirtyFlags. executeBindings later reads and clears those bits and
 * pushes into the views only the values whose bits are set. The bean is observed as local slot 0,
 * so its property changes arrive through onFieldChange and mark only the view groups they affect.
 * A tap on the invite button goes through mCallback to _internalCallbackOnClick, which passes the
 * bean to whatever dialog is set at that moment.
 */
package com.ixnetor.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.community.util.UiTool;

public class ItemPkInviteBindingImpl extends ItemPkInviteBinding implements com.ixnetor.community.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null: there are no included layouts and no views found only by id, so all nine
        // views are found through the binding tags they carry in the layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public ItemPkInviteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a nine-entry array indexed by binding slot,
        // with slot 0 holding the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemPkInviteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves the single observable slot that setBean registers
        // the bean in; the array entries are cast in the order the base constructor's parameters
        // expect.
        super(bindingComponent, root, 1
            , (com.ixnetor.community.ui.widget.CircleTextView) bindings[8]
            , (com.ixnetor.community.ui.widget.FaceImageView) bindings[3]
            , (com.ixnetor.community.ui.widget.RichBgWithIconView) bindings[2]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[5]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[6]
            , (android.view.View) bindings[1]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[7]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[4]
            );
        // Clears the layout tag that mapBindings used to locate each view.
        this.circleTvUserGrade.setTag(null);
        this.headView.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.richBgWithIcon.setTag(null);
        this.text1.setTag(null);
        this.text2.setTag(null);
        this.vLine.setTag(null);
        this.yztvInvite.setTag(null);
        this.yztvName.setTag(null);
        // Links the root view back to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback = new com.ixnetor.community.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 bean, 0x2 position, 0x4 dialog, 0x8 bean field 51, 0x10 bean field 21,
                // 0x20 full rebind. Setting only 0x20 refreshes everything because every mask in
                // executeBindings (0x22, 0x39, 0x21, 0x31, 0x29, 0x20) includes it.
                mDirtyFlags = 0x20L;
        }
        // requestRebind schedules executeBindings rather than running it inline, so several setter
        // calls before the next pass are applied together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the 0x20 left by construction, means executeBindings has not yet
        // consumed a change.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 37, 16 and 6 select position, dialog and bean; any other id leaves state unchanged
        // and returns false. A value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (37 == variableId) {
            setPosition((Integer) variable);
        }
        else if (16 == variableId) {
            setDialog((com.ixnetor.community.ui.biz.live.widget.pk.PkInviteDialog) variable);
        }
        else if (6 == variableId) {
            setBean((com.ixnetor.community.entity.biz.ui.UiPkInvitePkBean.UiInvitePkUserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable Integer Position) {
        // Position is a plain value that is not observed, so this setter is the only way to mark
        // bit 0x2, which re-evaluates the divider visibility.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setDialog(@Nullable com.ixnetor.community.ui.biz.live.widget.pk.PkInviteDialog Dialog) {
        // No mask in executeBindings tests bit 0x4, because no view shows the dialog; the stored
        // reference is only read when the button is tapped.
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setBean(@Nullable com.ixnetor.community.entity.biz.ui.UiPkInvitePkBean.UiInvitePkUserBean Bean) {
        // Moves the observer at slot 0 from the previous bean to this one, so later property
        // changes on this bean reach onFieldChange.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the bean, is the only registered slot; any other slot returns false and no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.ixnetor.community.entity.biz.ui.UiPkInvitePkBean.UiInvitePkUserBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.ixnetor.community.entity.biz.ui.UiPkInvitePkBean.UiInvitePkUserBean Bean, int fieldId) {
        // Field id 0 signals that the whole bean changed, so it sets the same bit as setBean and
        // refreshes every bean-driven view; returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 51) {
            // affects the invite button's enabled state
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 21) {
            // affects the invite button's text
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Notifications for any other property return false and leave the views untouched.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter running during this
            // pass sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.ixnetor.community.entity.biz.ui.UiPkInvitePkBean.UiInvitePkUserBean bean = mBean;
        java.lang.String beanGetTimeLevel = null;
        java.lang.String beanSubText1 = null;
        java.lang.String beanSubText2 = null;
        int beanRichLevel = 0;
        java.lang.String beanAvatarUrl = null;
        java.lang.String beanAvatarUrl0 = null;
        java.lang.String beanInviteText = null;
        int beanState = 0;
        int beanSubTextVisibility = 0;
        int vLineAndroidVisibilityVISIBLEVLineAndroidVisibilityGONE = 0;
        boolean beanState0 = false;
        java.lang.String beanName = null;

        // Mask 0x22 means the position changed or a full rebind is pending. safeUnbox turns a null
        // position into 0, so null also hides the divider. For example, position 0 gives GONE and
        // position 3 gives VISIBLE.
        if ((dirtyFlags & 0x22L) != 0) {
                // read position == 0
                boolean positionIsZero = ViewDataBinding.safeUnbox(position) == 0;
            if((dirtyFlags & 0x22L) != 0) {
                if(positionIsZero) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }
                vLineAndroidVisibilityVISIBLEVLineAndroidVisibilityGONE = positionIsZero ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Mask 0x39 joins bean (0x1), field 51 (0x8), field 21 (0x10) and full (0x20); the inner
        // masks narrow it so that each bean-driven group is read only when its own bits are set.
        if ((dirtyFlags & 0x39L) != 0) {
            if ((dirtyFlags & 0x21L) != 0) {
                // With a null bean the locals keep their defaults: null strings, rich level 0 and
                // visibility 0, which equals View.VISIBLE.
                if(bean != null) {
                    // read bean.timeLevel
                    beanGetTimeLevel = bean.getTimeLevel();
                    // read bean.avatarUrl
                    beanAvatarUrl = bean.getAvatarUrl();
                    // read bean.richLevel
                    beanRichLevel = bean.getRichLevel();
                    // read bean.subText1
                    beanSubText1 = bean.getSubText1();
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.subText2
                    beanSubText2 = bean.getSubText2();
                    // read bean.subTextVisibility
                    beanSubTextVisibility = bean.getSubTextVisibility();
                }
                // read UiTool.getSrcPic(bean.avatarUrl)
                beanAvatarUrl0 = UiTool.getSrcPic(beanAvatarUrl);
            }
            // Mask 0x31 re-reads the invite text on a bean change, a field 21 change or a full
            // rebind; a field 51 change alone skips it.
            if((dirtyFlags & 0x31L) != 0) {
                if(bean != null) {
                    // read bean.inviteText
                    beanInviteText = bean.getInviteText();
                }
            }
            // Mask 0x29 re-reads the state on a bean change, a field 51 change or a full rebind. A
            // state of 0 enables the button and a state of 2 disables it; a null bean leaves
            // beanState at 0, so the button is enabled.
            if((dirtyFlags & 0x29L) != 0) {
                if(bean != null) {
                    // read bean.state
                    beanState = bean.getState();
                }
                // read (bean.state) == (0)
                beanState0 = (beanState) == (0);
            }
        }

        // All display values come from the bean together under mask 0x21, and one
        // subTextVisibility value controls both text1 and text2.
        if ((dirtyFlags & 0x21L) != 0) {
            this.circleTvUserGrade.setTextContent(beanGetTimeLevel);
            com.ixnetor.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.headView, beanAvatarUrl0);
            this.richBgWithIcon.setIconResByLevel(beanRichLevel);
            TextViewBindingAdapter.setText(this.text1, beanSubText1);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.text1, beanSubTextVisibility);
            TextViewBindingAdapter.setText(this.text2, beanSubText2);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.text2, beanSubTextVisibility);
            TextViewBindingAdapter.setText(this.yztvName, beanName);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.vLine, vLineAndroidVisibilityVISIBLEVLineAndroidVisibilityGONE);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.yztvInvite.setEnabled(beanState0);
        }
        // The listener is attached only on the full pass and never replaced, because the click
        // handler reads the bean and dialog when it runs.
        if ((dirtyFlags & 0x20L) != 0) {
            this.yztvInvite.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.yztvInvite, beanInviteText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // bean
        com.ixnetor.community.entity.biz.ui.UiPkInvitePkBean.UiInvitePkUserBean bean = mBean;
        // dialog
        com.ixnetor.community.ui.biz.live.widget.pk.PkInviteDialog dialog = mDialog;
        // dialog != null
        boolean dialogJavaLangObjectNull = false;



        // sourceId is not checked because mCallback is the only click source; without a dialog the
        // tap does nothing.
        dialogJavaLangObjectNull = (dialog) != (null);
        if (dialogJavaLangObjectNull) {



            // The bean is passed as it stands, so it may be null if none was set.
            dialog.onItemClick(bean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
