package com.cydeno.user.takeABreak

/**
 * What a take-a-break dialog button does, by the btnId the server gives it (CtaObject.btnId):
 * go on with the break, or close the app once the break has started. The codes follow
 * common.ButtonAction (1 = OK, 3 = CLOSE).
 */
enum class ButtonActionType(val btnId: Int) {
    Okay(1),
    Close(2),
    CloseApp(3),
    OpenCustomerSupport(4),
}
