/*
 * Memberless marker for fields, kept at runtime by Kotlin's default retention.
 */
package com.velvonix.tictokgame.util

@Target(AnnotationTarget.FIELD)
annotation class Exclude
