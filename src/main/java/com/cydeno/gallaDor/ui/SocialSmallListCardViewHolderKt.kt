/*
 * Declares an empty class named SocialSmallListCardViewHolderKt with no members.
 */
package com.cydeno.gallaDor.ui

class SocialSmallListCardViewHolderKt {
}
