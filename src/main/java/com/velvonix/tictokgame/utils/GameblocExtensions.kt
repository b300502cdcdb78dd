package com.velvonix.tictokgame.utils

import android.os.Bundle
import com.velvonix.tictokgame.model.CurrencyConfig
import com.velvonix.tictokgame.user.User
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/** The bundle's entries with each value as its string form; null values become "null". */
fun bundleToStringMap(bundle: Bundle): Map<String, String> =
    bundle.keySet().associateWith { key -> bundle.get(key).toString() }

/** The signed-in user's currency config as a JSON string. */
fun getCurrencyConfigString(): String =
    Json.encodeToString<CurrencyConfig>(User.defaultUser.interfaceSettings.currencyConfig)
