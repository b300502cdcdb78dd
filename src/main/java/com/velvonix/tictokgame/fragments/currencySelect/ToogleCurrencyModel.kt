/*
 * Gson-filled holder for the currency picker: a list of currency options plus button and warning
 * text, with value equality over all three fields.
 */
package com.velvonix.tictokgame.fragments.currencySelect

import com.google.gson.annotations.SerializedName

class ToogleCurrencyModel {
    /**
     * These are lateinit, so reading one that Gson never set throws
     * UninitializedPropertyAccessException; equals, hashCode and toString read all three.
     */
    @SerializedName("currencies")
    lateinit var currencies : ArrayList<ToggleCurrencyDetailsData>

    @SerializedName("buttonTitle")
    lateinit var buttonTitle : String

    @SerializedName("warningText")
    lateinit var warningText : String

    /** The currencies offered (currencies). */
    val data: ArrayList<ToggleCurrencyDetailsData> get() = currencies

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToogleCurrencyModel) return false
        if (currencies != other.currencies) return false
        if (buttonTitle != other.buttonTitle) return false
        if (warningText != other.warningText) return false
        return true
    }

    /**
     * Combines the same three fields that equals compares with a multiplier of 31, so equal models
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = currencies.hashCode()
        result = 31 * result + buttonTitle.hashCode()
        result = 31 * result + warningText.hashCode()
        return result
    }

    override fun toString(): String {
        return "ToogleCurrencyModel(currencies=$currencies, buttonTitle=$buttonTitle, warningText=$warningText)"
    }
}
