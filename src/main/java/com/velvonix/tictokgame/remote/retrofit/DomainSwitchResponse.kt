/*
 * Body of a 369 domain-switch response; toastMessage is empty when absent.
 */
package com.velvonix.tictokgame.remote.retrofit

import kotlinx.serialization.Serializable

@Serializable
data class DomainSwitchResponse(
    val domain: String,
    val toastMessage: String = ""
)
