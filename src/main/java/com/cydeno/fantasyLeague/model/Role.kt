/*
 * Player role model that kotlinx.serialization can encode and Android can pass between components
 * as a Parcelable.
 */
package com.cydeno.fantasyleague.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Role(val roleId: Int,
                val roleShortName: String,
                val roleFullName: String,
                val playerCount: Int ) : Parcelable {

}
