/*
 * Outcome of a click on the reward screen, either success or failure.
 */
package com.cydeno.authentication.auth.preSignupRewards

enum class RewardScreenClickStatus{
    Success,
    Failed
}
