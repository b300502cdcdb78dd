/*
 * Stateless selection state for when the required checkbox is selected.
 */
package com.cydeno.authentication.auth.preSignupRewards

data object RequiredCheckboxSelectedState : RequireCheckboxSelectionState()
