package com.velvonix.tictokgame.utils

import androidx.fragment.app.FragmentManager

/**
 * extra, birthPlace and birthTime default to null; year and month are required.
 */
class OpenSocialBirthDetailsEditFragment(
    val fragmentManager: FragmentManager,
    val agentId: String,
    val year: Int,
    val month: Int,
    val extra: Any? = null,
    val birthPlace: String? = null,
    val birthTime: String? = null
) : Event()
