package com.cydeno.bridaVik.common

/**
 * Shared namespace for BridaVik analytics event constants; it declares none at present.
 */
object BridaVikAnalyticsEvents {

}
