/*
 * Two result kinds: one for fragment close, one for notifying the server of a spinner click.
 */
package com.velvonix.tictokgame.spinner

enum class SpinnerDialogFragmentResultType {
    NOTIFY_ON_FRAGMENT_CLOSE,
    NOTIFY_SERVER_OF_SPINNER_CLICKED
}
