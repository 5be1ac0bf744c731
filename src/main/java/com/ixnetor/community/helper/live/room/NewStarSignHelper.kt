/*
 * Top-level state and functions that decide when to show the new-star sign-in dialog or the
 * regular daily sign prompt. initData must run first, because it builds the per-user preference
 * keys from the current uid and they stay null until then. isShowSignDialog and saveSignDialog
 * keep a per-day date and open count in SharedPreferences and mirror them here. getNewStarSignCard
 * uses these values to gate the request, pick a dialog and post EventBus events, and
 * dissmissDialog closes the fragments it kept.
 */
package com.ixnetor.community.helper.live.room

import com.facebook.stetho.common.LogUtil
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.base.EventBus
import com.ixnetor.common.rx.RxCallbackSubscriber
import com.ixnetor.common.util.SharedPrefUtils
import com.ixnetor.common.util.StringUtils
import com.ixnetor.community.entity.eventbus.MyInfoSignEvent
import com.ixnetor.community.entity.eventbus.SignDialogEvent
import com.ixnetor.community.entity.net.sign.NewStarSignBean
import com.ixnetor.community.entity.net.sign.SignCard
import com.ixnetor.community.helper.AccountInfoUtils
import com.ixnetor.community.helper.YouthModelHelper
import com.ixnetor.community.net.HttpUtils
import com.ixnetor.community.ui.biz.sign.NewStarSignDialogFragment
import com.ixnetor.community.ui.biz.sign.NewStarSignDialogSuccessFragment
import com.ixnetor.community.ui.biz.sign.isShowSignDialog as isShowSignOpenDialog
import com.ixnetor.community.ui.biz.sign.show

/**
 * Holds the date of the last counted opening. isShowSignDialog reloads it from preferences, and
 * saveSignDialog sets it to today.
 */
var openSignDialogDate: String? = null
private set

private var SP_OPEN_NEW_STAR_SIGN_DIALOG_DATE_KEY: String? = null
var SP_OPEN_NEW_STAR_SIGN_DIALOG_COUNT_KEY: String? = null
    private set

/**
 * In-memory copy of today's open count; getNewStarSignCard changes it before writing it back.
 */
var openSignDialogCount: Int = 0

//每天弹出签到dialog的权限
var couldShowDaySign: Boolean = false

var signDialogFragment: NewStarSignDialogFragment? = null
private var signSuccessDialogFragment: NewStarSignDialogSuccessFragment? = null

fun initData() {
    SP_OPEN_NEW_STAR_SIGN_DIALOG_DATE_KEY =
        "SP_OPEN_NEW_STAR_SIGN_DIALOG_DATE_KEY" + AccountInfoUtils.getCurrentUid()
    SP_OPEN_NEW_STAR_SIGN_DIALOG_COUNT_KEY =
        "SP_OPEN_NEW_STAR_SIGN_DIALOG_COUNT_KEY" + AccountInfoUtils.getCurrentUid()
    couldShowDaySign = false
}

/**
 * Loads the stored date and count into the variables above. Returns true when the date is not
 * today or the count is at most 3, so on the same day a count of 3 passes and 4 does not.
 */
fun isShowSignDialog(): Boolean {
    openSignDialogDate =
            SharedPrefUtils.readString(SP_OPEN_NEW_STAR_SIGN_DIALOG_DATE_KEY, "")
    openSignDialogCount = SharedPrefUtils.readInt(SP_OPEN_NEW_STAR_SIGN_DIALOG_COUNT_KEY, 0)
    return (!StringUtils.equals(
        openSignDialogDate,
        YouthModelHelper.getInstance().getCurrentDate()
    )
            || openSignDialogCount <= 3)
}

/**
 * Writes only the date; getNewStarSignCard writes the count just before calling this.
 */
fun saveSignDialog() {
    openSignDialogDate = YouthModelHelper.getInstance().getCurrentDate()
    SharedPrefUtils.write(SP_OPEN_NEW_STAR_SIGN_DIALOG_DATE_KEY, openSignDialogDate)

}

/**
 * When the SW_NEWUSER_AWARD switch is on, the new-star card is requested only while
 * isShowSignDialog allows it; when it is off, the day-sign path runs directly. needCount marks a
 * call that counts as an opening.
 */
