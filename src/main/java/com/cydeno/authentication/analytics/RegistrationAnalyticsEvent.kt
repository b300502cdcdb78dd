/*
 * Groups nested analytics objects that currently declare no members.
 */
package com.cydeno.authentication.analytics

object RegistrationAnalyticsEvent {
    object Params

    object OtpProcess
}
