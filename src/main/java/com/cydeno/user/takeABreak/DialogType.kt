package com.cydeno.user.takeABreak

/**
 * The dialogs of the take-a-break flow, in the order they appear: two confirmations, then the
 * notice that the break has started. type is the request code the dialog answers with.
 */
enum class DialogType(val type: Int) {
    FirstConfirmation(1),
    SecondConfirmation(2),
    BreakStarted(3),
}
