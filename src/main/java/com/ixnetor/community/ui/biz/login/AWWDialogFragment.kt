/*
 * Shows a full-screen slider check for a phone number: it loads challenge data, lets the user drag
 * a seek bar that moves an AwwView, and on release sends a scaled position for verification.
 * initViewsAndEvents reads the newInstance arguments, wires the controls and starts the first
 * load. getData stores the result in bean, which checkData needs for both the scale factor and the
 * challenge id. A passing check runs the success listener and dismisses, code -305 loads a fresh
 * challenge, and other failures show an error tip.
 */
package com.ixnetor.community.ui.biz.login

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import com.ixnetor.common.base.BaseBean
import com.ixnetor.common.base.NullModel
import com.ixnetor.common.base.NullPresenter
import com.ixnetor.common.rx.HttpRxCallbackSubscriber
import com.ixnetor.common.ui.widget.YzImageView
import com.ixnetor.common.util.ScreenUtils
import com.ixnetor.common.util.ToastUtils
import com.ixnetor.community.R
import com.ixnetor.community.base.BaseFragmentDialog
import com.ixnetor.community.entity.AWWBean
import com.ixnetor.community.net.HttpUtils
import com.ixnetor.community.ui.widget.AwwView
import com.ixnetor.community.ui.widget.YzTextView

class AWWDialogFragment : BaseFragmentDialog<NullModel, NullPresenter>() {
    /**
     * Stays null until a load succeeds, so a drag released before then sends no check.
     */
    var bean: AWWBean? = null
    /**
     * This is lateinit, so setSuccessListener must be called before a check can succeed; otherwise
     * invoking it throws.
     */
    private lateinit var listener: () -> Unit

    fun setSuccessListener(lis: () -> Unit) {
        this.listener = lis
    }

    companion object {
        val AWW_PHONE = "AWW_PHONE"
        val AWW_CHECK_TYPE = "AWW_CHECK_TYPE"
        /**
         * The values go into the fragment's arguments Bundle and are read back in
         * initViewsAndEvents.
         */
        fun newInstance(phone: String, checkType: Int): AWWDialogFragment {
            val dialogFragment = AWWDialogFragment()
            val bundle = Bundle()
            bundle.putString(AWW_PHONE, phone)
            bundle.putInt(AWW_CHECK_TYPE, checkType)
            dialogFragment.arguments = bundle
            return dialogFragment
        }
    }

    private var phone: String? = null
    /**
     * initViewsAndEvents replaces this value. getInt yields 0 when the key is absent, and the
     * value is null only when there are no arguments, in which case checkData sends nothing.
     */
    private var checkType: Int? = 1
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val window = dialog?.window
        // Stretches the window to the screen size over a transparent background, with what lies
        // behind it dimmed by 0.7.
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(0x00000000))
            val params = window.attributes
            params.width = ScreenUtils.getScreenWidth(context)
            params.height = ScreenUtils.getScreenHeight(context)
            params.dimAmount = 0.7f
            window.attributes = params
        }
    }

    override fun destoryViewAndThing() {

    }

    override fun getContentViewLayoutID(): Int = R.layout.fragment_aww_dialog

    override fun initViewsAndEvents(view: View?) {
        phone = arguments?.getString(AWW_PHONE)
        checkType = arguments?.getInt(AWW_CHECK_TYPE)
        // The 0..1000 range is the divisor the scaling in onStopTrackingTouch assumes.
        getView()!!.findViewById<SeekBar>(R.id.seek_bar).max = 1000
        getView()!!.findViewById<SeekBar>(R.id.seek_bar).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // This runs for user drags and also when getData resets progress to 0, so the view
                // follows both.
                getView()!!.findViewById<AwwView>(R.id.aww_view).setProgressChanged(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // Starting a new drag clears both the hint and any earlier failure tip.
                getView()!!.findViewById<YzTextView>(R.id.tv_hint).visibility = View.GONE
                getView()!!.findViewById<YzTextView>(R.id.tv_error_tips).visibility = View.GONE
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // For example, progress 500 and m = 2 give 500 / 1000 × 2 × 150 × 2 = 600. A null
                // seekBar gives null, and checkData then does nothing.
                val m = bean?.m?.toFloat()
                if (m != null) {
                    // Scale the slider progress (0..1000) by the bean's factor before verifying
                    checkData(seekBar?.let { (it.progress / 1000f * m * 150 * m).toInt() })
                }
            }
        })
        getView()!!.findViewById<YzImageView>(R.id.iv_close).setOnClickListener { dismissAllowingStateLoss() }
        // Refresh fetches a new challenge, and its success handler also puts the slider back to 0.
        getView()!!.findViewById<YzImageView>(R.id.iv_refresh).setOnClickListener { getData() }
        getData()
    }

    private fun getData() {
        HttpUtils.getAWWData(phone)
                .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<AWWBean>() {
                    override fun onSuccess(bean: AWWBean?) {
                        // The response can arrive after the dialog has closed; without this
                        // return, getView()!! would throw.
                        if (this@AWWDialogFragment.getView() == null) return
                        this@AWWDialogFragment.getView()!!.findViewById<YzTextView>(R.id.tv_hint).visibility = View.VISIBLE
                        // The slider is reset before the new data reaches the AwwView, so the old
                        // position does not carry over.
                        this@AWWDialogFragment.getView()!!.findViewById<SeekBar>(R.id.seek_bar).progress = 0
                        this@AWWDialogFragment.getView()!!.findViewById<YzTextView>(R.id.tv_error_tips).visibility = View.GONE
                        this@AWWDialogFragment.getView()!!.findViewById<AwwView>(R.id.aww_view).setData(bean)
                        // The bean is stored last and stored even when it is null, which blocks
                        // checks until the next successful load.
                        this@AWWDialogFragment.bean = bean
                    }
                })
    }

    private fun checkData(x: Int?) {
        if (x != null) {
            // Sends the challenge id, the scaled offset and the check type; nothing is sent while
            // checkType is null.
            checkType?.let {
                HttpUtils.checkAWWData(bean?.id, x, it)
                        .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<BaseBean>() {
                            override fun onSuccess(bean: BaseBean?) {
                                // A null response is ignored, and the slider stays where it was
                                // released.
                                if (bean != null) {
                                    if (bean.httpRequestHasData()) {
                                        ToastUtils.show("验证成功")
                                        listener.invoke()
                                        dismissAllowingStateLoss()
                                    } else if (bean.code == -305) {
                                        bean.toastDetail()
                                        getData()
                                    } else {
                                        // Other failures keep the same challenge, and the tip
                                        // stays visible until the next drag starts.
                                        this@AWWDialogFragment.getView()?.findViewById<YzTextView>(R.id.tv_error_tips)?.visibility = View.VISIBLE
                                    }
                                }
                            }
                        })
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
