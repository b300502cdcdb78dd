/*
 * A marker annotation for classes, kept only in source.
 */
package com.velvonix.tictokgame

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
annotation class AddAnnotations
