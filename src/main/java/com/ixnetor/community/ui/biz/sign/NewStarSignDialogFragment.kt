/*
 * Shows a full-screen new-user check-in dialog whose texts come from a NewStarSignBean passed in
 * the arguments. Tapping the content area or the close button logs an analytics event and
 * dismisses the dialog. The sign button logs an event and hands off to the presenter. When the
 * contract's onLoadSuccess callback arrives, the dialog shows the success fragment, posts
 * RoomCheckBagEvent and closes.
 */
package com.ixnetor.community.ui.biz.sign

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.view.View
import com.ixnetor.common.base.EventBus
import com.ixnetor.common.helper.TCAgent
import com.ixnetor.common.util.ScreenUtils
import com.ixnetor.community.R
import com.ixnetor.community.base.BaseFragmentDialog
import com.ixnetor.community.entity.eventbus.room.RoomCheckBagEvent
import com.ixnetor.community.entity.net.sign.NewStarSignBean
import com.ixnetor.community.helper.live.room.showSuccessFragment
import com.ixnetor.community.ui.biz.sign.contract.NewStarSignContract
import com.ixnetor.community.ui.biz.sign.model.NewStarSignModel
import com.ixnetor.community.ui.biz.sign.presenter.NewStarSignPresenter
import com.ixnetor.community.ui.widget.WebpAnimationView
import com.ixnetor.community.ui.widget.YzTextView
import com.ixnetor.community.util.onEvent

class NewStarSignDialogFragment : BaseFragmentDialog<NewStarSignModel, NewStarSignPresenter>(), NewStarSignContract.View {
    companion object {
        /**
         * The bean may be null; it is stored as a Parcelable and read back in initViewsAndEvents.
         */
        fun newInstance(bean: NewStarSignBean?): NewStarSignDialogFragment {
            val bundle = Bundle()
            val fragment = NewStarSignDialogFragment()
            bundle.putParcelable("cardBean", bean)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Same window setup as the other dialogs: screen-sized, transparent background, 0.7 dim.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val window = dialog?.window
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(0x00000000))
            val params = window.attributes
            params.width = ScreenUtils.getScreenWidth(context)
            params.height = ScreenUtils.getScreenHeight(context)
            params.dimAmount = 0.7f
            window.attributes = params
        }
    }

    /**
     * showSuccessFragment receives this fragment before it is dismissed. The event is then posted
     * on the app EventBus, and the dialog closes last.
     */
    override fun onLoadSuccess(bean: NewStarSignBean?) {
        showSuccessFragment(this, bean)
        EventBus.get().post(RoomCheckBagEvent())
        dismissAllowingStateLoss()
    }

    override fun destoryViewAndThing() {

    }

    override fun getContentViewLayoutID(): Int = R.layout.fragment_new_star_sign
    override fun initViewsAndEvents(view: View?) {
        // Logged each time the views are set up, which counts showings of the dialog.
        TCAgent().onEvent("newperson_checkin")
        // Tapping the content layout closes the dialog exactly like the close button and logs the
        // same event.
        getView()!!.findViewById<ConstraintLayout>(R.id.fl_content).setOnClickListener {
            TCAgent().onEvent("newperson_checkin_close")
            dismissAllowingStateLoss()
        }
        getView()!!.findViewById<View>(R.id.close).setOnClickListener {
            TCAgent().onEvent("newperson_checkin_close")
            dismissAllowingStateLoss()
        }
        val cardBean = arguments?.getParcelable<NewStarSignBean>("cardBean")
        getView()!!.findViewById<YzTextView>(R.id.tv_sign).setOnClickListener {
            TCAgent().onEvent("newperson_checkin_checin")
            // When the presenter is null, the tap only logs the event.
            presenter?.run {
                this.onSignCardClick()
            }
        }
        // The texts are filled from cardBean.time and cardBean.days; for example, days = 3 gives
        // "第3个".
        getView()!!.findViewById<YzTextView>(R.id.sing_text).text = "${cardBean?.time}前，每天可领1个专属礼包"
        getView()!!.findViewById<YzTextView>(R.id.tv_num).text = "第${cardBean?.days}个"
        getView()!!.findViewById<WebpAnimationView>(R.id.webp).setNeedToGone(false)
        // Plays the check-in animation from the app's assets in the webp view.
        getView()!!.findViewById<WebpAnimationView>(R.id.webp).start("asset:///room/new_star_sign.webp")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Always reports true to callers of isCancelable.
     */
    override fun isCancelable(): Boolean = true
}
