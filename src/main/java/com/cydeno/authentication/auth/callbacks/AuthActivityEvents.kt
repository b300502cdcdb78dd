/*
 * Commands the auth screens send to their host activity: close it, disable or enable touch, set
 * image padding, start SSO in a given AuthMode, open the user-block flow, show a support-chat
 * alert, or pass migration user data.
 */
package com.cydeno.authentication.auth.callbacks

import com.cydeno.authentication.auth.model.PlayStoreToGoldMigrateUserData

sealed class AuthActivityEvents {
    /**
     * The migration data may be null.
     */
    data class PlayStoreToGoldMigrate(val playStoreToGoldMigrateUserData: PlayStoreToGoldMigrateUserData?): AuthActivityEvents()
    data object CloseAuthActivity: AuthActivityEvents()
    data object DisableTouchEvents: AuthActivityEvents()
    data object EnableTouchEvents: AuthActivityEvents()
    class AlertForSupportChat(val data: String, val message: String):AuthActivityEvents()
    data object OpenUserBlockFlow: AuthActivityEvents()
    data class SetImagePadding(val addPadding: Int): AuthActivityEvents()
    class InitiateSSOLogin(val authMode: AuthMode): AuthActivityEvents()
}