fun getNewStarSignCard(baseView: BaseView, needCount: Boolean) {
    if (SharedPrefUtils.readBoolean("SW_NEWUSER_AWARD")) {
        if (isShowSignDialog()) {
            HttpUtils.requestNewStarSignCard()
                .subscribeUiHttpRequest(object : RxCallbackSubscriber<NewStarSignBean>() {
                    override fun onSuccess(newStarSignBean: NewStarSignBean?) {
                        // An empty or older date restarts the count at 1 for a counted call or 0
                        // otherwise. On the same day only a counted call adds 1, so a count of 2
                        // becomes 3.
                        if (StringUtils.isNotEmpty(
                                openSignDialogDate
                            )
                        ) {
                            if (!StringUtils.equals(
                                    openSignDialogDate,
                                    YouthModelHelper.getInstance().getCurrentDate()
                                )
                            ) {
                                openSignDialogCount = if (needCount) 1 else 0
                            } else if (needCount) {
                                openSignDialogCount += 1
                            }
                        } else {
                            openSignDialogCount = if (needCount) 1 else 0
                        }
                        LogUtil.d("NewStarSignHelper$openSignDialogCount")
                        SharedPrefUtils.write(
                            SP_OPEN_NEW_STAR_SIGN_DIALOG_COUNT_KEY,
                            openSignDialogCount
                        )
                        saveSignDialog()
                        // Rereads the count just written while the date is now today, so the
                        // dialog shows at counts 1 to 3. A call that passes the first check at 3
                        // raises the count to 4 and shows nothing.
                        if (needCount && isShowSignDialog()) {
                            signDialogFragment =
                                NewStarSignDialogFragment.newInstance(newStarSignBean)
                            signDialogFragment?.showDialog(
                                baseView.getBaseActivity(),
                                signDialogFragment
                            )
                            signDialogFragment?.setOnDismissListener { }
                        }
                        // A count of 0 means no counted opening today.
                        if (!needCount && openSignDialogCount == 0) {
                            EventBus.get().post(SignDialogEvent())
                        }
                    }

                    override fun onFailed(code: Int, message: String?) {
                        // Only code -6019 triggers anything here. isShowSignOpenDialog is the sign
                        // package's own check, aliased to avoid clashing with this file's
                        // isShowSignDialog.
                        if (code == -6019) {
                            couldShowDaySign = true
                            if (!needCount && isShowSignOpenDialog()) {
                                HttpUtils.requestSignCard()
                                    .subscribeUiHttpRequest(object : RxCallbackSubscriber<SignCard>() {
                                        override fun onSuccess(signCard: SignCard?) {
                                            if (signCard != null && signCard.signed == 0) {
                                                EventBus.get().post(SignDialogEvent())
                                            }
                                        }
                                    })

                            }
                        }

                        if (needCount || !SharedPrefUtils.readBoolean("SW_ROOM_GUIDE_CONTROL")) {
                            if (code == -6019) {
                                show(baseView)
                                EventBus.get().post(MyInfoSignEvent())
                            }
                        }
                    }

                })
        }
    } else {
        // Same day-sign handling as the -6019 failure, but MyInfoSignEvent is posted first and
        // show needs no failure code.
        couldShowDaySign = true
        EventBus.get().post(MyInfoSignEvent())
        if (!needCount && isShowSignOpenDialog()) {
            HttpUtils.requestSignCard()
                .subscribeUiHttpRequest(object : RxCallbackSubscriber<SignCard>() {
                    override fun onSuccess(signCard: SignCard?) {
                        if (signCard != null && signCard.signed == 0) {
                            EventBus.get().post(SignDialogEvent())
                        }
                    }
                })

        }
        if (needCount || !SharedPrefUtils.readBoolean("SW_ROOM_GUIDE_CONTROL")) {
            show(baseView)
        }
    }
}

/**
 * Kept in a private variable so dissmissDialog can close it.
 */
fun showSuccessFragment(baseView: BaseView, newStarSignBean: NewStarSignBean?) {
    signSuccessDialogFragment = NewStarSignDialogSuccessFragment.newInstance(newStarSignBean)
    signSuccessDialogFragment?.showDialog(baseView.getBaseActivity(), signSuccessDialogFragment)
}

/**
 * Allowing state loss lets the dismiss run after the activity has saved its state.
 */
fun dissmissDialog() {
    signDialogFragment?.dismissAllowingStateLoss()
    signSuccessDialogFragment?.dismissAllowingStateLoss()
}
