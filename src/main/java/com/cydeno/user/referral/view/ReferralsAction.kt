/*
 * Actions the view model sends to the view; opening the rules screen carries its rules data.
 */
package com.cydeno.user.referral.view

import com.cydeno.user.referral.model.RulesData

internal sealed class ReferralsAction {

    data class OpenRulesScreen(
        val rulesData: RulesData,
    ) : ReferralsAction()

}
