/*
 * Two web view installation choices, each carrying a numeric type code.
 */
package com.velvonix.tictokgame.ui.baazi

enum class WebViewInstallationActions(val type: Int) {
    INSTALL(1),
    QUIT(2),
}
