package com.cydeno.user.takeABreak

/**
 * Request codes of the account dialogs: the take-a-break flow's, in the order they appear (two
 * confirmations, then the notice that the break has started), and the account-deletion ones
 * (the settings screen's and the final confirmation's). type is the request code the dialog
 * answers with.
 */
enum class DialogType(val type: Int) {
    FirstConfirmation(1),
    SecondConfirmation(2),
    BreakStarted(3),
    AccountDeletion(4),
    AccountDeletionConfirmation(5),
    // Self-restraint dialogs on the home screen (their values are the dialogs' request codes).
    ReadyToPlay(6),
    RestartConfirmation(7),
    Timer(8),
    ShowTimer(9),
    HideTimer(10),
    WelcomeBack(11),
}
