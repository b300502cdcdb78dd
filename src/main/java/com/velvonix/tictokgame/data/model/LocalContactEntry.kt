/*
 * Holds one contact as a Room table row that Gson reads and writes under the SerializedName keys
 * and Java serialization can also carry.
 */
package com.velvonix.tictokgame.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Entity()
data class LocalContactEntry(

    @SerializedName("id")
    @PrimaryKey
    val id: Long = 0,

    @SerializedName("contactId")
    val contactId: Long = 0,


    @SerializedName("userId")
    val userId: String = "",

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("profileUrl")
    val profileUrl: String? = null,

    @SerializedName("isInvited")
    val isInvited: Boolean? = false,

    @SerializedName("mobileNumber")
    val mobileNumber: String? = null,

    @SerializedName("email_id")
    val emailid: String? = "",

    @SerializedName("is_uploaded_new")
    var isUploadedAgain: Boolean = false

) : Serializable
