/*
 * Holds final references to the views of the profile background layout that other code reads; the
 * constructor copies each argument into its field after the base ViewDataBinding is set up. The
 * subclass finds the views and passes them by position, so the constructor's parameter order, not
 * the field order, is the contract between the two. Many parameters share a type (ImageView, View,
 * CydenoTextView), so swapping two of them still compiles and silently wires the wrong view.
 */
package com.cydeno.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.legacy.widget.Space;

import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.customDrawable.NewUserProfileProgressBar;
import com.velvonix.tictokgame.view.PlayPauseRecordingView;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ProfileBackgroundLayoutBinding extends ViewDataBinding {
    @NonNull
    public final CydenoButton followSuperstarButton;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ImageView userFlag;

    /**
     * A ConstraintLayout helper that only takes part in constraints and is not drawn.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final CydenoTextView bioText;

    @NonNull
    public final View backgroundView;

    @NonNull
    public final CydenoTextView countText;

    /**
     * Setting visibility on a ConstraintLayout Group changes the visibility of every view it
     * references, not just one.
     */
    @NonNull
    public final Group grpProgress;

    @NonNull
    public final CydenoTextView followButtonText;

    @NonNull
    public final CydenoTextView followersCount;

    @NonNull
    public final CydenoTextView followersText;

    @NonNull
    public final GradientTextView gradientHeaderText;

    @NonNull
    public final GradientTextView gradientCaptionText;

    @NonNull
    public final GradientTextView gradientStatsText;

    /**
     * The subclass sets its text from a string resource on each full binding pass, so text set
     * here directly is replaced after the next invalidateAll.
     */
    @NonNull
    public final CydenoTextView headerText;

    /**
     * Wraps a ViewStub: the view behind it exists only after the stub is inflated, and
     * getBinding() stays null until then, so check it before use.
     */
    @NonNull
    public final ViewStubProxy emptyStateStub;

    @NonNull
    public final ImageView editIcon;

    @NonNull
    public final LinearLayout linearContainer;

    @NonNull
    public final View lockedView;

    @NonNull
    public final ImageView ivLocation;

    /**
     * bottomCardArea, profileCircleView and tvLocation only get a remote background from the
     * subclass; it sets nothing else on them.
     */
    @NonNull
    public final View bottomCardArea;

    /**
     * Bound twice by the subclass, with a string resource for its text and a remote background
     * image; both are reapplied after invalidateAll.
     */
    @NonNull
    public final CydenoTextView loyaltyDetailsText;

    /**
     * tvAge gets the text resource the subclass holds in loyaltyTitleTextRes, and tvAgeValue the
     * one in loyaltyValueTextRes.
     */
    @NonNull
    public final CydenoTextView tvAge;

    @NonNull
    public final CydenoTextView tvAgeValue;

    /**
     * The subclass gives ivKycDone and ivProfile the same remote image path.
     */
    @NonNull
    public final ImageView ivKycDone;

    @NonNull
    public final ImageView ivProfile;

    @NonNull
    public final ImageView privateMessageIcon;

    @NonNull
    public final CydenoTextView tvLocation;

    @NonNull
    public final View profileCircleView;

    @NonNull
    public final ImageView profileLocationIcon;

    /**
     * Despite its name this is not the layout's root. The subclass fills it from slot 34, while
     * the root ConstraintLayout is held separately there as mboundView0.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView nameTextView;

    @NonNull
    public final ImageView shareIcon;

    @NonNull
    public final Space space;

    @NonNull
    public final View separatorOne;

    @NonNull
    public final View separatorThree;

    @NonNull
    public final View vSeparator;

    @NonNull
    public final View followersView;

    @NonNull
    public final View separatorFour;

    @NonNull
    public final NewUserProfileProgressBar progressBar;

    @NonNull
    public final TextView joinedText;

    @NonNull
    public final PlayPauseRecordingView recordingView;

    /**
     * The subclass passes views from its bindings array in this exact sequence; for example,
     * backgroundView comes from slot 17 and barrier from slot 13. It passes 0 for
     * _localFieldCount, since no observable fields are tracked.
     */
    public ProfileBackgroundLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View backgroundView, Barrier barrier, Space space,
            CydenoButton followSuperstarButton, TextView joinedText, CydenoTextView headerText,
            ConstraintLayout rootLayout, Group grpProgress, GradientTextView gradientHeaderText,
            LinearLayout linearContainer, ImageView ivKycDone,
            ImageView ivProfile, ImageView ivLocation,
            ImageView privateMessageIcon, ImageView profileLocationIcon, ImageView shareIcon,
            ImageView editIcon, ImageView userFlag, ViewStubProxy emptyStateStub,
            View followersView, NewUserProfileProgressBar progressBar,
            PlayPauseRecordingView recordingView, TextView nameTextView,
            CydenoTextView tvAge, CydenoTextView bioText,
            GradientTextView gradientCaptionText, CydenoTextView loyaltyDetailsText,
            CydenoTextView followersText, CydenoTextView tvAgeValue,
            CydenoTextView followersCount, GradientTextView gradientStatsText,
            CydenoTextView tvLocation, CydenoTextView followButtonText,
            CydenoTextView countText, ImageView avatarImage, View lockedView,
            View bottomCardArea, View separatorOne, View profileCircleView, View vSeparator,
            View separatorThree, View separatorFour) {
        super(_bindingComponent, _root, _localFieldCount);
        this.followSuperstarButton = followSuperstarButton;
        this.avatarImage = avatarImage;
        this.userFlag = userFlag;
        this.barrier = barrier;
        this.bioText = bioText;
        this.backgroundView = backgroundView;
        this.countText = countText;
        this.grpProgress = grpProgress;
        this.followButtonText = followButtonText;
        this.followersCount = followersCount;
        this.followersText = followersText;
        this.gradientHeaderText = gradientHeaderText;
        this.gradientCaptionText = gradientCaptionText;
        this.gradientStatsText = gradientStatsText;
        this.headerText = headerText;
        this.emptyStateStub = emptyStateStub;
        this.editIcon = editIcon;
        this.linearContainer = linearContainer;
        this.lockedView = lockedView;
        this.ivLocation = ivLocation;
        this.bottomCardArea = bottomCardArea;
        this.loyaltyDetailsText = loyaltyDetailsText;
        this.tvAge = tvAge;
        this.tvAgeValue = tvAgeValue;
        this.ivKycDone = ivKycDone;
        this.ivProfile = ivProfile;
        this.privateMessageIcon = privateMessageIcon;
        this.tvLocation = tvLocation;
        this.profileCircleView = profileCircleView;
        this.profileLocationIcon = profileLocationIcon;
        this.rootLayout = rootLayout;
        this.nameTextView = nameTextView;
        this.shareIcon = shareIcon;
        this.space = space;
        this.separatorOne = separatorOne;
        this.separatorThree = separatorThree;
        this.vSeparator = vSeparator;
        this.followersView = followersView;
        this.separatorFour = separatorFour;
        this.progressBar = progressBar;
        this.joinedText = joinedText;
        this.recordingView = recordingView;
    }
}
