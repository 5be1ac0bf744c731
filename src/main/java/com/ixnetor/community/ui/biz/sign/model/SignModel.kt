package com.ixnetor.community.ui.biz.sign.model

import com.ixnetor.common.rx.ObservableWrapper
import com.ixnetor.community.entity.net.sign.SignCardClickBean
import com.ixnetor.community.net.HttpUtils
import com.ixnetor.community.ui.biz.sign.contract.SignContract

/**
 * Signs in for today and takes the day's rewards.
 */
class SignModel : SignContract.Model {
    override fun getCard(): ObservableWrapper<SignCardClickBean>? = HttpUtils.requestSignClick()
}
