package com.cydeno.user.userProfile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * The "tabTitle" key fills opponentTabName. isProfilePrivate is never read from JSON: it is worked
 * out from privateProfileMsg, so a null or empty message means a public profile. Fields with no
 * default must be present for decoding to succeed.
 */
@Serializable
data class OpponentProfile(

    /** Tab name */
    @SerialName("tabTitle") val opponentTabName: String,

    val csInfo: String? = null,

    /** Background url */
    val backgroundImageUrl: String,

    /** Opponent's loyalty level */
    val opponentLoyaltyLevel: Int,

    /** User's loyalty level */
    val userLoyaltyLevel: Int,

    /** Opponent Account details*/
    val userInfo: OpponentInfo,

    /** Model has all the information which is required for Versus section */
    val versus: Versus? = null,

    /** Model has all the information which is required for most played section */
    val mostPlayed: MostPlayed? = null,

    /** Model has all the information which is required for leader board section */
    val leaderBoard: LeaderBoard? = null,

    /** List of integers indicating the order in which the models should be displayed on screen */
    val displayOrder: List<Int>,

    /** The dialog shown for this opponent profile, when the server sends one */
    val dialogInfo: ProfileDialogInfo? = null,

    /** In case of private profile */
    val privateProfileMsg: String? = null,

    /** Derived from privateProfileMsg; not serialized */
    @Transient
    val isProfilePrivate : Boolean = !privateProfileMsg.isNullOrEmpty()
)
