/*
 * Declares an empty singleton object with no constants or members.
 */
package com.cydeno.gt.remote

object ApiConst
