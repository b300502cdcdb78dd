package com.velvonix.tictokgame.utils

/**
 * Event to clear app data; [clearType] says why. Kind 1 (logout) clears every table.
 */
data class ClearAppDataBase(val clearType: ClearType) : Event() {

    sealed class ClearType(val kind: Int)

    data object Logout : ClearType(1)

    data object LocationChange : ClearType(2)

    data object Notification : ClearType(3)

    data object HomeRefresh : ClearType(4)

    data object CurrencyChange : ClearType(5)

    data object UserUpgradeFlow : ClearType(6)

    data class LanguageChange(val language: String) : ClearType(7)
}
