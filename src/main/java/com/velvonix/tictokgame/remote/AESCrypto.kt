/*
 * Declares an empty public singleton object with no members.
 */
package com.velvonix.tictokgame.remote

object AESCrypto
