/*
 * Describes an auth status screen's content: visibility, Lottie URL, title and message, with
 * titles read from string resources through getStringFromHelper.
 */
package com.cydeno.authentication.auth.callbacks

import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.network.R
import com.velvonix.tictokgame.utils.getStringFromHelper

sealed class AuthStateEvents(
    val isVisible: Boolean,
    val lottieUrl: String?,
    open val title: String?,
    open val message: String?
) {
    /**
     * A singleton, so its title string is resolved once, when the object is first initialised.
     */
    data object AuthInProgress : AuthStateEvents(
        isVisible = true,
        lottieUrl = LottieHelper.LottieDetails.SSO_LOADING_DARK.url,
        title = getStringFromHelper(com.cydeno.authentication.R.string.auth_in_progress_title),
        message = null
    )

    /**
     * Falls back to auth_success_title only when title is null; an empty title is kept as given.
     */
    class AuthSuccess(
        title: String? = null,
        override val message: String? = null
    ) : AuthStateEvents(
        isVisible = true,
        lottieUrl = LottieHelper.LottieDetails.LOTTIE_GENERIC_SUCCESS_LIGHT.url,
        title = title ?: getStringFromHelper(com.cydeno.authentication.R.string.auth_success_title),
        message = message
    )

    /**
     * Title uses the imported R rather than the authentication R; message is overridden as
     * non-null description.
     */
    class AuthFailure(description: String) :
        AuthStateEvents(
            isVisible = true,
            lottieUrl = LottieHelper.LottieDetails.LOTTIE_GENERIC_PENDING.url,
            title = getStringFromHelper(R.string.auth_failure_title),
            message = description
        ) {
        override val message: String = description
    }

    /**
     * Shows no animation; progress is held on this class and not passed to the base.
     */
    class AuthTimerProgress(val progress: Long) : AuthStateEvents(
        isVisible = true,
        lottieUrl = null,
        title = getStringFromHelper(com.cydeno.authentication.R.string.auth_in_progress_title),
        message = null
    )

    /**
     * Only subtype with isVisible false, and every other field is null.
     */
    data object HideAuthStateScreen : AuthStateEvents(
        isVisible = false,
        lottieUrl = null,
        title = null,
        message = null
    )

}
