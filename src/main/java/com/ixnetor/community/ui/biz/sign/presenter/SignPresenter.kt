/*
 * Follows the same flow as the new-star presenter, but for the regular sign-in card. It shows
 * loading, subscribes to the model's SignCardClickBean request, then hides loading in whichever
 * callback fires and either hands the bean to the view or reports the failure.
 */
package com.ixnetor.community.ui.biz.sign.presenter

import com.ixnetor.common.rx.RxCallbackSubscriber
import com.ixnetor.common.util.ToastUtils
import com.ixnetor.community.entity.net.sign.SignCardClickBean
import com.ixnetor.community.ui.biz.sign.contract.SignContract

class SignPresenter : SignContract.Presenter(){

    override fun onSignCardClick() {
        view?.showLoading()
        model?.run {
            getCard()?.subscribeUiHttpRequest(object : RxCallbackSubscriber<SignCardClickBean>() {
                override fun onSuccess(indentifiableResponseBean: SignCardClickBean?) {

                    view?.hideLoading()
                    view?.onLoadSuccess(indentifiableResponseBean)
                }

                override fun onFailed(errorCode: Int, errorMsg: String?) {
                    super.onFailed(errorCode, errorMsg)
                    view?.hideLoading()
                    toastDetail(errorCode, errorMsg)
                }

                // Shows the throwable's message, and passes null if the throwable or its message
                // is null.
                override fun onException(e: Throwable?) {
                    super.onException(e)
                    view?.hideLoading()
                    ToastUtils.show(e?.message)

                }
            })

        }

    }

}
