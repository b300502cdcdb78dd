package com.cydeno.bridaVik.transactions.transactionHistoryNew

import kotlinx.serialization.Serializable

@Serializable
data class CategoryInfo(
    val bannerUrl: String? = null,
    val noticeText: String? = null,
    val filterBottomItem: Int? = null,
)
