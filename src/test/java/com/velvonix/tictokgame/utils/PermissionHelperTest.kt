package com.velvonix.tictokgame.utils

import android.Manifest
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.velvonix.tictokgame.data.model.GeoLocationControls
import com.velvonix.tictokgame.data.model.HomeGeoPermissionsModel
import com.velvonix.tictokgame.data.model.PermissionType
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

    /** The app-launch location of a home config that asks for medium accuracy asks the system for coarse location, as the accuracy names. */
    @Test
    fun mediumAccuracyLocationAsksForCoarseLocation() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val permissions = Gson().fromJson("""{"geoRelatedPermissions": [{"type": "APP_LAUNCH", "listOfPermissions":
            [{"name": "GEO_LOCATION", "allowToExplore": true, "timerValue": 0, "property": "MEDIUM_ACCURACY"}]}], "otherPermissions": []}""",
            HomeGeoPermissionsModel::class.java)
        GeolocationPermissionHelper.init(permissions, GeoLocationControls(isUpdate = false, blanketBan = false))

        GeolocationPermissionHelper.requestLocationPermission(activity, null)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(Manifest.permission.ACCESS_COARSE_LOCATION), shadowOf(activity).lastRequestedPermission?.requestedPermissions?.toList())
    }

    /** A request that ends with no results (cancelled) leaves a never-asked permission askable, not "don't ask again". */
    @Test
    fun cancelledRequestDoesNotMarkPermissionPermanentlyDenied() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val denials = mutableListOf<Boolean>()
        val listener = object : PermissionHelper.PermissionResultListener {
            override fun onPermissionDenied(permissionResult: PermissionHelper.PermissionResult, permanentlyDenied: Boolean) {
                denials.add(permanentlyDenied)
            }
        }
        val helper = PermissionHelper(false)
        helper.requestPermissions(activity, listOf(PermissionHelper.Permission(Manifest.permission.RECORD_AUDIO, listener)))
        shadowOf(Looper.getMainLooper()).idle()

        val request = activity.supportFragmentManager.findFragmentByTag(PermissionHelper.PermissionRequestFragment.TAG)!!
        @Suppress("DEPRECATION")
        request.onRequestPermissionsResult(4201, emptyArray(), IntArray(0))

        assertEquals(listOf(false), denials)
        assertEquals(true, helper.canRequestPermissions(listOf(Manifest.permission.RECORD_AUDIO)))
    }

    /** A country confirmed while the controls carry a blanket ban shows the ban dialog once. */
    @Test
    fun countryConfirmedUnderBanShowsOneBanDialog() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        GeolocationPermissionHelper.activity = activity

        GeolocationPermissionHelper.onSelectionConfirmed(GeoLocationControls(isUpdate = false, blanketBan = true), PermissionType.AppLaunch, false)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, activity.supportFragmentManager.fragments.count { it is GeolocationStandardDialog })
        GeolocationPermissionHelper.geoControls = null
        GeolocationPermissionHelper.release()
    }

    /** A tap on "Proceed anyways" of the location permission dialog runs the permission check again. */
    @Test
    fun proceedTapOnPermissionDialogRunsPermissionCheck() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var checks = 0
        val vh = object : PermissionDialogVH(activity, false, object : PermissionDialogVH.PermissionListener {
            override fun onPermissionGranted() {}
            override fun onLocationPermissionDenied() {}
            override fun getRequestCode() = 0
        }) {
            override fun onPermissionReady(): Boolean { checks++; return true }
            override fun getPermissionName() = Manifest.permission.ACCESS_FINE_LOCATION
            override fun dismiss() {}
        }
        vh.showDialog(gpsDenied = false, hasSettings = true)
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = activity.supportFragmentManager.fragments.first { it is PermissionStandardDialog } as PermissionStandardDialog
        val root = dialog.requireDialog().window!!.decorView
        val label = activity.getString(com.velvonix.tictokgame.core.R.string.layout_button_proceed_anyways)
        val button = views(root).first { it is TextView && it.text.toString() == label }
        val at = IntArray(2).also { button.getLocationInWindow(it) }
        val x = at[0] + button.width / 2f
        val y = at[1] + button.height / 2f
        val t = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, checks)
    }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
}
