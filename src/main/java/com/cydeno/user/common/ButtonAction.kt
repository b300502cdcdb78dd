package com.cydeno.user.common

// 1= OK, 3=CLOSE, 6=DELETE, 7=DEACTIVATE, 8=CONTINUE
enum class ButtonAction(val type: Int) {
    /**
     * Codes have gaps; map from type, never from ordinal.
     */
    OK(1),
    CLOSE(3),
    DELETE(6),
    DEACTIVATE(7),
    CONTINUE(8)
}
