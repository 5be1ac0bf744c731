/*
 * Binds one fan-list row. It shows a user's avatar and nickname, colours the nickname by whatever
 * colour the presenter returns for the user's level, and passes row clicks to the presenter along
 * with the row position. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings later snapshots and clears those bits and updates only the views whose inputs
 * changed. The click listener is attached once, on a full invalidation, and it reads the presenter
 * and position at the moment of the click rather than at bind time.
 */
package com.ixnetor.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.community.R;
import com.ixnetor.community.ui.biz.zone.contract.FenSiContract;

/**
 * Implements the click-callback listener so that the single row callback routes back into
 * _internalCallbackOnClick on this binding.
 */
public class ItemZoneFensiLayoutBindingImpl extends ItemZoneFensiLayoutBinding  implements com.ixnetor.community.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by binding tag and go into bindings-array slots
        // 3 to 5. Slots 0 to 2 hold the root, avatar and name, which are found through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fensi_rich_bg_with_icon, 3);
        sViewsWithIds.put(R.id.rich_level_view, 4);
        sViewsWithIds.put(R.id.circle_tv_user_grade, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback106;

    public ItemZoneFensiLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a six-slot array, one slot per tagged or
        // id-mapped view; the private constructor then casts each slot into its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemZoneFensiLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered, which is why onFieldChange has no cases and
        // always returns false.
        super(bindingComponent, root, 0
            , (com.ixnetor.community.ui.widget.CircleTextView) bindings[5]
            , (com.ixnetor.community.ui.widget.RichBgWithIconView) bindings[3]
            , (com.ixnetor.common.ui.widget.YzImageView) bindings[1]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[2]
            , (com.ixnetor.common.ui.widget.YzImageView) bindings[4]
            );
        // The lookup tags on the captured views are cleared once the fields hold them.
        this.friendHead.setTag(null);
        this.friendName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback106 = new com.ixnetor.community.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit so the first pass fills every view and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 alone is enough because every mask tested in
                // executeBindings (0xd, 0x9, 0x8) includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining dirty bit means a change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for the three ids this layout declares. Any other id returns false and
        // leaves all state untouched, and a value of the wrong type for a matching id fails the
        // cast with ClassCastException.
        if (53 == variableId) {
            setUser((com.ixnetor.community.entity.net.UserEntity) variable);
        }
        else if (37 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (38 == variableId) {
            setPresenter((FenSiContract.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable com.ixnetor.community.entity.net.UserEntity User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x1 triggers both the avatar and name update (mask 0x9) and the colour update
            // (mask 0xd), since the colour depends on user.level.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x2 is in no executeBindings mask because the position is only read when a click
            // arrives. For example, setPosition(3) alone leaves dirtyFlags at 0x2, none of 0xd,
            // 0x9 or 0x8 match, nothing is redrawn, and the next click passes 3.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setPresenter(@Nullable FenSiContract.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x4 matches only mask 0xd, so a new presenter recolours the nickname but does
            // not reload the avatar or reset the name text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so a setter that races with this pass sets
            // a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int userLevel = 0;
        FenSiContract.Presenter presenter = mPresenter;
        com.ixnetor.community.entity.net.UserEntity user = mUser;
        java.lang.String userFaceStringValue = null;
        java.lang.String userNickname = null;
        int presenterGetNickNameTextColorUserLevel = 0;

        if ((dirtyFlags & 0xdL) != 0) {


                // The level stays 0 when no user is set, so the presenter is still asked for a
                // colour for level 0.
                if (user != null) {
                    // read user.level
                    userLevel = user.getLevel();
                }


                // Without a presenter the colour stays 0, an ARGB value that is fully transparent,
                // and it is still applied to the name below.
                if (presenter != null) {
                    // read presenter.getNickNameTextColor(userLevel)
                    presenterGetNickNameTextColorUserLevel = presenter.getNickNameTextColor(userLevel);
                }
            if ((dirtyFlags & 0x9L) != 0) {



                    // With no user, the face and nickname stay null, and getSrcPic is still called
                    // with a null argument.
                    if (user != null) {
                        // read user.face
                        userFaceStringValue = user.getFace();
                        // read user.nickname
                        userNickname = user.getNickname();
                    }

                // read com.ixnetor.community.util.UiTool.getSrcPic(user.face)
                userFaceStringValue = com.ixnetor.community.util.UiTool.getSrcPic(userFaceStringValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // Runs on a user change or a full refresh. For example, setUser(u) gives 0x1, and 0x1
            // & 0x9 is not 0, so the avatar is reloaded from the converted face value and the
            // nickname is reset.
            com.ixnetor.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.friendHead, userFaceStringValue);
            TextViewBindingAdapter.setText(this.friendName, userNickname);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Applied on a user change, a presenter change or a full refresh, so the colour always
            // reflects the current pair of level and presenter.
            this.friendName.setTextColor(presenterGetNickNameTextColorUserLevel);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener object is built once in the constructor and attached only on a full
            // refresh, because it reads its inputs at click time and never needs rebinding.
            this.mboundView0.setOnClickListener(mCallback106);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        FenSiContract.Presenter presenter = mPresenter;
        // position
        java.lang.Integer position = mPosition;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // sourceId is ignored because this binding owns a single callback with id 1. The presenter
        // and position are read at click time, so a null presenter swallows the click, while a
        // null position is passed on to onClick as null.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.onClick(callbackArg_0, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): position
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
}
