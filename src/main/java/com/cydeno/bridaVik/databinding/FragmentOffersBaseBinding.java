package com.cydeno.bridaVik.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the offers base screen's views. Each field is set once in the constructor and never
 * reassigned.
 */
public abstract class FragmentOffersBaseBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final com.velvonix.tictokgame.BackButton backButton;
    @androidx.annotation.NonNull
    public final android.widget.ImageView offersIcon;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout contentFrame;
    @androidx.annotation.NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @androidx.annotation.NonNull
    public final android.widget.ProgressBar progressBar;
    @androidx.annotation.NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView titleText;
    @androidx.annotation.NonNull
    public final android.view.View divider;

    /**
     * Parameter order differs from field order. The subclass passes views by position, so both
     * must change together.
     */
    public FragmentOffersBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.velvonix.tictokgame.BackButton backButton
        , android.widget.ImageView offersIcon
        , android.widget.FrameLayout contentFrame
        , com.google.android.material.tabs.TabLayout tabLayout
        , android.widget.ProgressBar progressBar
        , com.cydeno.uitoolkit.ui.CydenoTextView titleText
        , android.view.View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.offersIcon = offersIcon;
        this.contentFrame = contentFrame;
        this.tabLayout = tabLayout;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.divider = divider;
    }

}
