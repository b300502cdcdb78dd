package com.velvonix.tictokgame.utils

import androidx.fragment.app.FragmentManager

/**
 * formData, requestKey and requestDataKey default to null; source and formId are required.
 */
class OpenSocialBirthDetailsEditFragment(
    val fragmentManager: FragmentManager,
    val agentId: String,
    val source: Int,
    val formId: Int,
    val formData: Any? = null,
    val requestKey: String? = null,
    val requestDataKey: String? = null
) : Event()
