/*
 * Declares an empty singleton object with no members.
 */
package com.cydeno.user.userProfile

object SocialMediaLoginHelper
