/*
 * Parcelable auth flow kinds, each with a numeric id and optional data: MANUAL has id 1 and no
 * data, while INTELLIGENT has id 2 and carries its value.
 */
package com.cydeno.authentication.auth.callbacks

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class AuthFlow(val flowId: Int, val flowData: String?): Parcelable {
    companion object{
        internal fun getFlowName(flow: AuthFlow): String {
            // Uses the runtime subclass's simple name, for example "INTELLIGENT" for
            // INTELLIGENT("x").
            return flow::class.simpleName ?: ""
        }
    }

    @Parcelize
    data object MANUAL: AuthFlow(1, null)

    @Parcelize
    class INTELLIGENT(val value: String?): AuthFlow(2, value)
}
