/*
 * Closed set of profile tab kinds, each fixing a numeric tab id next to a caller-given name.
 */
package com.cydeno.user.userProfile.model

sealed class ProfileTabData(val tabId:Int,val tabName:String)
{
    class UserProfile(tabName: String):ProfileTabData(1,tabName)
    /**
     * Reuses id 1, so tabId alone cannot tell this tab from UserProfile.
     */
    class OpponentProfile(tabName: String):ProfileTabData(1,tabName)
    class SuperstarProfile(tabName: String):ProfileTabData(2,tabName)
}
