/*
 * Holds five nullable fields on top of BaseBean, and writes out hashCode and toString over all
 * five of them.
 */
package com.ixnetor.community.entity

import com.ixnetor.common.base.BaseBean

data class AWWBean(
        val cover: String?,
        val y: Int?,
        val id: String?,
        val background: String?,
        val m: Float?
) : BaseBean() {

    override fun hashCode(): Int {
        // A null field hashes to 0 through Kotlin's nullable hashCode, and each step multiplies by
        // 31 before adding the next field.
        var result = cover.hashCode()
        result = 31 * result + y.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + background.hashCode()
        result = 31 * result + m.hashCode()
        return result
    }

    override fun toString(): String {
        return "AWWBean(cover=$cover, y=$y, id=$id, background=$background, m=$m)"
    }
}
