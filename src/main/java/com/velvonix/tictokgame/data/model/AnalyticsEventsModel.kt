/*
 * Holds analytics settings for a user cohort: vendor categories and a list of events. Gson reads
 * them from JSON keys that differ from the property names, and Room stores them as a row keyed by
 * id. It also implements java.io.Serializable, so a whole instance can be passed wherever that
 * interface is accepted.
 */
package com.velvonix.tictokgame.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Room does not generate id here, so rows that keep the default of 0 all share the same primary
 * key.
 */
@Entity
class AnalyticsEventsModel(
    @PrimaryKey var id: Long = 0,
    @SerializedName("user_cohort") var userCohort:String = "",
    @SerializedName("categories") var vendorCategories: VendorCategories? = null,
    @SerializedName("events") var events: List<Events>? = null
): Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnalyticsEventsModel) return false

        if (id != other.id) return false
        if (userCohort != other.userCohort) return false
        if (vendorCategories != other.vendorCategories) return false
        if (events != other.events) return false

        return true
    }

    /**
     * A null category or event list hashes as 0, which agrees with equals, where two nulls count
     * as equal.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + userCohort.hashCode()
        result = 31 * result + (vendorCategories?.hashCode() ?: 0)
        result = 31 * result + (events?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AnalyticsEventsModel(id=$id, userCohort=$userCohort, vendorCategories=$vendorCategories, events=$events)"
    }
}
