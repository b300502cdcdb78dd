/*
 * Declares an empty public singleton object holding no constants or members.
 */
package com.velvonix.tictokgame.remote

object ApiConst
