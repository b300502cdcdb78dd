/*
 * Holds seven non-null final view references, among them a back button, a tab layout, a frame
 * container and a progress bar, each set once by the constructor.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentOffersBaseBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final com.velvonix.tictokgame.BackButton backButton;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivBackArrowOffer;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout offersBaseContainer;
    @androidx.annotation.NonNull
    public final com.google.android.material.tabs.TabLayout offersTabLayout;
    @androidx.annotation.NonNull
    public final android.widget.ProgressBar tabProgressBar;
    @androidx.annotation.NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView titleText;
    @androidx.annotation.NonNull
    public final android.view.View vOffersTopBg;

    /**
     * Implementations pass bindings slots in this parameter order, which here matches the field
     * order; adding a view means adding it at matching positions in both.
     */
    public FragmentOffersBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.velvonix.tictokgame.BackButton backButton
        , android.widget.ImageView ivBackArrowOffer
        , android.widget.FrameLayout offersBaseContainer
        , com.google.android.material.tabs.TabLayout offersTabLayout
        , android.widget.ProgressBar tabProgressBar
        , com.cydeno.uitoolkit.ui.CydenoTextView titleText
        , android.view.View vOffersTopBg
    ) {
        // The implementation passes 0, so the parent tracks no observable local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.ivBackArrowOffer = ivBackArrowOffer;
        this.offersBaseContainer = offersBaseContainer;
        this.offersTabLayout = offersTabLayout;
        this.tabProgressBar = tabProgressBar;
        this.titleText = titleText;
        this.vOffersTopBg = vOffersTopBg;
    }

}
