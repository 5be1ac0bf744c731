/*
 * Gson-mapped wrapper around the "result" object, which defaults to an empty Result.
 */
package com.ixnetor.community.entity.net

import android.support.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.ixnetor.common.base.BaseBean

@Keep
data class CertData constructor(
        @SerializedName("result")
        val result: Result = Result()
) : BaseBean()
