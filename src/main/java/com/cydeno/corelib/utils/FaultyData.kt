/*
 * Holds five device fault flags; hasAnyFault returns true when at least one flag is set.
 */
package com.cydeno.corelib.utils

data class FaultyData(
	val faultyBattery: Boolean,
	val faultyTemp: Boolean,
	val faultyMemory: Boolean,
	val faultyInternet: Boolean,
	val frequentCrashes: Boolean,
) {

	fun hasAnyFault(): Boolean {
		return faultyBattery || faultyTemp || faultyMemory || faultyInternet || frequentCrashes
	}
}
