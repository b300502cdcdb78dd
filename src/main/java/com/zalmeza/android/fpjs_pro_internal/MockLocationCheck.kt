/*
 * Reports whether the held location was supplied by a mock provider. Below API level 31 (S) it
 * reads isFromMockProvider, and from S on it reads isMock, which replaced it.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.location.Location
import android.os.Build

internal class MockLocationCheck(
    private val location: Location
) : (SingletonHolder) -> Boolean {
    override fun invoke(p: SingletonHolder): Boolean {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            location.isFromMockProvider
        } else {
            location.isMock
        }
    }
}
