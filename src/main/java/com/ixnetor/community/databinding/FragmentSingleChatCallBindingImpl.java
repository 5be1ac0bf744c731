/*
 * Binds the single-chat call screen's views to a SingleChatCallFragment that acts as the view
 * model. Observable ints on that fragment set view visibility, observable booleans set whether
 * buttons are clickable, two observable strings fill text views, and fourteen click listeners send
 * taps back to its methods. All methods share one 64-bit dirty mask: bits 0 to 25 stand for the
 * observed fields, 0x4000000 for a new view model and 0x8000000 for a full refresh. Change
 * callbacks and setViewModel only set bits under a lock and request a rebind. executeBindings
 * later takes and clears the mask, re-reads just the affected fields, re-registers observers and
 * pushes the values to the views.
 */
package com.ixnetor.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.kelin.mvvmlight.base.CustomObservableBoolean;
import com.kelin.mvvmlight.base.CustomObservableField;
import com.kelin.mvvmlight.base.CustomObservableInt;
import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.community.R;
import com.ixnetor.community.generated.callback.OnClickListener;
import com.ixnetor.community.ui.biz.chat.fragment.SingleChatCallFragment;
import com.ixnetor.community.ui.biz.chat.widget.CountDownProgressView;
import com.ixnetor.community.ui.biz.live.widget.gift.GiftFrescoAnimationView;
import com.ixnetor.community.ui.biz.live.widget.gift.GiftLottieAnimationView;
import com.ixnetor.community.ui.biz.live.widget.gift.giftpopup.GiftPopupView;
import com.ixnetor.community.ui.widget.TimeChronometer;
import com.ixnetor.community.ui.widget.WaitingBar;
import com.ixnetor.community.ui.widget.YzTextView;
import com.ixnetor.community.ui.widget.ZhaiYouTopItemView;

/**
 * Serves as the OnClickListener.Listener for every view callback, so each OnClickListener built in
 * the constructor hands its source id and the clicked view back to _internalCallbackOnClick.
 */
public class FragmentSingleChatCallBindingImpl extends FragmentSingleChatCallBinding implements OnClickListener.Listener {

    /**
     * Null tells mapBindings there are no included-layout bindings to build under this root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with these ids are stored by mapBindings at the paired slot, 36 to 49, of the
        // 50-entry bindings array. Slots 0 to 35 come from views found by their binding tags. The
        // fourteen views listed here reach the superclass constructor, but executeBindings never
        // writes to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Layout_emcsurfaceview_container, 36);
        sViewsWithIds.put(R.id.Layout_emcsurfaceview_small_container, 37);
        sViewsWithIds.put(R.id.layout_call_show_container, 38);
        sViewsWithIds.put(R.id.Yz_user_icon, 39);
        sViewsWithIds.put(R.id.Yz_user_name, 40);
        sViewsWithIds.put(R.id.tv_tips_info, 41);
        sViewsWithIds.put(R.id.Yz_user_mid_name, 42);
        sViewsWithIds.put(R.id.gift_popup_view1, 43);
        sViewsWithIds.put(R.id.gift_popup_view2, 44);
        sViewsWithIds.put(R.id.gift_popup_view3, 45);
        sViewsWithIds.put(R.id.lottie_view, 46);
        sViewsWithIds.put(R.id.fresco_view, 47);
        sViewsWithIds.put(R.id.gift_contaner, 48);
        sViewsWithIds.put(R.id.Layout_video_progress_container, 49);
    }

    /**
     * One bit per pending reason to rebind: bits 0 to 25 match the observable slots in
     * onFieldChange, 0x4000000 marks a new view model and 0x8000000 a full refresh. Every read and
     * write holds the lock on this, so setters and the binding pass see one consistent mask. The
     * all-ones start value is replaced by invalidateAll at the end of the constructor, before any
     * binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    // views
    @NonNull
    private final RelativeLayout callConnectingContainer;
    /**
     * Slot 2 of the bindings array. It, callConnectingContainer (slot 10) and endCallButton (slot
     * 6) are the only slots from 0 to 35 not passed to the superclass, so this class keeps its own
     * references in order to bind them.
     */
    @NonNull
    private final YzImageView backgroundImage;
    /**
     * Slot 6: its visibility follows ofEndCallVisible and its click listener, mCallback61, opens
     * the call-end dialog. mCallback67 below is source id 8, attached to btnVideoBeauty and
     * calling clickBeautyFilter.
     */
    @NonNull
    private final YzImageView endCallButton;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback67;
    /**
     * Each mCallbackNN is built with source id NN minus 59, so mCallback70 is id 11:
     * btnHandsFreeVoice, calling handsFree. _internalCallbackOnClick switches on the id, not on
     * the field name.
     */
    @Nullable
    private final View.OnClickListener mCallback70;
    /**
     * Id 9: btnChangeToVideoByVoice, calling changeVoiceCall; its clickable flag follows
     * ofChangeCallTpyeClickable.
     */
    @Nullable
    private final View.OnClickListener mCallback68;
    /**
     * Id 12: YzUserMidIcon, calling showUserZoomInfoDialog; clickable only while
     * ofIconFaceClicalbe is true.
     */
    @Nullable
    private final View.OnClickListener mCallback71;
    /**
     * Id 6: btnChangeModeVideo, calling changeVoiceCall; shares the ofChangeCallTpyeClickable flag
     * with id 9.
     */
    @Nullable
    private final View.OnClickListener mCallback65;
    /**
     * Id 5: btnAnswerCall, calling answerCall; clickable per ofAnswerClickable.
     */
    @Nullable
    private final View.OnClickListener mCallback64;
    /**
     * Id 7: btnChangeCameraVideo, calling changeCamera; clickable per ofChangeCameraClickable.
     */
    @Nullable
    private final View.OnClickListener mCallback66;
    /**
     * Id 3: btnCanclePre, calling hangUpVideoCall; clickable per ofCancleClickable.
     */
    @Nullable
    private final View.OnClickListener mCallback62;
    /**
     * Id 4: btnRefuseCall, calling refuseCall; clickable per ofRejectClickable.
     */
    @Nullable
    private final View.OnClickListener mCallback63;
    /**
     * Id 10: btnQuietVoice, calling toBeQuiet; attached on a full refresh, with no bound clickable
     * flag.
     */
    @Nullable
    private final View.OnClickListener mCallback69;
    /**
     * Id 13: careAboutCall, calling careAboutTargetUser; attached on a full refresh.
     */
    @Nullable
    private final View.OnClickListener mCallback72;
    /**
     * Id 1: anchorView, calling showUserZoomInfoDialog; attached on a full refresh.
     */
    @Nullable
    private final View.OnClickListener mCallback60;
    /**
     * Id 2: endCallButton, calling showCallEndDialog; attached on a full refresh.
     */
    @Nullable
    private final View.OnClickListener mCallback61;
    /**
     * Id 14: btnGift, calling showGiftDialog; attached on a full refresh, while its visibility
     * follows ofGiftVisible.
     */
    @Nullable
    private final View.OnClickListener mCallback73;

