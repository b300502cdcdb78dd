/*
 * Holds a background image URL that can be replaced after creation, and a logo.
 */
package com.cydeno.authentication.auth.repository

data class BackgroundImageData(var backgroundImgUrl: String?, val backgroundLogo: String?)
