/*
 * Base type for the selection state of the required checkbox.
 */
package com.cydeno.authentication.auth.preSignupRewards

sealed class RequireCheckboxSelectionState
