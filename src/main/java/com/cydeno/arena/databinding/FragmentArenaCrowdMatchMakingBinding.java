/*
 * Declares the twenty-seven views of the crowd matchmaking screen as public final fields, each set
 * once in the constructor from an argument passed by the generated subclass. The class holds no
 * state beyond these references and does no binding itself.
 * FragmentArenaCrowdMatchMakingBindingImpl.executeBindings applies fonts, text resources and
 * remote backgrounds to some of them. Eighteen of the fields come from the subclass's id table,
 * slots 13 to 30, and the other nine come from binding tags.
 */
package com.cydeno.arena.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class FragmentArenaCrowdMatchMakingBinding extends ViewDataBinding {
    /**
     * dottedBackground, viewTopHexagon, ringViewRight and clRoot are different views from the
     * dottedView, ringViewLeftImpl, ringViewRightImpl and rootLayout5 fields of
     * FragmentArenaCrowdMatchMakingBindingImpl. The backgrounds set there go only on the latter.
     */
    @NonNull
    public final View dottedBackground;
    @NonNull
    public final View viewTopHexagon;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final GradientTextView titleText;
    @NonNull
    public final CydenoTextView subtitleText;
    @NonNull
    public final ImageView ivGameIcon;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView bottomImage;
    @NonNull
    public final View ringViewRight;
    @NonNull
    public final LottieAnimationView lottieAnimation;
    /**
     * sptGroup is a ConstraintLayout Group, so visibility set on it applies to every view it
     * references in the layout.
     */
    @NonNull
    public final Group sptGroup;
    @NonNull
    public final ImageView shadowImage;
    /**
     * In the subclass, label1 and label4 receive only a font weight, while tvTimerTitle, label3,
     * label5 and label6 also receive a string resource.
     */
    @NonNull
    public final CydenoTextView label1;
    @NonNull
    public final CydenoTextView tvTimerTitle;
    @NonNull
    public final CydenoTextView label3;
    @NonNull
    public final CydenoTextView label4;
    @NonNull
    public final CydenoTextView label5;
    @NonNull
    public final CydenoTextView label6;
    /**
     * The dividers sit in slots 26, 27, 29 and 22, and the spacers in slots 24, 23, 18 and 14. All
     * are found by id, so the subclass has no binding tag to clear on them.
     */
    @NonNull
    public final View dividerOne;
    @NonNull
    public final View dividerTwo;
    @NonNull
    public final View dividerThree;
    @NonNull
    public final View dividerFour;
    /**
     * bottomBase is tagged slot 10, and the subclass gives it a remote background.
     */
    @NonNull
    public final View bottomBase;
    @NonNull
    public final View spacerOne;
    @NonNull
    public final View spacerTwo;
    @NonNull
    public final View spacerThree;
    @NonNull
    public final View spacerFour;
    /**
     * Twenty-seven views are taken by position after the three ViewDataBinding arguments. Many
     * share the type View or CydenoTextView, so a reordering here or in the subclass call still
     * compiles yet binds the wrong view.
     */
    public FragmentArenaCrowdMatchMakingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View dottedBackground
        , View viewTopHexagon
        , ConstraintLayout clRoot
        , GradientTextView titleText
        , CydenoTextView subtitleText
        , ImageView ivGameIcon
        , ImageView backButton
        , ImageView bottomImage
        , View ringViewRight
        , LottieAnimationView lottieAnimation
        , Group sptGroup
        , ImageView shadowImage
        , CydenoTextView label1
        , CydenoTextView tvTimerTitle
        , CydenoTextView label3
        , CydenoTextView label4
        , CydenoTextView label5
        , CydenoTextView label6
        , View dividerOne
        , View dividerTwo
        , View dividerThree
        , View dividerFour
        , View bottomBase
        , View spacerOne
        , View spacerTwo
        , View spacerThree
        , View spacerFour
    ) {
        // The superclass must be constructed first. Every field is final and assigned once below,
        // so a field left out here fails to compile.
        super(_bindingComponent, _root, _localFieldCount);
        this.dottedBackground = dottedBackground;
        this.viewTopHexagon = viewTopHexagon;
        this.clRoot = clRoot;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.ivGameIcon = ivGameIcon;
        this.backButton = backButton;
        this.bottomImage = bottomImage;
        this.ringViewRight = ringViewRight;
        this.lottieAnimation = lottieAnimation;
        this.sptGroup = sptGroup;
        this.shadowImage = shadowImage;
        this.label1 = label1;
        this.tvTimerTitle = tvTimerTitle;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
        this.bottomBase = bottomBase;
        this.spacerOne = spacerOne;
        this.spacerTwo = spacerTwo;
        this.spacerThree = spacerThree;
        this.spacerFour = spacerFour;
    }
}
