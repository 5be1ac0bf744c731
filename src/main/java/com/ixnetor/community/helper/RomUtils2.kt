/*
 * Detects Huawei or vivo devices by case-sensitive substring checks on Build.MANUFACTURER.
 */
package com.ixnetor.community.helper

import android.os.Build

object RomUtils2 {

    fun checkIsHuaweiRom(): Boolean {
        return Build.MANUFACTURER.contains("HUAWEI")
    }

    fun checkIsVivoRom(): Boolean {
        return (Build.MANUFACTURER.contains("VIVO") || Build.MANUFACTURER.contains("vivo"))
    }
}
