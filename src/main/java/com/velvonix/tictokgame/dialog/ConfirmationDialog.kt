package com.velvonix.tictokgame.dialog

import android.app.Dialog

class ConfirmationDialog protected constructor() : Dialog(null) {

    /**
     * The constructor is protected, so outside code uses only this nested enum.
     */
    enum class DialogType {
        NOTIFICATION,
        CONFIRMATION,
        ACCOUNT_DELETION
    }
}
