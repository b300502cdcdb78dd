/*
 * Contract for pushing a display name and an image URL, either of which may be null, into a
 * profile view.
 */
package com.velvonix.tictokgame.compundViews.topBarHandler

interface ProfileUIHandler {
    fun updateProfile(name: String?, imageUrl: String?)
}
