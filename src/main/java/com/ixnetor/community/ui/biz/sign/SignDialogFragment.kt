/*
 * Shows the daily sign-in card from a SignCard passed in its arguments and signs in through the
 * presenter. Create it with newInstance, since initViewsAndEvents reads the card back from the
 * arguments under the same key; without it no day rows appear and the button stays enabled. A
 * successful sign-in toasts the rewards, posts RoomCheckBagEvent and MyInfoSignEvent, and closes
 * the dialog.
 */
package com.ixnetor.community.ui.biz.sign

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.ixnetor.common.base.EventBus
import com.ixnetor.common.util.ToastUtils
import com.ixnetor.community.R
import com.ixnetor.community.base.BaseFragmentDialog
import com.ixnetor.community.entity.eventbus.MyInfoSignEvent
import com.ixnetor.community.entity.eventbus.room.RoomCheckBagEvent
import com.ixnetor.community.entity.net.sign.SignCard
import com.ixnetor.community.entity.net.sign.SignCardClickBean
import com.ixnetor.community.ui.biz.sign.contract.SignContract
import com.ixnetor.community.ui.biz.sign.model.SignModel
import com.ixnetor.community.ui.biz.sign.presenter.SignPresenter
import com.ixnetor.community.ui.biz.sign.view.SignItemView

/**
 * The daily sign-in card: seven days of rewards, today's signed or to sign. from: 1 live room,
 * 2 me page.
 */
class SignDialogFragment : BaseFragmentDialog<SignModel, SignPresenter>(), SignContract.View {
    companion object {
        /**
         * The card may be null; it is stored as is, and the dialog then shows no days and a
         * clickable button.
         */
        fun newInstance(card: SignCard?, from: Int): SignDialogFragment {
            val fragment = SignDialogFragment()
            val bundle = Bundle()
            bundle.putParcelable("signCard", card)
            bundle.putInt("from", from)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getContentViewLayoutID(): Int = R.layout.fragment_sign_dialog

    override fun initViewsAndEvents(view: View?) {
        val card = arguments?.getParcelable<SignCard>("signCard")
        val days = getView()!!.findViewById<LinearLayout>(R.id.ll_sign_days)
        days.removeAllViews()
        card?.list?.forEach { day ->
            val item = SignItemView(context!!)
            item.setData(day)
            // Width 0 with weight 1 shares the row equally, so seven days each take a seventh.
            days.addView(item, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
        val signButton = getView()!!.findViewById<TextView>(R.id.tv_sign)
        // Only signed == 1 disables the button; 0, any other value or a missing card leaves it
        // clickable.
        if (card?.signed == 1) {
            signButton.isEnabled = false
            signButton.setText(R.string.signed_today)
        }
        signButton.setOnClickListener { presenter?.onSignCardClick() }
        getView()!!.findViewById<View>(R.id.close).setOnClickListener { dismissAllowingStateLoss() }
    }

    override fun onLoadSuccess(indentifiableResponseBean: SignCardClickBean?) {
        // Each award becomes prop x num, joined by spaces: prop A with num 2 and a null prop with
        // num 1 give Ax2 x1.
        val awards = indentifiableResponseBean?.award?.joinToString(" ") { "${it.prop ?: ""}x${it.num}" } ?: ""
        ToastUtils.show(getString(R.string.sign_success) + " " + awards)
        EventBus.get().post(RoomCheckBagEvent())
        EventBus.get().post(MyInfoSignEvent())
        dismissAllowingStateLoss()
    }

    override fun destoryViewAndThing() {
    }
}
