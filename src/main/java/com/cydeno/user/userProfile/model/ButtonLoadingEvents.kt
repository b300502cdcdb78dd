/*
 * Three signals, with no data attached, for putting a profile button into a loading, idle or
 * followed state.
 */
package com.cydeno.user.userProfile.model

enum class ButtonLoadingEvents() {
    ShowButtonLoading,
    RemoveButtonLoading,
    ShowFollowedButton
}
