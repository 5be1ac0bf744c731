/*
 * Fetches the device OAID asynchronously after the user accepts the privacy terms and caches it.
 * getExtendId encodes whatever is cached, so a call before the callback, or after an error, uses
 * the empty default.
 */
package com.ixnetor.community.helper

import android.app.Application

import com.github.gzuliyujiang.oaid.DeviceID
import com.github.gzuliyujiang.oaid.IGetter

object OaIdHelper {

    private var _oaId = ""

    fun onUserAgreePrivacy(application: Application) {
        DeviceID.getOAID(application, object : IGetter {
            override fun onOAIDGetComplete(oaid: String?) {
                _oaId = oaid ?: ""
            }

            override fun onOAIDGetError(error: Exception?) {
                error?.printStackTrace()
            }
        })
    }

    fun getExtendId(): String {
        return ExtenderMakers.getExtendId(_oaId)
    }
}
