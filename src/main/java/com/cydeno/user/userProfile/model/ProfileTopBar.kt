/*
 * Picks which top bar a profile screen shows; every variant carries its ProfileTabData, and only
 * some add header fields.
 */
package com.cydeno.user.userProfile.model

import com.velvonix.tictokgame.model.CTALockedData

sealed class ProfileTopBar(val tabData: ProfileTabData)
{
    /**
     * Title and lock data are both nullable, so callers must handle either one being absent.
     */
    class UserProfileTopBar(val title:String?,val lockData: CTALockedData?,profileTabData: ProfileTabData):ProfileTopBar(profileTabData)
    class OpponentProfileTopBar(val title:String?,profileTabData: ProfileTabData):ProfileTopBar(profileTabData)
    /**
     * Has no title or lock data, only the tab data.
     */
    class SuperstarProfileTopBar(profileTabData: ProfileTabData):ProfileTopBar(profileTabData)

}
