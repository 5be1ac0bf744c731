/*
 * A dialog that reads the sign-in result from its arguments and shows each award as one line of
 * count and prop name; the close view dismisses it. It has to be built with newInstance, because
 * the bean travels under the "cardBean" key that initViewsAndEvents reads back.
 */
package com.ixnetor.community.ui.biz.sign

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.ixnetor.common.base.NullModel
import com.ixnetor.common.base.NullPresenter
import com.ixnetor.community.R
import com.ixnetor.community.base.BaseFragmentDialog
import com.ixnetor.community.entity.net.sign.NewStarSignBean

/**
 * Shows what today's new-user gift pack held; it went into the backpack.
 */
class NewStarSignDialogSuccessFragment : BaseFragmentDialog<NullModel, NullPresenter>() {
    companion object {
        fun newInstance(bean: NewStarSignBean?): NewStarSignDialogSuccessFragment {
            val fragment = NewStarSignDialogSuccessFragment()
            val bundle = Bundle()
            bundle.putParcelable("cardBean", bean)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getContentViewLayoutID(): Int = R.layout.fragment_new_star_sign_success

    override fun initViewsAndEvents(view: View?) {
        val bean = arguments?.getParcelable<NewStarSignBean>("cardBean")
        // Each award becomes "x" plus its count, two spaces, then its prop, one award per line: 3
        // of A and 1 of B give "x3  A" over "x1  B". A null prop shows blank, and a missing bean
        // or award list gives empty text.
        val awards = bean?.awardinfo?.joinToString("\n") { "x${it.num}  ${it.prop ?: ""}" } ?: ""
        getView()!!.findViewById<TextView>(R.id.tv_award_list).text = awards
        // dismissAllowingStateLoss lets the dialog close even after its state was saved, where
        // dismiss would throw.
        getView()!!.findViewById<View>(R.id.close).setOnClickListener { dismissAllowingStateLoss() }
    }

    override fun destoryViewAndThing() {
    }
}
