package com.cydeno.bridaVik.common.models

import com.velvonix.tictokgame.commonDataModels.UserWalletType

enum class PageName(val pageName: String, val walletType: UserWalletType = UserWalletType.REGULAR) {
    WALLET_TRANSACTION("WALLET_TRANSACTION"),
    SUPER_STAR_TRANSACTION("SUPER_STAR_TRANSACTION", UserWalletType.SUPERSTAR),
    STORE_TRANSACTION("STORE_TRANSACTION"),
    HOST_TRANSACTION("HOST_TRANSACTION", UserWalletType.BUDDY_HOST),
    CS_FROM_TRANSACTION("CS_FROM_TRANSACTION"),
    CS_FROM_SUPERSTAR_TRANSACTION("CS_FROM_SUPERSTAR_TRANSACTION", UserWalletType.SUPERSTAR);

    companion object {
        fun keepsFilterData(pageName: PageName): Boolean =
            pageName == CS_FROM_TRANSACTION || pageName == CS_FROM_SUPERSTAR_TRANSACTION
    }
}