    /**
     * mapBindings walks the root's view tree once and fills a 50-slot array, using binding tags
     * for slots 0 to 35 and sViewsWithIds for slots 36 to 49. The private constructor then takes
     * the views from that array.
     */
    public FragmentSingleChatCallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }

    /**
     * The 26 passed up is the number of observable slots this binding can register, ids 0 to 25,
     * as used by updateRegistration and onFieldChange. Arguments are matched by position, so the
     * casts and their order must match the superclass constructor's parameters.
     */
    private FragmentSingleChatCallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 26
                , (RelativeLayout) bindings[36]
                , (RelativeLayout) bindings[37]
                , (RelativeLayout) bindings[49]
                , (CountDownProgressView) bindings[29]
                , (YzImageView) bindings[39]
                , (YzImageView) bindings[1]
                , (YzImageView) bindings[28]
                , (YzTextView) bindings[42]
                , (YzTextView) bindings[40]
                , (RelativeLayout) bindings[5]
                , (ZhaiYouTopItemView) bindings[18]
                , (ZhaiYouTopItemView) bindings[15]
                , (YzImageView) bindings[21]
                , (YzImageView) bindings[20]
                , (YzImageView) bindings[24]
                , (YzImageView) bindings[34]
                , (YzImageView) bindings[26]
                , (YzImageView) bindings[25]
                , (ZhaiYouTopItemView) bindings[17]
                , (YzImageView) bindings[22]
                , (YzTextView) bindings[9]
                , (TimeChronometer) bindings[8]
                , (YzTextView) bindings[31]
                , (GiftFrescoAnimationView) bindings[47]
                , (RelativeLayout) bindings[48]
                , (YzTextView) bindings[35]
                , (GiftPopupView) bindings[43]
                , (GiftPopupView) bindings[44]
                , (GiftPopupView) bindings[45]
                , (RelativeLayout) bindings[38]
                , (LinearLayout) bindings[30]
                , (GiftLottieAnimationView) bindings[46]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[16]
                , (YzTextView) bindings[7]
                , (RelativeLayout) bindings[0]
                , (YzTextView) bindings[11]
                , (YzTextView) bindings[13]
                , (YzTextView) bindings[32]
                , (YzTextView) bindings[41]
                , (RelativeLayout) bindings[27]
                , (RelativeLayout) bindings[3]
                , (RelativeLayout) bindings[19]
                , (RelativeLayout) bindings[23]
                , (WaitingBar) bindings[12]
                , (WaitingBar) bindings[4]
                , (WaitingBar) bindings[33]
        );
        // Each view found through its binding tag has that tag reset to null once it is located.
        // The views found only by id, slots 36 to 49, are left as they are.
        this.YzProgressview.setTag(null);
        this.YzUserIconBg.setTag(null);
        this.YzUserMidIcon.setTag(null);
        this.anchorView.setTag(null);
        this.btnAnswerCall.setTag(null);
        this.btnCanclePre.setTag(null);
        this.btnChangeCameraVideo.setTag(null);
        this.btnChangeModeVideo.setTag(null);
        this.btnChangeToVideoByVoice.setTag(null);
        this.btnGift.setTag(null);
        this.btnHandsFreeVoice.setTag(null);
        this.btnQuietVoice.setTag(null);
        this.btnRefuseCall.setTag(null);
        this.btnVideoBeauty.setTag(null);
        this.callPrice.setTag(null);
        this.callTime.setTag(null);
        this.careAboutCall.setTag(null);
        this.giftNum.setTag(null);
        this.llInfoMin.setTag(null);
        // Assigned here rather than in the superclass because this slot is not among the
        // superclass constructor's arguments.
        this.callConnectingContainer = (RelativeLayout) bindings[10];
        this.callConnectingContainer.setTag(null);
        this.backgroundImage = (YzImageView) bindings[2];
        this.backgroundImage.setTag(null);
        this.endCallButton = (YzImageView) bindings[6];
        this.endCallButton.setTag(null);
        this.preCallContainerCaller.setTag(null);
        this.preCallContainerRecever.setTag(null);
        this.profit.setTag(null);
        this.rootViewgroup.setTag(null);
        this.tvCallConnecting.setTag(null);
        this.tvCallNetworkUnstableYz.setTag(null);
        this.tvNetworkStatus.setTag(null);
        this.userIconReciverContainer.setTag(null);
        this.userInfoTop.setTag(null);
        this.videoCallBottomBtn.setTag(null);
        this.voiceCallBottomBtn.setTag(null);
        this.waitingbarConnect.setTag(null);
        this.waitingbarInfo.setTag(null);
        this.waitingbarNet.setTag(null);
        // Links this binding to the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback67 = new OnClickListener(this, 8);
        // The listeners are final and created once. Each click reads mViewModel at the moment it
        // happens, so the listeners stay valid across setViewModel calls and are never rebuilt.
        mCallback70 = new OnClickListener(this, 11);
        mCallback68 = new OnClickListener(this, 9);
        mCallback71 = new OnClickListener(this, 12);
        mCallback65 = new OnClickListener(this, 6);
        mCallback64 = new OnClickListener(this, 5);
        mCallback66 = new OnClickListener(this, 7);
        mCallback62 = new OnClickListener(this, 3);
        mCallback63 = new OnClickListener(this, 4);
        mCallback69 = new OnClickListener(this, 10);
        mCallback72 = new OnClickListener(this, 13);
        mCallback60 = new OnClickListener(this, 1);
        mCallback61 = new OnClickListener(this, 2);
        mCallback73 = new OnClickListener(this, 14);
        // Runs last, after every view and listener field is set, because the first executeBindings
        // it schedules reads all of them.
        invalidateAll();
    }

    /**
     * Assigns bit 0x8000000 rather than OR-ing it in, and every mask in executeBindings includes
     * that bit. For example, 0x8000000 & 0xc000001 is nonzero, so every read block and every view
     * update runs. That pass also covers any bits that were pending before.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000000L;
        }
        // Schedules executeBindings instead of running it at once, so repeated requests made
        // before it runs lead to a single pass.
        requestRebind();
    }

    /**
     * True from any change notification until executeBindings takes and clears the mask. The read
     * holds the same lock as every writer.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 55, the viewModel variable, is accepted. Any other id leaves the binding
     * unchanged and returns false, so the caller knows this layout has no such variable. A value
     * of the wrong type for id 55 fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (55 == variableId) {
            setViewModel((SingleChatCallFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4000000, which is part of every per-field mask, so the next pass re-reads all 26
     * observables from the new object and moves each registration onto them. Passing null is
     * allowed: every registration is then dropped and the views get the defaults 0, false and
     * null.
     */
    @Override
    public void setViewModel(@Nullable SingleChatCallFragment ViewModel) {
        this.mViewModel = ViewModel;
        // The bit is set before requestRebind, so the pass that call schedules is sure to see the
        // new view model.
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        // Tells observers of this binding, under the same id 55 that setVariable accepts, that its
        // viewModel changed.
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that updateRegistration was given in executeBindings, and slot n
     * owns dirty bit 1 << n; for example, slot 22, ofCallstateText, owns 0x400000. The slot
     * numbers here, the registration calls and the masks in executeBindings must stay in step. A
     * true result makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOfCallNetWorkUnAbleVisible((CustomObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelOfCancleClickable((CustomObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelOfChangeCallTpyeClickable((CustomObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelOfGiftNumText((CustomObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelOfCallConnectingVisible((CustomObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelOfAnswerClickable((CustomObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelOfBottomBtnByVideoContainerVisible((CustomObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelOfProgressVisible((CustomObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelOfUserFromWaitingVisible((CustomObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelOfCallTimeVisible((CustomObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelOfEndCallVisible((CustomObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModelOfWaitbarVisible((CustomObservableInt) object, fieldId);
            case 12 :
                return onChangeViewModelOfTakeCareAboutVisible((CustomObservableInt) object, fieldId);
            case 13 :
                return onChangeViewModelOfRejectClickable((CustomObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelOfbackgroundVisible((CustomObservableInt) object, fieldId);
            case 15 :
                return onChangeViewModelOfAnchorFaceViewVisible((CustomObservableInt) object, fieldId);
            case 16 :
                return onChangeViewModelOfProfitVisible((CustomObservableInt) object, fieldId);
            case 17 :
                return onChangeViewModelOfToUserWaitingCallVisible((CustomObservableInt) object, fieldId);
            case 18 :
                return onChangeViewModelOfChangeCameraClickable((CustomObservableBoolean) object, fieldId);
            case 19 :
                return onChangeViewModelOfIconFaceClicalbe((CustomObservableBoolean) object, fieldId);
            case 20 :
                return onChangeViewModelOfMinUserIconContainerVisible((CustomObservableInt) object, fieldId);
            case 21 :
                return onChangeViewModelOfGiftVisible((CustomObservableInt) object, fieldId);
            case 22 :
                return onChangeViewModelOfCallstateText((CustomObservableField) object, fieldId);
            case 23 :
                return onChangeViewModelOfBottomBtnByVoiceContainerVisible((CustomObservableInt) object, fieldId);
            case 24 :
                return onChangeViewModelOfCallPreContainerByCallerVisible((CustomObservableInt) object, fieldId);
            case 25 :
                return onChangeViewModelOfCallPreContainerByReceverVisible((CustomObservableInt) object, fieldId);
        }
        // Slots outside 0 to 25 are never registered by this binding, so nothing is marked dirty
        // for them.
        return false;
    }

    /**
     * Field id 0 is what an observable reports when its whole value changes; any other id is
     * ignored and returns false. Slot 0, bit 0x1, sets tvCallNetworkUnstableYz directly and sets
     * tvCallConnecting and waitingbarConnect through the inverted value.
     */
    private boolean onChangeViewModelOfCallNetWorkUnAbleVisible(CustomObservableInt ViewModelOfCallNetWorkUnAbleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: rebinds btnCanclePre's clickable flag.
     */
    private boolean onChangeViewModelOfCancleClickable(CustomObservableBoolean ViewModelOfCancleClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: rebinds the clickable flags of btnChangeModeVideo and
     * btnChangeToVideoByVoice.
     */
    private boolean onChangeViewModelOfChangeCallTpyeClickable(CustomObservableBoolean ViewModelOfChangeCallTpyeClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: rebinds the giftNum text.
     */
    private boolean onChangeViewModelOfGiftNumText(CustomObservableField<String> ViewModelOfGiftNumText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: rebinds callConnectingContainer's visibility.
     */
    private boolean onChangeViewModelOfCallConnectingVisible(CustomObservableInt ViewModelOfCallConnectingVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: rebinds btnAnswerCall's clickable flag.
     */
    private boolean onChangeViewModelOfAnswerClickable(CustomObservableBoolean ViewModelOfAnswerClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: rebinds videoCallBottomBtn's visibility.
     */
    private boolean onChangeViewModelOfBottomBtnByVideoContainerVisible(CustomObservableInt ViewModelOfBottomBtnByVideoContainerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: rebinds YzProgressview's visibility.
     */
    private boolean onChangeViewModelOfProgressVisible(CustomObservableInt ViewModelOfProgressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: rebinds the visibility of userInfoTop and waitingbarInfo together.
     */
    private boolean onChangeViewModelOfUserFromWaitingVisible(CustomObservableInt ViewModelOfUserFromWaitingVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: rebinds the visibility of callPrice and callTime together.
     */
    private boolean onChangeViewModelOfCallTimeVisible(CustomObservableInt ViewModelOfCallTimeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400: rebinds endCallButton's visibility.
     */
    private boolean onChangeViewModelOfEndCallVisible(CustomObservableInt ViewModelOfEndCallVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800: rebinds waitingbarNet's visibility.
     */
    private boolean onChangeViewModelOfWaitbarVisible(CustomObservableInt ViewModelOfWaitbarVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000: rebinds careAboutCall's visibility.
     */
    private boolean onChangeViewModelOfTakeCareAboutVisible(CustomObservableInt ViewModelOfTakeCareAboutVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000: rebinds btnRefuseCall's clickable flag.
     */
    private boolean onChangeViewModelOfRejectClickable(CustomObservableBoolean ViewModelOfRejectClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000: rebinds the visibility of YzUserIconBg and backgroundImage together.
     */
    private boolean onChangeViewModelOfbackgroundVisible(CustomObservableInt ViewModelOfbackgroundVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, bit 0x8000: rebinds anchorView's visibility.
     */
    private boolean onChangeViewModelOfAnchorFaceViewVisible(CustomObservableInt ViewModelOfAnchorFaceViewVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, bit 0x10000: rebinds profit's visibility.
     */
    private boolean onChangeViewModelOfProfitVisible(CustomObservableInt ViewModelOfProfitVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, bit 0x20000: rebinds llInfoMin's visibility.
     */
    private boolean onChangeViewModelOfToUserWaitingCallVisible(CustomObservableInt ViewModelOfToUserWaitingCallVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, bit 0x40000: rebinds the clickable flags of btnChangeCameraVideo and
     * btnVideoBeauty.
     */
    private boolean onChangeViewModelOfChangeCameraClickable(CustomObservableBoolean ViewModelOfChangeCameraClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19, bit 0x80000: rebinds YzUserMidIcon's clickable flag.
     */
    private boolean onChangeViewModelOfIconFaceClicalbe(CustomObservableBoolean ViewModelOfIconFaceClicalbe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20, bit 0x100000: rebinds userIconReciverContainer's visibility.
     */
    private boolean onChangeViewModelOfMinUserIconContainerVisible(CustomObservableInt ViewModelOfMinUserIconContainerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21, bit 0x200000: rebinds btnGift's visibility.
     */
    private boolean onChangeViewModelOfGiftVisible(CustomObservableInt ViewModelOfGiftVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22, bit 0x400000: rebinds the tvNetworkStatus text.
     */
    private boolean onChangeViewModelOfCallstateText(CustomObservableField<String> ViewModelOfCallstateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23, bit 0x800000: rebinds voiceCallBottomBtn's visibility.
     */
    private boolean onChangeViewModelOfBottomBtnByVoiceContainerVisible(CustomObservableInt ViewModelOfBottomBtnByVoiceContainerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24, bit 0x1000000: rebinds preCallContainerCaller's visibility.
     */
    private boolean onChangeViewModelOfCallPreContainerByCallerVisible(CustomObservableInt ViewModelOfCallPreContainerByCallerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 25, bit 0x2000000: rebinds preCallContainerRecever's visibility.
     */
    private boolean onChangeViewModelOfCallPreContainerByReceverVisible(CustomObservableInt ViewModelOfCallPreContainerByReceverVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two passes. First, for each dirty slot, it re-registers the view model's observable
     * and reads its value; then it writes each value to its views. A slot is handled only when its
     * own bit, the new-view-model bit 0x4000000 or the full-refresh bit 0x8000000 is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and cleared under the lock. A notification that lands after the clear
        // sets fresh bits and schedules another pass, so it is not lost while this pass runs.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every field in this pass comes from the same view model even if
        // setViewModel runs meanwhile.
        SingleChatCallFragment viewModel = mViewModel;
        // Defaults used when the view model or one of its observables is null: 0 for the
        // visibility ints, false for the clickable flags (which leaves those buttons
        // non-clickable) and null for the text.
        int viewModelOfCallNetWorkUnAbleVisibleGet = 0;
        int viewModelOfCallNetWorkUnAbleVisibleGoneVisibility = 0;
        boolean viewModelOfCancleClickableGet = false;
        boolean viewModelOfChangeCallTpyeClickableGet = false;
        String viewModelOfGiftNumTextGet = null;
        int viewModelOfCallConnectingVisibleGet = 0;
        boolean viewModelOfAnswerClickableGet = false;
        int viewModelOfBottomBtnByVideoContainerVisibleGet = 0;
        int viewModelOfProgressVisibleGet = 0;
        int viewModelOfUserFromWaitingVisibleGet = 0;
        int viewModelOfCallTimeVisibleGet = 0;
        int viewModelOfEndCallVisibleGet = 0;
        int viewModelOfWaitbarVisibleGet = 0;
        int viewModelOfTakeCareAboutVisibleGet = 0;
        boolean viewModelOfRejectClickableGet = false;
        int viewModelOfbackgroundVisibleGet = 0;
        int viewModelOfAnchorFaceViewVisibleGet = 0;
        int viewModelOfProfitVisibleGet = 0;
        int viewModelOfToUserWaitingCallVisibleGet = 0;
        boolean viewModelOfChangeCameraClickableGet = false;
        boolean viewModelOfIconFaceClicalbeGet = false;
        int viewModelOfMinUserIconContainerVisibleGet = 0;
        int viewModelOfGiftVisibleGet = 0;
        String viewModelOfCallstateTextGet = null;
        int viewModelOfBottomBtnByVoiceContainerVisibleGet = 0;
        int viewModelOfCallPreContainerByCallerVisibleGet = 0;
        int viewModelOfCallPreContainerByReceverVisibleGet = 0;

        // 0xfffffff spans bits 0 to 27, so the reads are skipped only when no slot, view-model or
        // refresh bit is pending.
        if ((dirtyFlags & 0xfffffffL) != 0) {

            // 0xc000001 is bit 0 for this slot plus 0x4000000 and 0x8000000. Each later block uses
            // the same pattern with its own bit; for example, 0xc000010 is used for slot 4.
            if ((dirtyFlags & 0xc000001L) != 0) {
                    ObservableInt viewModelOfCallNetWorkUnAbleVisible = null;
                    if (viewModel != null) {
                        // read viewModel.ofCallNetWorkUnAbleVisible
                        viewModelOfCallNetWorkUnAbleVisible = viewModel.ofCallNetWorkUnAbleVisible;
                    }
                    // Points slot 0's listener at this observable, or drops it when the view model
                    // is null, so onFieldChange(0, …) reports changes only for the current view
                    // model's field.
                    updateRegistration(0, viewModelOfCallNetWorkUnAbleVisible);

                if (viewModelOfCallNetWorkUnAbleVisible != null) {
                    // read viewModel.ofCallNetWorkUnAbleVisible.get()
                    viewModelOfCallNetWorkUnAbleVisibleGet = viewModelOfCallNetWorkUnAbleVisible.get();
                }

                // read viewModel.ofCallNetWorkUnAbleVisible.get() == View.GONE
                boolean viewModelOfCallNetWorkUnAbleVisibleGone = viewModelOfCallNetWorkUnAbleVisibleGet == 8;
            if((dirtyFlags & 0xc000001L) != 0) {
                if(viewModelOfCallNetWorkUnAbleVisibleGone) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
                // connecting views are shown only while the "network unstable" hint is gone
                viewModelOfCallNetWorkUnAbleVisibleGoneVisibility = ((viewModelOfCallNetWorkUnAbleVisibleGone) ? (0) : (8));
            }
            if ((dirtyFlags & 0xc000002L) != 0) {
                    ObservableBoolean viewModelOfCancleClickable = null;
                    if (viewModel != null) {
                        // read viewModel.ofCancleClickable
                        viewModelOfCancleClickable = viewModel.ofCancleClickable;
                    }
                    // Same re-registration for slot 1. Every block passes its own slot number,
                    // which must equal the matching case in onFieldChange.
                    updateRegistration(1, viewModelOfCancleClickable);

                // With no observable the flag stays false, so btnCanclePre is bound as
                // non-clickable.
                if (viewModelOfCancleClickable != null) {
                    // read viewModel.ofCancleClickable.get()
                    viewModelOfCancleClickableGet = viewModelOfCancleClickable.get();
                }
            }
            if ((dirtyFlags & 0xc000004L) != 0) {
                    ObservableBoolean viewModelOfChangeCallTpyeClickable = null;
                    if (viewModel != null) {
                        // read viewModel.ofChangeCallTpyeClickable
                        viewModelOfChangeCallTpyeClickable = viewModel.ofChangeCallTpyeClickable;
                    }
                    updateRegistration(2, viewModelOfChangeCallTpyeClickable);

                if (viewModelOfChangeCallTpyeClickable != null) {
                    // read viewModel.ofChangeCallTpyeClickable.get()
                    viewModelOfChangeCallTpyeClickableGet = viewModelOfChangeCallTpyeClickable.get();
                }
            }
            if ((dirtyFlags & 0xc000008L) != 0) {
                    ObservableField<String> viewModelOfGiftNumText = null;
                    if (viewModel != null) {
                        // read viewModel.ofGiftNumText
                        viewModelOfGiftNumText = viewModel.ofGiftNumText;
                    }
                    updateRegistration(3, viewModelOfGiftNumText);

                // With no observable the text stays null, and null is what giftNum receives.
                if (viewModelOfGiftNumText != null) {
                    // read viewModel.ofGiftNumText.get()
                    viewModelOfGiftNumTextGet = viewModelOfGiftNumText.get();
                }
            }
            if ((dirtyFlags & 0xc000010L) != 0) {
                    ObservableInt viewModelOfCallConnectingVisible = null;
                    if (viewModel != null) {
                        // read viewModel.ofCallConnectingVisible
                        viewModelOfCallConnectingVisible = viewModel.ofCallConnectingVisible;
                    }
                    updateRegistration(4, viewModelOfCallConnectingVisible);

                if (viewModelOfCallConnectingVisible != null) {
                    // read viewModel.ofCallConnectingVisible.get()
                    viewModelOfCallConnectingVisibleGet = viewModelOfCallConnectingVisible.get();
                }
            }
            if ((dirtyFlags & 0xc000020L) != 0) {
                    ObservableBoolean viewModelOfAnswerClickable = null;
                    if (viewModel != null) {
                        // read viewModel.ofAnswerClickable
                        viewModelOfAnswerClickable = viewModel.ofAnswerClickable;
                    }
                    updateRegistration(5, viewModelOfAnswerClickable);

                if (viewModelOfAnswerClickable != null) {
                    // read viewModel.ofAnswerClickable.get()
                    viewModelOfAnswerClickableGet = viewModelOfAnswerClickable.get();
                }
            }
            if ((dirtyFlags & 0xc000040L) != 0) {
                    ObservableInt viewModelOfBottomBtnByVideoContainerVisible = null;
                    if (viewModel != null) {
                        // read viewModel.ofBottomBtnByVideoContainerVisible
                        viewModelOfBottomBtnByVideoContainerVisible = viewModel.ofBottomBtnByVideoContainerVisible;
                    }
                    updateRegistration(6, viewModelOfBottomBtnByVideoContainerVisible);

                if (viewModelOfBottomBtnByVideoContainerVisible != null) {
                    // read viewModel.ofBottomBtnByVideoContainerVisible.get()
                    viewModelOfBottomBtnByVideoContainerVisibleGet = viewModelOfBottomBtnByVideoContainerVisible.get();
                }
            }
            if ((dirtyFlags & 0xc000080L) != 0) {
                    ObservableInt viewModelOfProgressVisible = null;
                    if (viewModel != null) {
                        // read viewModel.ofProgressVisible
                        viewModelOfProgressVisible = viewModel.ofProgressVisible;
                    }
                    updateRegistration(7, viewModelOfProgressVisible);

                if (viewModelOfProgressVisible != null) {
                    // read viewModel.ofProgressVisible.get()
                    viewModelOfProgressVisibleGet = viewModelOfProgressVisible.get();
                }
            }
            if ((dirtyFlags & 0xc000100L) != 0) {
                    ObservableInt viewModelOfUserFromWaitingVisible = null;
                    if (viewModel != null) {
                        // read viewModel.ofUserFromWaitingVisible
                        viewModelOfUserFromWaitingVisible = viewModel.ofUserFromWaitingVisible;
                    }
                    updateRegistration(8, viewModelOfUserFromWaitingVisible);

                if (viewModelOfUserFromWaitingVisible != null) {
                    // read viewModel.ofUserFromWaitingVisible.get()
                    viewModelOfUserFromWaitingVisibleGet = viewModelOfUserFromWaitingVisible.get();
                }
            }
            if ((dirtyFlags & 0xc000200L) != 0) {
                    ObservableInt viewModelOfCallTimeVisible = null;
                    if (viewModel != null) {
                        // read viewModel.ofCallTimeVisible
                        viewModelOfCallTimeVisible = viewModel.ofCallTimeVisible;
                    }
                    updateRegistration(9, viewModelOfCallTimeVisible);

                if (viewModelOfCallTimeVisible != null) {
                    // read viewModel.ofCallTimeVisible.get()
                    viewModelOfCallTimeVisibleGet = viewModelOfCallTimeVisible.get();
                }
            }
            if ((dirtyFlags & 0xc000400L) != 0) {
                    ObservableInt viewModelOfEndCallVisible = null;
                    if (viewModel != null) {
                        // read viewModel.ofEndCallVisible
                        viewModelOfEndCallVisible = viewModel.ofEndCallVisible;
                    }
                    updateRegistration(10, viewModelOfEndCallVisible);

                if (viewModelOfEndCallVisible != null) {
                    // read viewModel.ofEndCallVisible.get()
                    viewModelOfEndCallVisibleGet = viewModelOfEndCallVisible.get();
                }
            }
            if ((dirtyFlags & 0xc000800L) != 0) {
                    ObservableInt viewModelOfWaitbarVisible = null;
                    if (viewModel != null) {
                        // read viewModel.ofWaitbarVisible
                        viewModelOfWaitbarVisible = viewModel.ofWaitbarVisible;
                    }
                    updateRegistration(11, viewModelOfWaitbarVisible);

                if (viewModelOfWaitbarVisible != null) {
                    // read viewModel.ofWaitbarVisible.get()
                    viewModelOfWaitbarVisibleGet = viewModelOfWaitbarVisible.get();
                }
            }
            if ((dirtyFlags & 0xc001000L) != 0) {
                    ObservableInt viewModelOfTakeCareAboutVisible = null;
                    if (viewModel != null) {
                        // read viewModel.ofTakeCareAboutVisible
                        viewModelOfTakeCareAboutVisible = viewModel.ofTakeCareAboutVisible;
                    }
                    updateRegistration(12, viewModelOfTakeCareAboutVisible);

                if (viewModelOfTakeCareAboutVisible != null) {
                    // read viewModel.ofTakeCareAboutVisible.get()
                    viewModelOfTakeCareAboutVisibleGet = viewModelOfTakeCareAboutVisible.get();
                }
            }
            if ((dirtyFlags & 0xc002000L) != 0) {
                    ObservableBoolean viewModelOfRejectClickable = null;
                    if (viewModel != null) {
                        // read viewModel.ofRejectClickable
                        viewModelOfRejectClickable = viewModel.ofRejectClickable;
                    }
                    updateRegistration(13, viewModelOfRejectClickable);

                if (viewModelOfRejectClickable != null) {
                    // read viewModel.ofRejectClickable.get()
                    viewModelOfRejectClickableGet = viewModelOfRejectClickable.get();
                }
            }
            if ((dirtyFlags & 0xc004000L) != 0) {
                    ObservableInt viewModelOfbackgroundVisible = null;
                    if (viewModel != null) {
                        // read viewModel.ofbackgroundVisible
                        viewModelOfbackgroundVisible = viewModel.ofbackgroundVisible;
                    }
                    updateRegistration(14, viewModelOfbackgroundVisible);

                if (viewModelOfbackgroundVisible != null) {
                    // read viewModel.ofbackgroundVisible.get()
                    viewModelOfbackgroundVisibleGet = viewModelOfbackgroundVisible.get();
                }
            }
            if ((dirtyFlags & 0xc008000L) != 0) {
                    ObservableInt viewModelOfAnchorFaceViewVisible = null;
                    if (viewModel != null) {
                        // read viewModel.ofAnchorFaceViewVisible
                        viewModelOfAnchorFaceViewVisible = viewModel.ofAnchorFaceViewVisible;
                    }
                    updateRegistration(15, viewModelOfAnchorFaceViewVisible);

                if (viewModelOfAnchorFaceViewVisible != null) {
                    // read viewModel.ofAnchorFaceViewVisible.get()
                    viewModelOfAnchorFaceViewVisibleGet = viewModelOfAnchorFaceViewVisible.get();
                }
            }
            if ((dirtyFlags & 0xc010000L) != 0) {
                    ObservableInt viewModelOfProfitVisible = null;
                    if (viewModel != null) {
                        // read viewModel.ofProfitVisible
                        viewModelOfProfitVisible = viewModel.ofProfitVisible;
                    }
                    updateRegistration(16, viewModelOfProfitVisible);

                if (viewModelOfProfitVisible != null) {
                    // read viewModel.ofProfitVisible.get()
                    viewModelOfProfitVisibleGet = viewModelOfProfitVisible.get();
                }
            }
            if ((dirtyFlags & 0xc020000L) != 0) {
                    ObservableInt viewModelOfToUserWaitingCallVisible = null;
                    if (viewModel != null) {
                        // read viewModel.ofToUserWaitingCallVisible
                        viewModelOfToUserWaitingCallVisible = viewModel.ofToUserWaitingCallVisible;
                    }
                    updateRegistration(17, viewModelOfToUserWaitingCallVisible);

                if (viewModelOfToUserWaitingCallVisible != null) {
                    // read viewModel.ofToUserWaitingCallVisible.get()
                    viewModelOfToUserWaitingCallVisibleGet = viewModelOfToUserWaitingCallVisible.get();
                }
            }
            if ((dirtyFlags & 0xc040000L) != 0) {
                    ObservableBoolean viewModelOfChangeCameraClickable = null;
                    if (viewModel != null) {
                        // read viewModel.ofChangeCameraClickable
                        viewModelOfChangeCameraClickable = viewModel.ofChangeCameraClickable;
                    }
                    updateRegistration(18, viewModelOfChangeCameraClickable);

                if (viewModelOfChangeCameraClickable != null) {
                    // read viewModel.ofChangeCameraClickable.get()
                    viewModelOfChangeCameraClickableGet = viewModelOfChangeCameraClickable.get();
                }
            }
            if ((dirtyFlags & 0xc080000L) != 0) {
                    ObservableBoolean viewModelOfIconFaceClicalbe = null;
                    if (viewModel != null) {
                        // read viewModel.ofIconFaceClicalbe
                        viewModelOfIconFaceClicalbe = viewModel.ofIconFaceClicalbe;
                    }
                    updateRegistration(19, viewModelOfIconFaceClicalbe);

                if (viewModelOfIconFaceClicalbe != null) {
                    // read viewModel.ofIconFaceClicalbe.get()
                    viewModelOfIconFaceClicalbeGet = viewModelOfIconFaceClicalbe.get();
                }
            }
            if ((dirtyFlags & 0xc100000L) != 0) {
                    ObservableInt viewModelOfMinUserIconContainerVisible = null;
                    if (viewModel != null) {
                        // read viewModel.ofMinUserIconContainerVisible
                        viewModelOfMinUserIconContainerVisible = viewModel.ofMinUserIconContainerVisible;
                    }
                    updateRegistration(20, viewModelOfMinUserIconContainerVisible);

                if (viewModelOfMinUserIconContainerVisible != null) {
                    // read viewModel.ofMinUserIconContainerVisible.get()
                    viewModelOfMinUserIconContainerVisibleGet = viewModelOfMinUserIconContainerVisible.get();
                }
            }
            if ((dirtyFlags & 0xc200000L) != 0) {
                    ObservableInt viewModelOfGiftVisible = null;
                    if (viewModel != null) {
                        // read viewModel.ofGiftVisible
                        viewModelOfGiftVisible = viewModel.ofGiftVisible;
                    }
                    updateRegistration(21, viewModelOfGiftVisible);

                if (viewModelOfGiftVisible != null) {
                    // read viewModel.ofGiftVisible.get()
                    viewModelOfGiftVisibleGet = viewModelOfGiftVisible.get();
                }
            }
            if ((dirtyFlags & 0xc400000L) != 0) {
                    ObservableField<String> viewModelOfCallstateText = null;
                    if (viewModel != null) {
                        // read viewModel.ofCallstateText
                        viewModelOfCallstateText = viewModel.ofCallstateText;
                    }
                    updateRegistration(22, viewModelOfCallstateText);

                if (viewModelOfCallstateText != null) {
                    // read viewModel.ofCallstateText.get()
                    viewModelOfCallstateTextGet = viewModelOfCallstateText.get();
                }
            }
            if ((dirtyFlags & 0xc800000L) != 0) {
                    ObservableInt viewModelOfBottomBtnByVoiceContainerVisible = null;
                    if (viewModel != null) {
                        // read viewModel.ofBottomBtnByVoiceContainerVisible
                        viewModelOfBottomBtnByVoiceContainerVisible = viewModel.ofBottomBtnByVoiceContainerVisible;
                    }
                    updateRegistration(23, viewModelOfBottomBtnByVoiceContainerVisible);

                if (viewModelOfBottomBtnByVoiceContainerVisible != null) {
                    // read viewModel.ofBottomBtnByVoiceContainerVisible.get()
                    viewModelOfBottomBtnByVoiceContainerVisibleGet = viewModelOfBottomBtnByVoiceContainerVisible.get();
                }
            }
            // 0xd000000 is bit 24 (0x1000000) plus 0x4000000 and 0x8000000. The leading d instead
            // of c comes only from bit 24 sharing that hex digit.
            if ((dirtyFlags & 0xd000000L) != 0) {
                    ObservableInt viewModelOfCallPreContainerByCallerVisible = null;
                    if (viewModel != null) {
                        // read viewModel.ofCallPreContainerByCallerVisible
                        viewModelOfCallPreContainerByCallerVisible = viewModel.ofCallPreContainerByCallerVisible;
                    }
                    updateRegistration(24, viewModelOfCallPreContainerByCallerVisible);

                if (viewModelOfCallPreContainerByCallerVisible != null) {
                    // read viewModel.ofCallPreContainerByCallerVisible.get()
                    viewModelOfCallPreContainerByCallerVisibleGet = viewModelOfCallPreContainerByCallerVisible.get();
                }
            }
            // 0xe000000 likewise adds bit 25 (0x2000000) to 0xc000000.
            if ((dirtyFlags & 0xe000000L) != 0) {
                    ObservableInt viewModelOfCallPreContainerByReceverVisible = null;
                    if (viewModel != null) {
                        // read viewModel.ofCallPreContainerByReceverVisible
                        viewModelOfCallPreContainerByReceverVisible = viewModel.ofCallPreContainerByReceverVisible;
                    }
                    updateRegistration(25, viewModelOfCallPreContainerByReceverVisible);

                if (viewModelOfCallPreContainerByReceverVisible != null) {
                    // read viewModel.ofCallPreContainerByReceverVisible.get()
                    viewModelOfCallPreContainerByReceverVisibleGet = viewModelOfCallPreContainerByReceverVisible.get();
                }
            }
        }
        // Second pass: each write uses the same mask as the read that produced its value, so a
        // view is updated only when its source, the view model or a full refresh calls for it.
        if ((dirtyFlags & 0xc000080L) != 0) {
            ViewBindingAdapter.setVisibility(this.YzProgressview, viewModelOfProgressVisibleGet);
        }
        if ((dirtyFlags & 0xc004000L) != 0) {
            // YzUserIconBg and backgroundImage share one visibility value, read from
            // ofbackgroundVisible.
            ViewBindingAdapter.setVisibility(this.YzUserIconBg, viewModelOfbackgroundVisibleGet);
            ViewBindingAdapter.setVisibility(this.backgroundImage, viewModelOfbackgroundVisibleGet);
        }
        if ((dirtyFlags & 0xc080000L) != 0) {
            // setOnClick attaches mCallback71 and then sets the view's clickable flag from the
            // bound boolean. When the flag is false, the listener stays in place but the view is
            // not clickable.
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.YzUserMidIcon, mCallback71, viewModelOfIconFaceClicalbeGet);
        }
        // Bit 0x8000000 alone: these six listeners have no bound flag, so they are attached only
        // on a full refresh. A new view model does not reattach them, because each click reads
        // mViewModel when it happens.
        if ((dirtyFlags & 0x8000000L) != 0) {
            this.anchorView.setOnClickListener(mCallback60);
            this.btnGift.setOnClickListener(mCallback73);
            this.btnHandsFreeVoice.setOnClickListener(mCallback70);
            this.btnQuietVoice.setOnClickListener(mCallback69);
            this.careAboutCall.setOnClickListener(mCallback72);
            this.endCallButton.setOnClickListener(mCallback61);
        }
        if ((dirtyFlags & 0xc008000L) != 0) {
            ViewBindingAdapter.setVisibility(this.anchorView, viewModelOfAnchorFaceViewVisibleGet);
        }
        if ((dirtyFlags & 0xc000020L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.btnAnswerCall, mCallback64, viewModelOfAnswerClickableGet);
        }
        if ((dirtyFlags & 0xc000002L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.btnCanclePre, mCallback62, viewModelOfCancleClickableGet);
        }
        if ((dirtyFlags & 0xc040000L) != 0) {
            // Camera switching and the beauty filter follow the same ofChangeCameraClickable flag.
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.btnChangeCameraVideo, mCallback66, viewModelOfChangeCameraClickableGet);
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.btnVideoBeauty, mCallback67, viewModelOfChangeCameraClickableGet);
        }
        if ((dirtyFlags & 0xc000004L) != 0) {
            // Both call-type buttons follow ofChangeCallTpyeClickable, and both end up in
            // changeVoiceCall through ids 6 and 9.
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.btnChangeModeVideo, mCallback65, viewModelOfChangeCallTpyeClickableGet);
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.btnChangeToVideoByVoice, mCallback68, viewModelOfChangeCallTpyeClickableGet);
        }
        if ((dirtyFlags & 0xc200000L) != 0) {
            ViewBindingAdapter.setVisibility(this.btnGift, viewModelOfGiftVisibleGet);
        }
        if ((dirtyFlags & 0xc002000L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.btnRefuseCall, mCallback63, viewModelOfRejectClickableGet);
        }
        if ((dirtyFlags & 0xc000200L) != 0) {
            // callPrice and callTime share one visibility value, read from ofCallTimeVisible.
            ViewBindingAdapter.setVisibility(this.callPrice, viewModelOfCallTimeVisibleGet);
            ViewBindingAdapter.setVisibility(this.callTime, viewModelOfCallTimeVisibleGet);
        }
        if ((dirtyFlags & 0xc001000L) != 0) {
            ViewBindingAdapter.setVisibility(this.careAboutCall, viewModelOfTakeCareAboutVisibleGet);
        }
        if ((dirtyFlags & 0xc000008L) != 0) {
            TextViewBindingAdapter.setText(this.giftNum, viewModelOfGiftNumTextGet);
        }
        if ((dirtyFlags & 0xc020000L) != 0) {
            ViewBindingAdapter.setVisibility(this.llInfoMin, viewModelOfToUserWaitingCallVisibleGet);
        }
        if ((dirtyFlags & 0xc000010L) != 0) {
            ViewBindingAdapter.setVisibility(this.callConnectingContainer, viewModelOfCallConnectingVisibleGet);
        }
        if ((dirtyFlags & 0xc000400L) != 0) {
            ViewBindingAdapter.setVisibility(this.endCallButton, viewModelOfEndCallVisibleGet);
        }
        // The caller and receiver pre-call containers are driven by separate slots, 24 and 25, so
        // each is rebound on its own.
        if ((dirtyFlags & 0xd000000L) != 0) {
            ViewBindingAdapter.setVisibility(this.preCallContainerCaller, viewModelOfCallPreContainerByCallerVisibleGet);
        }
        if ((dirtyFlags & 0xe000000L) != 0) {
            ViewBindingAdapter.setVisibility(this.preCallContainerRecever, viewModelOfCallPreContainerByReceverVisibleGet);
        }
        if ((dirtyFlags & 0xc010000L) != 0) {
            ViewBindingAdapter.setVisibility(this.profit, viewModelOfProfitVisibleGet);
        }
        // Worked case: ofCallNetWorkUnAbleVisible holding 8 (View.GONE) gives
        // tvCallNetworkUnstableYz 8 and gives tvCallConnecting and waitingbarConnect 0
        // (View.VISIBLE). Holding 0 gives the hint 0 and the two connecting views 8. Any value
        // other than 8, including 4 (View.INVISIBLE), counts as not gone and gives the connecting
        // views 8.
        if ((dirtyFlags & 0xc000001L) != 0) {
            ViewBindingAdapter.setVisibility(this.tvCallConnecting, viewModelOfCallNetWorkUnAbleVisibleGoneVisibility);
            ViewBindingAdapter.setVisibility(this.tvCallNetworkUnstableYz, viewModelOfCallNetWorkUnAbleVisibleGet);
            ViewBindingAdapter.setVisibility(this.waitingbarConnect, viewModelOfCallNetWorkUnAbleVisibleGoneVisibility);
        }
        if ((dirtyFlags & 0xc400000L) != 0) {
            // The text comes from ofCallstateText, slot 22.
            TextViewBindingAdapter.setText(this.tvNetworkStatus, viewModelOfCallstateTextGet);
        }
        if ((dirtyFlags & 0xc100000L) != 0) {
            ViewBindingAdapter.setVisibility(this.userIconReciverContainer, viewModelOfMinUserIconContainerVisibleGet);
        }
        if ((dirtyFlags & 0xc000100L) != 0) {
            ViewBindingAdapter.setVisibility(this.userInfoTop, viewModelOfUserFromWaitingVisibleGet);
            // userInfoTop and waitingbarInfo share the ofUserFromWaitingVisible value.
            ViewBindingAdapter.setVisibility(this.waitingbarInfo, viewModelOfUserFromWaitingVisibleGet);
        }
        if ((dirtyFlags & 0xc000040L) != 0) {
            ViewBindingAdapter.setVisibility(this.videoCallBottomBtn, viewModelOfBottomBtnByVideoContainerVisibleGet);
        }
        if ((dirtyFlags & 0xc800000L) != 0) {
            ViewBindingAdapter.setVisibility(this.voiceCallBottomBtn, viewModelOfBottomBtnByVoiceContainerVisibleGet);
        }
        if ((dirtyFlags & 0xc000800L) != 0) {
            ViewBindingAdapter.setVisibility(this.waitingbarNet, viewModelOfWaitbarVisibleGet);
        }
    }

    /**
     * sourceId is the id fixed when the OnClickListener was built in the constructor, which is the
     * callback field's number minus 59. Each case reads mViewModel into a local once, so a
     * setViewModel(null) landing between the null check and the call cannot cause a
     * NullPointerException. With no view model, the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Ids without a case do nothing.
        switch (sourceId) {
            // Id 1, from anchorView.
            case 1: {
                // localize variables for thread safety
                SingleChatCallFragment viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.showUserZoomInfoDialog();
                }
                break;
            }
            // Id 2, from endCallButton.
            case 2: {
                // localize variables for thread safety
                SingleChatCallFragment viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.showCallEndDialog();
                }
                break;
            }
            // Id 3, from btnCanclePre.
            case 3: {
                // localize variables for thread safety
                SingleChatCallFragment viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.hangUpVideoCall();
                }
                break;
            }
            // Id 4, from btnRefuseCall.
            case 4: {
                // localize variables for thread safety
                SingleChatCallFragment viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.refuseCall();
                }
                break;
            }
            // Id 5, from btnAnswerCall.
            case 5: {
                // localize variables for thread safety
                SingleChatCallFragment viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.answerCall();
                }
                break;
            }
            // Id 6, from btnChangeModeVideo; same action as id 9.
            case 6: {
                // localize variables for thread safety
                SingleChatCallFragment viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.changeVoiceCall();
                }
                break;
            }
            // Id 7, from btnChangeCameraVideo.
            case 7: {
                // localize variables for thread safety
                SingleChatCallFragment viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.changeCamera();
                }
                break;
            }
            // Id 8, from btnVideoBeauty.
            case 8: {
                // localize variables for thread safety
                SingleChatCallFragment viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clickBeautyFilter();
                }
                break;
            }
            // Id 9, from btnChangeToVideoByVoice.
            case 9: {
                // localize variables for thread safety
                SingleChatCallFragment viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.changeVoiceCall();
                }
                break;
            }
            // Id 10, from btnQuietVoice.
            case 10: {
                // localize variables for thread safety
                SingleChatCallFragment viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.toBeQuiet();
                }
                break;
            }
            // Id 11, from btnHandsFreeVoice.
            case 11: {
                // localize variables for thread safety
                SingleChatCallFragment viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.handsFree();
                }
                break;
            }
            // Id 12, from YzUserMidIcon; opens the same dialog as id 1.
            case 12: {
                // localize variables for thread safety
                SingleChatCallFragment viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.showUserZoomInfoDialog();
                }
                break;
            }
            // Id 13, from careAboutCall.
            case 13: {
                // localize variables for thread safety
                SingleChatCallFragment viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.careAboutTargetUser();
                }
                break;
            }
            // Id 14, from btnGift.
            case 14: {
                // localize variables for thread safety
                SingleChatCallFragment viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.showGiftDialog();
                }
                break;
            }
        }
    }
}
