/*
 * Gson-mapped description, terms and date payload for a leaderboard, extending BaseErrorModel. Its
 * five properties are lateinit and are assigned after construction rather than through a
 * constructor. Until they are set, any of them can still be uninitialized.
 */
package com.cydeno.leaderboard.ui.models

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.BaseErrorModel

class LeaderInfoData : BaseErrorModel(){
    @SerializedName("description")
    lateinit var description: String

    /**
     * This JSON key is snake_case, while the other keys here are camelCase.
     */
    @SerializedName("terms_and_condition")
    lateinit var termsAndCondition: String

    @SerializedName("details")
    lateinit var details: ArrayList<Details>

    @SerializedName("startDate")
    lateinit var startDate: TimeDetails

    @SerializedName("endDate")
    lateinit var endDate: TimeDetails

    /**
     * Reading an unset lateinit property throws UninitializedPropertyAccessException. So equals,
     * past its identity and type checks, and also hashCode and toString, all throw until every
     * field has been assigned. equals compares only the five properties declared here.
     */
    override fun equals(other: Any?): Boolean {
        if(this === other)
        {
            return true
        }
        if (other !is LeaderInfoData){
            return false
        }
        if (description != other.description){
            return false
        }
        if (termsAndCondition != other.termsAndCondition){
            return false
        }
        if (details != other.details){
            return false
        }
        if (startDate != other.startDate){
            return false
        }
        if (endDate != other.endDate){
            return false
        }
        return true
    }

    /**
     * Combines the five property hashes with multiplier 31 in declaration order, matching the
     * fields that equals compares.
     */
    override fun hashCode(): Int {
        var result = description.hashCode()
        result = 31 * result + termsAndCondition.hashCode()
        result = 31 * result + details.hashCode()
        result = 31 * result + startDate.hashCode()
        result = 31 * result + endDate.hashCode()
        return result
    }

    override fun toString(): String {
        return "LeaderInfoData(description=$description, termsAndCondition=$termsAndCondition, details=$details, startDate=$startDate, endDate=$endDate)"
    }
}
