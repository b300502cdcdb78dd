package com.cydeno.bridaVik.payins.models

enum class InfoDialogCtaType(val type: Int) {
    WebView(1),
    Deeplink(2),
    Dismiss(3);

    companion object {
        fun fromType(type: Int): InfoDialogCtaType = entries.find { it.type == type } ?: Dismiss
    }
}
