package com.cydeno.gameBuddy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.customDrawables.ShapeShimmerDrawable;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * A data-binding class responsible for rendering call selection layouts.
 */
public abstract class CallSelectionLayoutBinding extends ViewDataBinding {

    @NonNull
    public final CydenoButton callButton;
    @NonNull
    public final Group buddyGroup;
    @NonNull
    public final Guideline guideline;
    /**
     * randomBuddy, buddy1 and buddy2 are nested bindings of included layouts, not
     * plain views. The implementation observes each one as a local field.
     */
    @NonNull
    public final BuddyLayoutBinding randomBuddy;
    @NonNull
    public final BuddyLayoutBinding buddy1;
    @NonNull
    public final ImageView buddyImage;
    @NonNull
    public final BuddyLayoutBinding buddy2;
    @NonNull
    public final LinearLayout selectionContainer;
    @NonNull
    public final ShapeShimmerDrawable offerShimmer;
    @NonNull
    public final CydenoTextView titleText;
    @NonNull
    public final CydenoTextView subtitleText;
    @NonNull
    public final CydenoTextView statusText;
    @NonNull
    public final View divider0;
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final View divider3;
    @NonNull
    public final View divider4;

    /**
     * The argument order must match the subclass call exactly. Any arguments of the same type that
     * are swapped would still compile but bind the wrong views.
     */
    public CallSelectionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CydenoButton callButton, Group buddyGroup, Guideline guideline, BuddyLayoutBinding randomBuddy, BuddyLayoutBinding buddy1, ImageView buddyImage, BuddyLayoutBinding buddy2, LinearLayout selectionContainer, ShapeShimmerDrawable offerShimmer, CydenoTextView titleText, CydenoTextView subtitleText, CydenoTextView statusText, View divider0, View divider1, View divider2, View divider3, View divider4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callButton = callButton;
        this.buddyGroup = buddyGroup;
        this.guideline = guideline;
        this.randomBuddy = randomBuddy;
        this.buddy1 = buddy1;
        this.buddyImage = buddyImage;
        this.buddy2 = buddy2;
        this.selectionContainer = selectionContainer;
        this.offerShimmer = offerShimmer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.divider0 = divider0;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
    }
}
