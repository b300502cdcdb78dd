/*
 * Lists two social platforms; getType() returns each one's string, identical to its name.
 */
package com.cydeno.authentication.auth.model

enum class SocialMediaType(private val type: String) {
    FACEBOOK("FACEBOOK"),
    INSTAGRAM("INSTAGRAM");

    fun getType() = type

    companion object
}
