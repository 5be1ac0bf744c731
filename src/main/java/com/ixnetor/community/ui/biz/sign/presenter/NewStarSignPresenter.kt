/*
 * Handles the new-star sign-in click. It shows a loading state, subscribes to the model's card
 * request and, in each callback, hides the loading state before passing the bean to the view or
 * reporting the error. The view and model are read through safe calls, so if either is missing,
 * that step is skipped.
 */
package com.ixnetor.community.ui.biz.sign.presenter

import com.ixnetor.common.rx.RxCallbackSubscriber
import com.ixnetor.common.util.ToastUtils
import com.ixnetor.community.entity.net.sign.NewStarSignBean
import com.ixnetor.community.ui.biz.sign.contract.NewStarSignContract

/**
 * 新星签到
 */
class NewStarSignPresenter : NewStarSignContract.Presenter(){

    override fun onSignCardClick() {
        view?.showLoading()
        model?.run {
            getCard()?.subscribeUiHttpRequest(object : RxCallbackSubscriber<NewStarSignBean>() {
                override fun onSuccess(indentifiableResponseBean: NewStarSignBean?) {

                    // Loading is hidden before the result reaches the view.
                    view?.hideLoading()
                    view?.onLoadSuccess(indentifiableResponseBean)
                }

                override fun onFailed(errorCode: Int, errorMsg: String?) {
                    super.onFailed(errorCode, errorMsg)
                    view?.hideLoading()
                    toastDetail(errorCode, errorMsg)
                }

                override fun onException(e: Throwable?) {
                    super.onException(e)
                    view?.hideLoading()
                    ToastUtils.show(e?.message)

                }
            })

        }

    }

}
