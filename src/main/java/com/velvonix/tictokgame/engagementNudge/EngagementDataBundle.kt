/*
 * Defines a closed set of analytics payloads, one per nudge kind, each carrying only the fields
 * that kind reports.
 */
package com.velvonix.tictokgame.engagementNudge

/**
 * Because the class is sealed, the handler's when expressions must cover every subclass, so adding
 * one forces both mappings to be updated.
 */
sealed class EngagementDataBundle{
    /**
     * nudgeId is nullable in every subclass.
     */
    class LiveopsPopUpBundle(val nudgeId:String?): EngagementDataBundle()
    class IncentiveBundle(val nudgeId: String?,val eventPage: String, val urgency:Boolean): EngagementDataBundle()
    class GenericBundle(val nudgeId: String?,val eventPage: String,val urgency: Boolean, val deeplink: String, val nudgeType:String): EngagementDataBundle()
    class FeatureBundle(val nudgeId: String?,val eventPage: String,val featureType: String, val deeplink: String): EngagementDataBundle()
    class GamePromoBundle(val nudgeId:String?): EngagementDataBundle()
}
