/*
 * A marker interface with no members, implemented by both SSO flow classes.
 */
package com.cydeno.authentication.sso

internal interface SSOActionInterface
