/*
 * Enumerates cellular radio technologies, with NONE as an extra value.
 */
package com.velvonix.tictokgame.data.model

enum class CellInfoType {
    NONE, CDMA, GSM, LTE, WCDMA, TDSCDMA
}
