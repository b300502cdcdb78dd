/*
 * Distinguishes two kinds of reward view; neither constant carries extra data.
 */
package com.cydeno.authentication.auth.remote.model

enum class RewardViewType {
    NORMAL_VIEW,
    ZO_TV
}
