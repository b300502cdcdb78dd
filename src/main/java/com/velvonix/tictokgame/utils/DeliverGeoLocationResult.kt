package com.velvonix.tictokgame.utils

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.velvonix.tictokgame.data.model.GeoLocationControls

/**
 * Delivers the [GeoLocationControls] result to the [Fragment]'s [onActivityResult] method
 */
internal fun deliverGeoLocationResult(
    fragment: Fragment, requestCode: Int, controls: GeoLocationControls
) {
    // Calls the fragment's onActivityResult directly with RESULT_OK, so the controls arrive under
    // the key "geoLocationController" without going through an activity.
    Intent().run {
        putExtra("geoLocationController", controls)
        fragment.onActivityResult(requestCode, Activity.RESULT_OK, this)
    }
}
