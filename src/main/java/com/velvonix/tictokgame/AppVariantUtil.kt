/*
 * Always returns true, so callers always take the variant branch.
 */
package com.velvonix.tictokgame

fun isAppVariant() = true
