/*
 * Converts app-side data into the response models sent back to the baazi module: the private table
 * config entity and the list of local contacts.
 */
package com.velvonix.tictokgame.util.ipc

import com.velvonix.tictokgame.data.model.LocalContactEntry
import com.velvonix.tictokgame.database.roomDatabase.entities.PrivateTableConfigEntity
import com.cydeno.model.unityResponse.GameCategories
import com.cydeno.model.unityResponse.LocalContactList
import com.cydeno.model.unityResponse.PhoneContactResponse
import com.cydeno.model.unityResponse.PrivateTableConfigResponse

/**
 * The arguments are positional, so their order must match the PrivateTableConfigResponse
 * constructor. A null gameCategories stays null.
 */
fun mapPrivateTableConfig(privateTableConfigEntity: PrivateTableConfigEntity) =
    PrivateTableConfigResponse(
        privateTableConfigEntity.maxInvitePlayers,
        privateTableConfigEntity.maxGameCategories,
        privateTableConfigEntity.maxLivePlayers,
        privateTableConfigEntity.maxGames,
        privateTableConfigEntity.presetBootAmounts,
        privateTableConfigEntity.gameCategories?.map {
            GameCategories(it.categoryId, it.categoryName, it.categoryOrderRank)
        },
        privateTableConfigEntity.bannerImageUrl
    )

fun mapUserContact(list: List<LocalContactEntry>?) = list?.let {
    // A null list gives null, and an empty list gives a LocalContactList with no entries. Only the
    // name and mobile number are kept from each entry.
    LocalContactList(contactsList = it.map { PhoneContactResponse(it.name, it.mobileNumber) })
}
