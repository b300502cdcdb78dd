/*
 * Marker annotation for fields; it carries no values and stays readable at runtime.
 */
package com.velvonix.tictokgame

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class Exclude()
