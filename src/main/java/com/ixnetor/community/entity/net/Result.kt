/*
 * Gson-mapped "result" fields: cid and os default to empty strings, while info and info_base64 may
 * be null.
 */
package com.ixnetor.community.entity.net

import android.support.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Result constructor(
        @SerializedName("cid")
        val cid: String = "",
        @SerializedName("info")
        val info: String? = null,
        @SerializedName("info_base64")
        val info_base64: String? = null,
        @SerializedName("os")
        val os: String = ""
)
