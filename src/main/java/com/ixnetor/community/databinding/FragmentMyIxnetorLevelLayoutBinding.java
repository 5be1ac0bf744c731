/*
 * Declares the typed view fields of fragment_my_ixnetor_level_layout and its fragment variable,
 * which a subclass constructor fills. Each view field is final and set once from the constructor
 * argument at the same position. The parameters run in alphabetical order of field name and match
 * slots 1 to 26 of the subclass's bindings array, so the subclass must pass views in exactly this
 * order. The fragment is held in mFragment, written through the abstract setFragment and read back
 * by getFragment.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * The user's invite level: the five levels, the progress and the counts toward the next level.
 */
public abstract class FragmentMyIxnetorLevelLayoutBinding extends ViewDataBinding {
    /**
     * Slot 1 of the subclass's bindings array; each later field takes the next slot in declaration
     * order.
     */
    @NonNull
    public final android.widget.TextView currentLevelTickets;

    @NonNull
    public final android.widget.RelativeLayout firstCircleBg;

    @NonNull
    public final android.widget.TextView inviteCount;

    @NonNull
    public final android.widget.LinearLayout invitePeopleLayout1;

    @NonNull
    public final android.widget.LinearLayout invitePeopleLayout2;

    @NonNull
    public final android.widget.TextView invitingIxnetorPeople;

    @NonNull
    public final com.ixnetor.common.ui.widget.YzImageView ixnetorLevelHeader;

    @NonNull
    public final android.widget.TextView ixnetorPeopleCount;

    /**
     * A LinearLayout found by the id layout_root; it is not the binding's root view, which the
     * subclass holds as a ScrollView in slot 0.
     */
    @NonNull
    public final android.widget.LinearLayout layoutRoot;

    @NonNull
    public final com.ixnetor.community.ui.widget.IxneTorLevelProgressBar levelProgressBar;

    @NonNull
    public final android.widget.TextView needInviteCount;

    @NonNull
    public final android.widget.TextView nextIxnetorPeopleCountTv;

    @NonNull
    public final android.widget.TextView nextLevelNeedTickets;

    @NonNull
    public final android.widget.TextView nextNeedIxnetorPeopleCount;

    @NonNull
    public final android.widget.LinearLayout nextNeedTickets;

    @NonNull
    public final android.widget.ImageView questionMark;

    @NonNull
    public final android.widget.RelativeLayout secondCircleBg;

    /**
     * status1 to status5 are the only views the subclass binds: each pass that sees the fragment
     * bit sets the fragment as their click listener.
     */
    @NonNull
    public final com.ixnetor.community.ui.widget.IxneTorStatusItemView status1;

    @NonNull
    public final com.ixnetor.community.ui.widget.IxneTorStatusItemView status2;

    @NonNull
    public final com.ixnetor.community.ui.widget.IxneTorStatusItemView status3;

    @NonNull
    public final com.ixnetor.community.ui.widget.IxneTorStatusItemView status4;

    @NonNull
    public final com.ixnetor.community.ui.widget.IxneTorStatusItemView status5;

    @NonNull
    public final android.widget.ImageView statusIcon;

    @NonNull
    public final android.widget.RelativeLayout thirdCircleBg;

    @NonNull
    public final android.widget.LinearLayout ticketsLayout;

    /**
     * Slot 26, the last one, so the subclass's bindings array holds 27 entries.
     */
    @NonNull
    public final com.ixnetor.community.ui.widget.YZTitleBar yzTitleBar;

    /**
     * Null until setFragment is called; getFragment returns whatever was last set, null included.
     */
    @Bindable
    protected com.ixnetor.community.ui.biz.treasure.fragment.MyIxneTorLevelFragment mFragment;

    /**
     * Parameters are matched purely by position: swapping two TextView arguments in the subclass
     * call would compile and silently put each view in the other's field.
     */
    protected FragmentMyIxnetorLevelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView currentLevelTickets
            , android.widget.RelativeLayout firstCircleBg
            , android.widget.TextView inviteCount
            , android.widget.LinearLayout invitePeopleLayout1
            , android.widget.LinearLayout invitePeopleLayout2
            , android.widget.TextView invitingIxnetorPeople
            , com.ixnetor.common.ui.widget.YzImageView ixnetorLevelHeader
            , android.widget.TextView ixnetorPeopleCount
            , android.widget.LinearLayout layoutRoot
            , com.ixnetor.community.ui.widget.IxneTorLevelProgressBar levelProgressBar
            , android.widget.TextView needInviteCount
            , android.widget.TextView nextIxnetorPeopleCountTv
            , android.widget.TextView nextLevelNeedTickets
            , android.widget.TextView nextNeedIxnetorPeopleCount
            , android.widget.LinearLayout nextNeedTickets
            , android.widget.ImageView questionMark
            , android.widget.RelativeLayout secondCircleBg
            , com.ixnetor.community.ui.widget.IxneTorStatusItemView status1
            , com.ixnetor.community.ui.widget.IxneTorStatusItemView status2
            , com.ixnetor.community.ui.widget.IxneTorStatusItemView status3
            , com.ixnetor.community.ui.widget.IxneTorStatusItemView status4
            , com.ixnetor.community.ui.widget.IxneTorStatusItemView status5
            , android.widget.ImageView statusIcon
            , android.widget.RelativeLayout thirdCircleBg
            , android.widget.LinearLayout ticketsLayout
            , com.ixnetor.community.ui.widget.YZTitleBar yzTitleBar) {
        // The subclass passes 0 as _localFieldCount, so the base class tracks no observable fields
        // for this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.currentLevelTickets = currentLevelTickets;
        this.firstCircleBg = firstCircleBg;
        this.inviteCount = inviteCount;
        this.invitePeopleLayout1 = invitePeopleLayout1;
        this.invitePeopleLayout2 = invitePeopleLayout2;
        this.invitingIxnetorPeople = invitingIxnetorPeople;
        this.ixnetorLevelHeader = ixnetorLevelHeader;
        this.ixnetorPeopleCount = ixnetorPeopleCount;
        this.layoutRoot = layoutRoot;
        this.levelProgressBar = levelProgressBar;
        this.needInviteCount = needInviteCount;
        this.nextIxnetorPeopleCountTv = nextIxnetorPeopleCountTv;
        this.nextLevelNeedTickets = nextLevelNeedTickets;
        this.nextNeedIxnetorPeopleCount = nextNeedIxnetorPeopleCount;
        this.nextNeedTickets = nextNeedTickets;
        this.questionMark = questionMark;
        this.secondCircleBg = secondCircleBg;
        this.status1 = status1;
        this.status2 = status2;
        this.status3 = status3;
        this.status4 = status4;
        this.status5 = status5;
        this.statusIcon = statusIcon;
        this.thirdCircleBg = thirdCircleBg;
        this.ticketsLayout = ticketsLayout;
        this.yzTitleBar = yzTitleBar;
    }

    /**
     * The subclass stores the fragment, marks its dirty bit and schedules a pass that attaches it
     * to the five status views.
     */
    public abstract void setFragment(@Nullable com.ixnetor.community.ui.biz.treasure.fragment.MyIxneTorLevelFragment fragment);

    @Nullable
    public com.ixnetor.community.ui.biz.treasure.fragment.MyIxneTorLevelFragment getFragment() {
        return mFragment;
    }
}
