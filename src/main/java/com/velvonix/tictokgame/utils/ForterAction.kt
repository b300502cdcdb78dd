package com.velvonix.tictokgame.utils

import android.app.Activity
import android.location.Location

/**
 * ForterAction will dispatched for Forter tracking
 * @property actionType type action from [ForterActionType]
 */
class ForterAction(
    val actionType: ForterActionType
) : Event(true) {

    /**
     * The class is sealed, so a when over actionType can cover every case without an else branch.
     * Initialise holds an Activity reference, so a pending or retained action keeps that Activity
     * reachable. Most cases carry no data. LocationUpdate, SetAccountUID and SignupOrLogin carry
     * only the value they report.
     */
    sealed class ForterActionType {
        /**
         * initialise action
         * @property activity activity used for initialising
         * @property countryCode country code
         */
        data class Initialise(val activity: Activity, val countryCode: String) : ForterActionType()

        /**
         * location object will send for forter location tracking
         */
        data class LocationUpdate(val location: Location) : ForterActionType()

        /**
         * settings screen visited
         */
        data object VisitSettings : ForterActionType()

        /**
         * Removing the UID
         */
        data object RemoveAccountUID : ForterActionType()

        /**
         * set the UID
         * @property userId unique userId of the current user
         */
        data class SetAccountUID(val userId: String) : ForterActionType()

        /**
         * sending login or signup tracking status
         * @property isNewUser login or signup status
         */
        data class SignupOrLogin(val isNewUser: Boolean) : ForterActionType()

        /**
         * transaction history visited
         */
        data object VisitTransactionHistory : ForterActionType()

        /**
         * add cash visited
         */
        data object VisitAddCash : ForterActionType()

        /**
         * App in background
         */
        data object AppInBackground : ForterActionType()
    }
}
