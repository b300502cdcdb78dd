/*
 * Declares the typed view handles of the call selection layout, so callers reach its buttons,
 * texts, offer bar parts and the three nested buddy bindings without looking them up by id. Every
 * field is final and is set once in the constructor, after ViewDataBinding receives the binding
 * component, root view and local field count. CallSelectionLayoutBindingImpl builds it by casting
 * the slots of the bindings array that mapBindings produces into these positional arguments.
 */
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
    public final Group groupOfferBar;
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
    public final ImageView ivOfferBar;
    @NonNull
    public final BuddyLayoutBinding buddy2;
    @NonNull
    public final LinearLayout selectionContainer;
    /**
     * offerShimmer is typed as ShapeShimmerDrawable but is filled from a bindings slot like the
     * views around it. The layout must hold that type at that position, or the cast in the
     * implementation throws ClassCastException.
     */
    @NonNull
    public final ShapeShimmerDrawable offerShimmer;
    @NonNull
    public final CydenoTextView tvOfferText;
    @NonNull
    public final CydenoTextView tvRandomBuddyCost;
    @NonNull
    public final CydenoTextView tvHostBuddyCost;
    @NonNull
    public final View offerBarBg;
    @NonNull
    public final View parentOfferBar;
    @NonNull
    public final View hostBuddyNotch;
    @NonNull
    public final View randomBuddyNotch;
    @NonNull
    public final View divider4;

    /**
     * The arguments are positional, and nine of them share the View or CydenoTextView type, so a
     * swapped pair compiles and binds the wrong view. The implementation passes randomBuddy from
     * slot 2, buddy1 from slot 3 and buddy2 from slot 1.
     */
    public CallSelectionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CydenoButton callButton, Group groupOfferBar, Guideline guideline, BuddyLayoutBinding randomBuddy, BuddyLayoutBinding buddy1, ImageView ivOfferBar, BuddyLayoutBinding buddy2, LinearLayout selectionContainer, ShapeShimmerDrawable offerShimmer, CydenoTextView tvOfferText, CydenoTextView tvRandomBuddyCost, CydenoTextView tvHostBuddyCost, View offerBarBg, View parentOfferBar, View hostBuddyNotch, View randomBuddyNotch, View divider4) {
        // _localFieldCount sizes the parent's table of observed fields. The implementation passes
        // 3, one for each nested BuddyLayoutBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.callButton = callButton;
        this.groupOfferBar = groupOfferBar;
        this.guideline = guideline;
        this.randomBuddy = randomBuddy;
        this.buddy1 = buddy1;
        this.ivOfferBar = ivOfferBar;
        this.buddy2 = buddy2;
        this.selectionContainer = selectionContainer;
        this.offerShimmer = offerShimmer;
        this.tvOfferText = tvOfferText;
        this.tvRandomBuddyCost = tvRandomBuddyCost;
        this.tvHostBuddyCost = tvHostBuddyCost;
        this.offerBarBg = offerBarBg;
        this.parentOfferBar = parentOfferBar;
        this.hostBuddyNotch = hostBuddyNotch;
        this.randomBuddyNotch = randomBuddyNotch;
        this.divider4 = divider4;
    }
}
