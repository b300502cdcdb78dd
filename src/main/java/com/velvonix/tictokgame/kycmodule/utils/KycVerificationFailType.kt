/*
 * Names which identity field failed KYC verification, each with its string type.
 */
package com.velvonix.tictokgame.kycmodule.utils

enum class KycVerificationFailType(val type: String) {
    NONE(""),
    DOB("DOB"),
    ID_NUMBER("ID_NUMBER"),
    ADDRESS("ADDRESS"),
    NAME("NAME");
}
