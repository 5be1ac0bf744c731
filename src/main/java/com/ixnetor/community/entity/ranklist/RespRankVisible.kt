/*
 * Response with one flag telling whether the rank list may be shown.
 */
package com.ixnetor.community.entity.ranklist

import com.ixnetor.common.base.BaseBean

data class RespRankVisible(
    /**
     * 是否有权限显示
     */
    val result: Boolean
) : BaseBean()
