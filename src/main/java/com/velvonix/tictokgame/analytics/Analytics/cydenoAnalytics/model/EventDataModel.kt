package com.velvonix.tictokgame.analytics.Analytics.cydenoAnalytics.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.analytics.R
import com.velvonix.tictokgame.utils.getFormattedString
import java.io.Serializable

@Entity
data class EventDataModel(@PrimaryKey val id: Long = 0,
                          @SerializedName("event") val eventName: String,
                          @SerializedName("regid") val regId: String? = "",
                          @SerializedName("type") val eventType: Int = 0,
                          @SerializedName("data") val data: String? = "",
                          @SerializedName("ts") val timeStamp: Long = 0,
                          @SerializedName("v") val appVersion: Int = 5032,
                          @SerializedName("status") var status: Int? = EventStatus.DEFAULT.type,
                          @SerializedName("gaid") val gaid: String? = "",
                          @SerializedName("appType") val appType: String = getFormattedString(R.string.secondString),
      ) : Serializable {
    /**
     * An event to send: its name, the user it is for (sent as regid), the time, the application it
     * came from (sent as its type), its properties as JSON and the advertising id.
     */
    @androidx.room.Ignore
    constructor(
        event: String,
        uid: String?,
        timestamp: Long,
        applicationId: Int,
        props: String?,
        gpAdId: String?,
    ) : this(eventName = event, regId = uid, eventType = applicationId, data = props, timeStamp = timestamp, gaid = gpAdId)

    /** The event's row id. */
    val eventId: Long get() = id
}
