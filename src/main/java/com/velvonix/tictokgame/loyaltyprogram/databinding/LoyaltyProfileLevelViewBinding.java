/*
 * Declares the four view references of the profile level layout: three text views and a
 * ProfileImageView. Each constructor argument with the cv prefix is stored in the field of the
 * same name without the prefix, in the order level, profileLevelText, userName, userProfilePic.
 */
package com.velvonix.tictokgame.loyaltyprogram.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.loyalty.utils.ProfileImageView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class LoyaltyProfileLevelViewBinding extends ViewDataBinding {

    @NonNull
    public final CydenoTextView level;

    @NonNull
    public final CydenoTextView profileLevelText;

    @NonNull
    public final CydenoTextView userName;

    @NonNull
    public final ProfileImageView userProfilePic;
    public LoyaltyProfileLevelViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CydenoTextView cvLevel
        , CydenoTextView cvProfileLevelText
        , CydenoTextView cvUserName
        , ProfileImageView cvUserProfilePic
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.level = cvLevel;
        this.profileLevelText = cvProfileLevelText;
        this.userName = cvUserName;
        this.userProfilePic = cvUserProfilePic;
    }
}
