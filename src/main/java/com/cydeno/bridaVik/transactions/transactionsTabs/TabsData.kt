/*
 * Serializable tab entry with value equality: two instances are equal exactly when both
 * displayName and id match.
 */
package com.cydeno.bridaVik.transactions.transactionsTabs

import kotlinx.serialization.Serializable

@Serializable
class TabsData(val displayName: String,val id:Int) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TabsData) return false

        if (displayName != other.displayName) return false
        if (id!=other.id) return false

        return true
    }

    override fun hashCode(): Int {
        var result = displayName.hashCode()
        // Mixes the id into the name hash, so equal tabs hash alike; a name hash h with id 2 gives
        // 31*h+2.
        result = 31 * result + id
        return result
    }

    override fun toString(): String {
        return "TabsData(displayName=$displayName, id=$id)"
    }

}
