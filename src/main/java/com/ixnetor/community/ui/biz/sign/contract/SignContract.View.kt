/*
 * Defines the same view, presenter and model roles for the regular sign-in card, typed on
 * SignCardClickBean instead.
 */
package com.ixnetor.community.ui.biz.sign.contract

import com.ixnetor.common.base.BaseModel
import com.ixnetor.common.base.BasePresenter
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.rx.ObservableWrapper
import com.ixnetor.community.entity.net.sign.SignCardClickBean

interface SignContract {

    interface View : BaseView {

        // 签到成功
        fun onLoadSuccess(indentifiableResponseBean: SignCardClickBean?)

    }

    /**
     * Its type arguments give subclasses a model and a view of this contract's types.
     */
    abstract class Presenter : BasePresenter<SignContract.Model, SignContract.View>() {

        // 签到点击
        abstract fun onSignCardClick()

    }

    interface Model : BaseModel {

        /**
         * May return null, and SignPresenter then sends no request.
         */
        fun getCard() : ObservableWrapper<SignCardClickBean>?
    }

}
