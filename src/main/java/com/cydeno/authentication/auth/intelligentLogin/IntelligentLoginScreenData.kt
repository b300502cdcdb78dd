/*
 * Holds the text, user entries and flags that a login screen shows.
 */
package com.cydeno.authentication.auth.intelligentLogin

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IntelligentLoginScreenData(
    val intelligentLoginHeading: String,
    val descriptionText: String?,
    val userLoginDataList: List<UserLoginData>,
    var isListExpanded: Boolean,
    val collapsedItemsListCount: Int,
    val buttonText: String,
    val loginHelpText: String?,
    val loginHelpAction: BottomData?,
    val showBackButton: Boolean
) : Parcelable
