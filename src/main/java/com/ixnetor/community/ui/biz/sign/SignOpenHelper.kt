package com.ixnetor.community.ui.biz.sign

import com.ixnetor.common.base.BaseView
import com.ixnetor.common.rx.RxCallbackSubscriber
import com.ixnetor.common.util.SharedPrefUtils
import com.ixnetor.common.util.StringUtils
import com.ixnetor.community.entity.net.sign.SignCard
import com.ixnetor.community.helper.AccountInfoUtils
import com.ixnetor.community.helper.YouthModelHelper
import com.ixnetor.community.net.HttpUtils

/**
 * Opens the daily sign-in card on its own (in a live room) at most once a day, and only while
 * today is not signed.
 */
private var signDialogFragment: SignDialogFragment? = null

private fun openDateKey(): String = "SP_OPEN_SIGN_DIALOG_DATE_KEY" + AccountInfoUtils.getCurrentUid()

/** True when the card was not opened on its own today. */
fun isShowSignDialog(): Boolean =
    !StringUtils.equals(SharedPrefUtils.readString(openDateKey(), ""), YouthModelHelper.getInstance().getCurrentDate())

fun show(baseView: BaseView) {
    if (!isShowSignDialog()) {
        return
    }
    HttpUtils.requestSignCard().subscribeUiHttpRequest(object : RxCallbackSubscriber<SignCard>() {
        override fun onSuccess(signCard: SignCard?) {
            if (signCard == null || signCard.signed != 0 || !isShowSignDialog()) {
                return
            }
            SharedPrefUtils.write(openDateKey(), YouthModelHelper.getInstance().getCurrentDate())
            val fragment = SignDialogFragment.newInstance(signCard, 1)
            signDialogFragment = fragment
            fragment.showDialog(baseView.getBaseActivity(), fragment)
        }
    })
}

fun dissmissDialog() {
    signDialogFragment?.dismissAllowingStateLoss()
    signDialogFragment = null
}
