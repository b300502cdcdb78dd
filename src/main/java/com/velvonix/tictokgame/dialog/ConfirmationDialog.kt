/*
 * Platform Dialog subclass whose nested DialogType enum names notification, confirmation and
 * account-deletion kinds.
 */
package com.velvonix.tictokgame.dialog

import android.app.Dialog
import android.content.Context

class ConfirmationDialog protected constructor(context: Context) : Dialog(context) {

    enum class DialogType {
        NOTIFICATION,
        CONFIRMATION,
        ACCOUNT_DELETION
    }
}
