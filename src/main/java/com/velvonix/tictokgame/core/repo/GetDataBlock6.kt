/*
 * Runs the given suspending block and returns its result unchanged.
 */
package com.velvonix.tictokgame.core.repo

suspend fun getDataBlock6(block: suspend () -> Any?): Any? = block()
