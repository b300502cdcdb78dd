/*
 * An Event carrying a fragment and a request code, with an optional bundle and an activity-result
 * launcher that both default to null.
 */
package com.velvonix.tictokgame.utils

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment

class HandleAmountBreakupEvent(
    val currentFragment: Fragment,
    val requestCode: Int,
    var bundle: Bundle? = null,
    val launcher: ActivityResultLauncher<Intent>? = null,
) : Event()
