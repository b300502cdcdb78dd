/*
 * Declares an empty singleton object visible only inside this file.
 */
package com.velvonix.tictokgame.remote

private object AES256
