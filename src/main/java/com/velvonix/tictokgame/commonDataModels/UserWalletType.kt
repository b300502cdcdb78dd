package com.velvonix.tictokgame.commonDataModels

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Enum class representing different types of user wallets
 * 1 - REGULAR
 * 2 - SUPERSTAR
 * 3 - BUDDY_HOST
 */
@Parcelize
enum class UserWalletType(val type: Int) : Parcelable {

    /**
     * fromType matches on these numbers, so renumbering one makes its old code resolve to REGULAR.
     */
    REGULAR(1),     // Default user wallet type
    SUPERSTAR(2),
    BUDDY_HOST(3);

    companion object {
        // Helper function to get UserWalletType by its type value, falling back to REGULAR
        fun fromType(type: Int): UserWalletType {
            // Unknown codes, including 0 or negatives, fall back to REGULAR instead of throwing.
            return entries.find { it.type == type } ?: REGULAR
        }
        fun isSuperstar(walletType: UserWalletType): Boolean{
            return (
                    SUPERSTAR == walletType
                    )
        }
    }
}
