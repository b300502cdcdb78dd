/*
 * Receives AutoClickAndFlingDetector alerts when its click or fling thresholds are met.
 */
package com.cydeno.baazi

interface AutoClickAndFlingListener {

    fun onFlingTriggered()

    fun onClickTriggered()

}
