/*
 * Payload-free navigation events: open the rewards screen or intelligent login.
 */
package com.cydeno.authentication.auth.viewModel

sealed class PlayStoreFragmentEvents {
    object OpenRewardsScreen : PlayStoreFragmentEvents()
    object OpenIntelligentLoginFragment : PlayStoreFragmentEvents()
}
