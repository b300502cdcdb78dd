/*
 * Top bar entry contract; TopBarItemSerializer picks the concrete class when decoding.
 */
package com.cydeno.user.referral.model

import kotlinx.serialization.Serializable

@Serializable(TopBarItemSerializer::class)
interface TopBarItem {

    val type: TopBarItemType
    val name: String
    val icon: String
}
