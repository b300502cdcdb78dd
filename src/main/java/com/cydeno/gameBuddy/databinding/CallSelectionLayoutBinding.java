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
    public final CydenoButton cancelButton;
    @NonNull
    public final Group buddyGroup;
    @NonNull
    public final Guideline guideline;
    /**
     * buddyLayout0, buddyLayout1 and buddyLayout2 are nested bindings of included layouts, not
     * plain views. The implementation observes each one as a local field.
     */
    @NonNull
    public final BuddyLayoutBinding buddyLayout0;
    @NonNull
    public final BuddyLayoutBinding buddyLayout1;
    @NonNull
    public final ImageView buddyImage;
    @NonNull
    public final BuddyLayoutBinding buddyLayout2;
    @NonNull
    public final LinearLayout buttonContainer;
    @NonNull
    public final ShapeShimmerDrawable shimmerDrawable;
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
    public CallSelectionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CydenoButton cancelButton, Group buddyGroup, Guideline guideline, BuddyLayoutBinding buddyLayout0, BuddyLayoutBinding buddyLayout1, ImageView buddyImage, BuddyLayoutBinding buddyLayout2, LinearLayout buttonContainer, ShapeShimmerDrawable shimmerDrawable, CydenoTextView titleText, CydenoTextView subtitleText, CydenoTextView statusText, View divider0, View divider1, View divider2, View divider3, View divider4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.buddyGroup = buddyGroup;
        this.guideline = guideline;
        this.buddyLayout0 = buddyLayout0;
        this.buddyLayout1 = buddyLayout1;
        this.buddyImage = buddyImage;
        this.buddyLayout2 = buddyLayout2;
        this.buttonContainer = buttonContainer;
        this.shimmerDrawable = shimmerDrawable;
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
