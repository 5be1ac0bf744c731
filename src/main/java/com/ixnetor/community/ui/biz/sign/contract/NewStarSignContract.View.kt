/*
 * Defines the view, presenter and model roles for the new-star sign-in card, all typed on
 * NewStarSignBean.
 */
package com.ixnetor.community.ui.biz.sign.contract

import com.ixnetor.common.base.BaseModel
import com.ixnetor.common.base.BasePresenter
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.rx.ObservableWrapper
import com.ixnetor.community.entity.net.sign.NewStarSignBean

interface NewStarSignContract {

    interface View : BaseView {

        // 签到成功
        fun onLoadSuccess(indentifiableResponseBean: NewStarSignBean?)

    }

    /**
     * Its type arguments give subclasses a model and a view of this contract's own types.
     */
    abstract class Presenter : BasePresenter<NewStarSignContract.Model, NewStarSignContract.View>() {

        // 签到点击
        abstract fun onSignCardClick()

    }

    interface Model : BaseModel {

        /**
         * May return null, and the presenter then sends no request.
         */
        fun getCard() : ObservableWrapper<NewStarSignBean>?
    }

}
