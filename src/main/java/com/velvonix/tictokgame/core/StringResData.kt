/*
 * Declares an empty class with no fields or behaviour.
 */
package com.velvonix.tictokgame.core

class StringResData
