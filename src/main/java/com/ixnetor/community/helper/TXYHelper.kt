/*
 * Loads the msaoaidsec native library and returns the stored oaId; while oaId is null, it launches
 * a coroutine on the application scope and returns an empty string.
 */
package com.ixnetor.community.helper

import com.ixnetor.community.YzApplication
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

object TXYHelper {

    private var oaId: String? = null
    private val muteX = Mutex()

    fun init() {
        System.loadLibrary("msaoaidsec")
    }

    fun getCurrentOaId(): String {
        if (oaId == null) {
            YzApplication.applicationScope.launch {

            }
        }

        return oaId ?: ""
    }
}
