/*
 * Fetches the recharge list and shows it as a dialog of items. On a tap, it stores the chosen item
 * in the PayOrangeItem singleton and then opens DiamondRechargeFragment. A null or empty list, or
 * a missing activity, shows nothing; a server failure is shown as a toast with its message.
 */
package com.ixnetor.community.pay.helper

import android.support.v7.app.AlertDialog
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.rx.RxCallbackSubscriber
import com.ixnetor.common.util.ToastUtils
import com.ixnetor.community.R
import com.ixnetor.community.entity.net.pay.RespRechargeList
import com.ixnetor.community.net.HttpUtils
import com.ixnetor.community.pay.PayOrangeItem
import com.ixnetor.community.ui.biz.pay.fragment.DiamondRechargeFragment

/**
 * Buying diamonds: the user picks one of the recharge items, then DiamondRechargeFragment offers
 * the pay channels for it.
 */
fun goBuyDiamond(baseView: BaseView) {
    HttpUtils.requestRechargeList().subscribeUiHttpRequest(object : RxCallbackSubscriber<RespRechargeList>() {
        override fun onSuccess(data: RespRechargeList?) {
            val items = data?.list ?: return
            if (items.isEmpty()) return
            // The view may have lost its activity while the request ran, and no dialog can be
            // built without one.
            val activity = baseView.getBaseActivity() ?: return
            val names = items.map {
                activity.getString(R.string.recharge_item, it.diamond, it.price.toString())
            }.toTypedArray()
            AlertDialog.Builder(activity)
                .setTitle(R.string.buy_diamond)
                .setItems(names) { dialog, which ->
                    val item = items[which]
                    // The doubled field arrives as an int flag, so only 1 counts as doubled. The
                    // diamond count is converted to Float to fit set.
                    PayOrangeItem.getInstance().set(item.id, item.diamond.toFloat(), item.price, item.doubled == 1, item.give)
                    dialog.dismiss()
                    baseView.startFragment(DiamondRechargeFragment::class.java)
                }
                .show()
        }

        override fun onFailed(code: Int, msg: String?) {
            ToastUtils.show(msg)
        }
    })
}
