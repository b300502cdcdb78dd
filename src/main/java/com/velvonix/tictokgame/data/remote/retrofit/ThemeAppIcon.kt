/*
 * Maps numeric theme icon types to fully qualified component names.
 */
package com.velvonix.tictokgame.data.remote.retrofit

enum class ThemeAppIcon(val type: Int, val icon: String) {
    DEFAULT_ICON_PLACEHOLDER(-1, "com.velvonix.tictokgame.DefaultIconPlaceholder"),
    APP_ICON_DEFAULT(0, "com.velvonix.tictokgame.DefaultAppIcon"),
    APP_ICON_PRIMARY(2, "com.velvonix.tictokgame.PrimaryThemeAppIcon"),
    APP_ICON_NEW_YEAR(3, "com.velvonix.tictokgame.NewYearThemeAppIcon");

    companion object {
        /**
         * Null or an unknown type such as 1 falls back to APP_ICON_DEFAULT.
         */
        fun fromType(integer: Int?): ThemeAppIcon {
            return values().find { icon -> icon.type == integer } ?: APP_ICON_DEFAULT
        }
    }
}
