/*
 * Holds 35 view references of the PK layout plus two bindable variables, a UiPkBean and an anchor
 * presenter, each with a getter and an abstract setter. ViewPkBindingImpl passes the views in from
 * slots 1 to 35 of its mapped array and implements both setters. Its bind pass writes only some of
 * these views from the bean; the rest are handed out as plain fields. Both getters return the last
 * value stored, which is null before any set.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding of the layout view_pk: the PK view: the videos of both anchors, points, time, result, contributors and the PK buttons of the anchor.
 */
public abstract class ViewPkBinding extends ViewDataBinding {
    /**
     * These two lists, one per side, are not written by the bind pass in ViewPkBindingImpl.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerViewDevotionRight;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerViewLeftDevotion;
    @NonNull
    public final android.widget.FrameLayout clLeftStartContainer;
    @NonNull
    public final android.widget.FrameLayout clRightStartContainer;
    /**
     * Filled from the bean on each bind: tvLeftStartName gets getAnchorName() and tvRightStartName
     * gets getRightName(). Both are cleared when the bean is null.
     */
    @NonNull
    public final android.widget.TextView tvLeftStartName;
    @NonNull
    public final android.widget.TextView tvRightStartName;
    /**
     * Typed as a plain TextView. It shows getRightName(), the same text as tvRightStartName.
     */
    @NonNull
    public final android.widget.TextView btnRightName;
    /**
     * Loaded from the bean's right avatar URL after UiTool.getSrcPic has processed it. Its
     * drawable is set to null when the bean is null.
     */
    @NonNull
    public final android.widget.ImageView ivRightAvatar;
    @NonNull
    public final android.view.View guideLine;
    /**
     * Only the visibility of this view is bound, taken from getOnceAgainVisibility(). With no bean
     * it is GONE.
     */
    @NonNull
    public final android.widget.TextView tvOnceAgain;
    /**
     * Visibility comes from getExtendPunishButtonVisibility() and falls back to GONE with no bean.
     */
    @NonNull
    public final android.widget.TextView tvPunishExtend;
    @NonNull
    public final android.widget.LinearLayout clAvatarContainer;
    @NonNull
    public final android.widget.RelativeLayout rlLeftIncrement;
    @NonNull
    public final android.widget.RelativeLayout rlRightIncrement;
    /**
     * These video containers for the local and remote anchors are not written by the bind pass.
     */
    @NonNull
    public final android.widget.FrameLayout flPkVideoAnchorLocal;
    @NonNull
    public final android.widget.FrameLayout flPkVideoAnchorRemote;
    /**
     * The bind pass in ViewPkBindingImpl leaves both progress views as they are.
     */
    @NonNull
    public final android.view.View vLeftProgress;
    @NonNull
    public final android.view.View vRightProgress;
    /**
     * Shows String.valueOf(getLeftPoints()), so a value of 3 appears as "3". The text is cleared
     * when the bean is null.
     */
    @NonNull
    public final android.widget.TextView tvLeftPoints;
    @NonNull
    public final android.widget.TextView tvRightPoints;
    /**
     * Shows getDisplayTime() exactly as the bean returns it.
     */
    @NonNull
    public final android.widget.TextView tvPkTime;
    /**
     * Gets getResultText() from the bean, or null text without one.
     */
    @NonNull
    public final android.widget.TextView tvPkResult;
    /**
     * Gets getPunishContent() from the bean, or null text without one.
     */
    @NonNull
    public final android.widget.TextView tvPunishContent;
    @NonNull
    public final android.widget.ImageView ivFirstBlood;
    @NonNull
    public final android.view.View ivFirstBloodLight;
    @NonNull
    public final com.ixnetor.community.ui.widget.WebpAnimationView ivVs;
    /**
     * The mute views, rank levels, win streaks and pkLevel below are not touched by the bind pass.
     */
    @NonNull
    public final android.widget.ImageView ivRemoteMute;
    @NonNull
    public final android.view.View bgMute;
    @NonNull
    public final com.ixnetor.community.ui.widget.RKRankLevelSmallView smallRankLevelLocal;
    @NonNull
    public final com.ixnetor.community.ui.widget.RKRankLevelSmallView smallRankLevelRemote;
    @NonNull
    public final android.widget.ImageView winStreakLocal;
    @NonNull
    public final android.widget.TextView tvWinStreakLocal;
    @NonNull
    public final android.widget.ImageView winStreakRemote;
    @NonNull
    public final android.widget.TextView tvWinStreakRemote;
    @NonNull
    public final com.ixnetor.community.ui.biz.live.widget.pk.PkResultLevelView pkLevel;
    /**
     * The bean is observed. ViewPkBindingImpl registers it in local slot 0, so a change inside the
     * bean triggers a rebind just as replacing it does.
     */
    @Bindable
    protected com.ixnetor.community.entity.biz.ui.UiPkBean mBean;
    /**
     * Stored and returned by getPresenter. The bind pass writes no view from it.
     */
    @Bindable
    protected com.ixnetor.community.ui.biz.live.contract.AnchorContract.AnchorPresent mPresenter;

