package com.cydeno.authentication.auth.callbacks

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Authentication mode sealed hierarchy with Parcelable support.
 */
@Parcelize
sealed class AuthMode(val code: Int) : Parcelable {

    @Parcelize
    data object Mobile : AuthMode(1)

    @Parcelize
    data object MisCallFlow : AuthMode(4)

    @Parcelize
    data object OneTapFlow : AuthMode(5)

    @Parcelize
    data object OtpFlow : AuthMode(6)

    @Parcelize
    data object GuestLogin : AuthMode(7)

    @Parcelize
    data object GoogleSSO : AuthMode(8)

    @Parcelize
    data object FacebookSSO : AuthMode(9)

    /**
     * Unknown codes, such as 2 or 3, resolve to Mobile through fromCode rather than failing.
     */
    companion object {
        /**
         * Map of all AuthMode instances by their code for efficient lookups.
         */
        private val modesLazy: Lazy<Map<Int, AuthMode>> = lazy {
            // The map is keyed by code, so list order does not matter; a duplicate code would keep
            // only the last entry.
            listOf(
                Mobile,
                OneTapFlow,
                MisCallFlow,
                OtpFlow,
                GoogleSSO,
                FacebookSSO,
                GuestLogin,
            ).associateBy { it.code }
        }

        private val modes: Map<Int, AuthMode>
            get() = modesLazy.value

        /**
         * Get AuthMode instance from code.
         * @param code The authentication mode code
         * @return The corresponding AuthMode instance, or Mobile as default
         */
        fun fromCode(code: Int): AuthMode = modes[code] ?: Mobile

        /**
         * Get the simple class name of the given mode.
         * @param mode The AuthMode instance
         * @return The simple class name, or empty string if it has none
         */
        fun getModeName(mode: AuthMode): String = mode::class.simpleName ?: ""
    }
}
