package com.velvonix.tictokgame.utils

import android.app.Activity
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference

/**
 * Start Web View for Result from anywhere
 *
 * @property uiHost Handling UI component
 * @property url Url to be loaded
 */
class StartWebViewForResult(
    val uiHost: WeakReference<Pair<Activity?, Fragment>>,
    val url: String
) : Event()