    /**
     * Each argument is stored in its field. The order must match the casts of slots 1 to 35 in
     * ViewPkBindingImpl. Twelve arguments are TextViews, so a swapped pair still compiles but
     * binds the wrong view.
     */
    protected ViewPkBinding(Object _bindingComponent, View _root, int _localFieldCount, android.support.v7.widget.RecyclerView recyclerViewDevotionRight, android.support.v7.widget.RecyclerView recyclerViewLeftDevotion, android.widget.FrameLayout clLeftStartContainer, android.widget.FrameLayout clRightStartContainer, android.widget.TextView tvLeftStartName, android.widget.TextView tvRightStartName, android.widget.TextView btnRightName, android.widget.ImageView ivRightAvatar, android.view.View guideLine, android.widget.TextView tvOnceAgain, android.widget.TextView tvPunishExtend, android.widget.LinearLayout clAvatarContainer, android.widget.RelativeLayout rlLeftIncrement, android.widget.RelativeLayout rlRightIncrement, android.widget.FrameLayout flPkVideoAnchorLocal, android.widget.FrameLayout flPkVideoAnchorRemote, android.view.View vLeftProgress, android.view.View vRightProgress, android.widget.TextView tvLeftPoints, android.widget.TextView tvRightPoints, android.widget.TextView tvPkTime, android.widget.TextView tvPkResult, android.widget.TextView tvPunishContent, android.widget.ImageView ivFirstBlood, android.view.View ivFirstBloodLight, com.ixnetor.community.ui.widget.WebpAnimationView ivVs, android.widget.ImageView ivRemoteMute, android.view.View bgMute, com.ixnetor.community.ui.widget.RKRankLevelSmallView smallRankLevelLocal, com.ixnetor.community.ui.widget.RKRankLevelSmallView smallRankLevelRemote, android.widget.ImageView winStreakLocal, android.widget.TextView tvWinStreakLocal, android.widget.ImageView winStreakRemote, android.widget.TextView tvWinStreakRemote, com.ixnetor.community.ui.biz.live.widget.pk.PkResultLevelView pkLevel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerViewDevotionRight = recyclerViewDevotionRight;
        this.recyclerViewLeftDevotion = recyclerViewLeftDevotion;
        this.clLeftStartContainer = clLeftStartContainer;
        this.clRightStartContainer = clRightStartContainer;
        this.tvLeftStartName = tvLeftStartName;
        this.tvRightStartName = tvRightStartName;
        this.btnRightName = btnRightName;
        this.ivRightAvatar = ivRightAvatar;
        this.guideLine = guideLine;
        this.tvOnceAgain = tvOnceAgain;
        this.tvPunishExtend = tvPunishExtend;
        this.clAvatarContainer = clAvatarContainer;
        this.rlLeftIncrement = rlLeftIncrement;
        this.rlRightIncrement = rlRightIncrement;
        this.flPkVideoAnchorLocal = flPkVideoAnchorLocal;
        this.flPkVideoAnchorRemote = flPkVideoAnchorRemote;
        this.vLeftProgress = vLeftProgress;
        this.vRightProgress = vRightProgress;
        this.tvLeftPoints = tvLeftPoints;
        this.tvRightPoints = tvRightPoints;
        this.tvPkTime = tvPkTime;
        this.tvPkResult = tvPkResult;
        this.tvPunishContent = tvPunishContent;
        this.ivFirstBlood = ivFirstBlood;
        this.ivFirstBloodLight = ivFirstBloodLight;
        this.ivVs = ivVs;
        this.ivRemoteMute = ivRemoteMute;
        this.bgMute = bgMute;
        this.smallRankLevelLocal = smallRankLevelLocal;
        this.smallRankLevelRemote = smallRankLevelRemote;
        this.winStreakLocal = winStreakLocal;
        this.tvWinStreakLocal = tvWinStreakLocal;
        this.winStreakRemote = winStreakRemote;
        this.tvWinStreakRemote = tvWinStreakRemote;
        this.pkLevel = pkLevel;
    }

    /**
     * Returns the reference last passed to setBean, or null before that.
     */
    @Nullable
    public com.ixnetor.community.entity.biz.ui.UiPkBean getBean() {
        return mBean;
    }

    /**
     * ViewPkBindingImpl's version registers the bean in slot 0, sets dirty bit 0x1 and requests a
     * rebind.
     */
    public abstract void setBean(@Nullable com.ixnetor.community.entity.biz.ui.UiPkBean bean);

    /**
     * Returns the reference last passed to setPresenter, or null before that.
     */
    @Nullable
    public com.ixnetor.community.ui.biz.live.contract.AnchorContract.AnchorPresent getPresenter() {
        return mPresenter;
    }

    /**
     * ViewPkBindingImpl's version stores the value, sets dirty bit 0x2 and requests a rebind, but
     * registers no listener.
     */
    public abstract void setPresenter(@Nullable com.ixnetor.community.ui.biz.live.contract.AnchorContract.AnchorPresent presenter);
}
