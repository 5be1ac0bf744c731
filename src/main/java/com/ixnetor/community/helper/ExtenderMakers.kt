/*
 * Encodes an OAID string with ObfuseTableBase64 to produce the extend id.
 */
package com.ixnetor.community.helper

import com.ixnetor.community.util.ObfuseTableBase64

object ExtenderMakers {
    fun getExtendId(oaId: String): String {
        val encoded = ObfuseTableBase64.encode(oaId)
        return encoded
    }
}
