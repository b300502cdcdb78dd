package com.velvonix.tictokgame.utils

import android.Manifest
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionHelperTest {

    @Test
    fun grantedPermissionGoesStraightToItsListener() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        val results = mutableListOf<Boolean>()
        val listener = object : PermissionHelper.PermissionResultListener {
            override fun onPermissionGranted(permissionResult: PermissionHelper.PermissionResult) {
                results.add(permissionResult.isGranted)
            }
        }

        PermissionHelper(false).requestPermissions(
            activity,
            listOf(PermissionHelper.Permission(PermissionHelper.Permissions.CAMERA.value, listener))
        )

        assertEquals(listOf(true), results)
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag(PermissionHelper.PermissionRequestFragment.TAG))
    }
}
