/*
 * Two result kinds, named for fragment close and spinner-click notification.
 */
package com.velvonix.tictokgame.spinner

enum class SpinnerFragmentResultType {
    NOTIFY_ON_FRAGMENT_CLOSE,
    NOTIFY_SERVER_OF_SPINNER_CLICKED
}
