package com.ixnetor.community.util

import com.ixnetor.common.base.BaseApplication
import com.ixnetor.common.helper.TCAgent

/**
 * Reports an analytics event through the app's analytics helper.
 */
fun TCAgent.onEvent(eventId: String) {
    TCAgent.onEvent(BaseApplication.context, eventId)
}
