/*
 * An Event carrying an activity, a nullable permission list, required and enabled flags, a request
 * code and a callback.
 */
package com.velvonix.tictokgame.utils

import androidx.fragment.app.FragmentActivity

class GetPermissionsTask(
    val activity: FragmentActivity,
    val permissions: List<String>?,
    val isRequired: Boolean,
    val requestCode: Int,
    val isEnabled: Boolean,
    val permissionsTask: (Any) -> Unit
) : Event()
