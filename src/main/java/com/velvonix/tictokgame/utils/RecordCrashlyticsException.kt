/*
 * Event wrapping a Throwable, built with Event's no-argument constructor.
 */
package com.velvonix.tictokgame.utils

class RecordCrashlyticsException(val error : Throwable) : Event()
