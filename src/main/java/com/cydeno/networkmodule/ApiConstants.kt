/*
 * Declares a singleton object that has no members here.
 */
package com.cydeno.networkmodule

object ApiConstants
