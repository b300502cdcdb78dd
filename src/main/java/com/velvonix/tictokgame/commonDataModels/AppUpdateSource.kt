/*
 * Enumerates app update sources, each mapped to a fixed string in value.
 */
package com.velvonix.tictokgame.commonDataModels

/**
 * The value strings mix camelCase and snake_case, so compare them exactly as written.
 */
enum class AppUpdateSource(val value: String) {
    NONE("none"),
    DEEPLINK("deepLink"),
    BAAZI_CARD_CLICK("baazi_card_click"),
    APP_UPDATE_ACTIVITY("app_update_activity"),
    SETTINGS("settings"),
    TOP_POPUP("top_popup"),
    HOME_CONFIG("home_config"),
    AUTHENTICATION_LOGIN_ALERT_POPUP("authentication_login_alert_popup"),
    FORMAT_UPDATE("format_update"),

}
