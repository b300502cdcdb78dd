package com.cydeno.bridaVik.common.models

enum class PageName(val pageName: String) {
    WALLET_TRANSACTION("WALLET_TRANSACTION"),
    SUPER_STAR_TRANSACTION("SUPER_STAR_TRANSACTION"),
    STORE_TRANSACTION("STORE_TRANSACTION"),
    HOST_TRANSACTION("HOST_TRANSACTION"),
    CS_FROM_TRANSACTION("CS_FROM_TRANSACTION"),
    CS_FROM_SUPERSTAR_TRANSACTION("CS_FROM_SUPERSTAR_TRANSACTION");

    companion object {
        fun keepsFilterData(pageName: PageName): Boolean =
            pageName == CS_FROM_TRANSACTION || pageName == CS_FROM_SUPERSTAR_TRANSACTION
    }
}
