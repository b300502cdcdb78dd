package com.velvonix.tictokgame.utils

import com.velvonix.tictokgame.model.NumberValidationConfig

/**
 * Checks a national phone number against the country's rules: its digit count must be one of
 * phoneNumberLengths and it must begin with one of mobileBeginWith. An empty rule, or no config,
 * places no limit.
 */
fun isValidNumber(nationalNumber: Long, config: NumberValidationConfig?): Boolean {
    if (config == null) return true
    val digits = nationalNumber.toString()
    val lengthOk = config.phoneNumberLengths.isEmpty() || digits.length in config.phoneNumberLengths
    val prefixOk = config.mobileBeginWithSet.isEmpty() || config.mobileBeginWithSet.any { digits.startsWith(it) }
    return lengthOk && prefixOk
}
