/*
 * Declares a singleton with a nested Params singleton; neither declares members.
 */
package com.cydeno.filedownloader

object AnalyticsEvents {

    object Params {
    }

}
