/*
 * Supplies the new-user sign-in request to its presenter by returning the HttpUtils wrapper
 * directly, with no caching or checks.
 */
package com.ixnetor.community.ui.biz.sign.model

import com.ixnetor.common.rx.ObservableWrapper
import com.ixnetor.community.entity.net.sign.NewStarSignBean
import com.ixnetor.community.net.HttpUtils
import com.ixnetor.community.ui.biz.sign.contract.NewStarSignContract

/**
 * Takes today's gift pack of the new-user sign-in.
 */
class NewStarSignModel : NewStarSignContract.Model {
    override fun getCard(): ObservableWrapper<NewStarSignBean>? = HttpUtils.requestNewStarSignClick()
}
