/*
 * Declares an empty class with no members or behavior.
 */
package com.cydeno.authentication.auth.compoundViews

class AuthStateCompoundViewKt
