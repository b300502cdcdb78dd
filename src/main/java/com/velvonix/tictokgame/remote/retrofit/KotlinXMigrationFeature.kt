/*
 * A class annotation kept at runtime, carrying an optional array of names.
 */
package com.velvonix.tictokgame.remote.retrofit

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class KotlinXMigrationFeature(val names: Array<String> = [])
