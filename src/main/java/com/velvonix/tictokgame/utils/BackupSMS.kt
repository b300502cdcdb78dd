/*
 * Singleton Event with no data, built with Event's default argument.
 */
package com.velvonix.tictokgame.utils

object BackupSMS: Event()
