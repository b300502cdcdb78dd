/*
 * Holds seven non-null final view references that the constructor fills once, after passing the
 * binding component, root and local field count straight to ViewDataBinding.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentNewMainTransactionBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final com.velvonix.tictokgame.BackButton ivBackArrowTransactionHistory;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivThreeDotsMenu;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout otherOptionsList;
    @androidx.annotation.NonNull
    public final com.google.android.material.tabs.TabLayout tlTabs;
    @androidx.annotation.NonNull
    public final android.view.View topBg;
    @androidx.annotation.NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView titleText;
    @androidx.annotation.NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * Implementations pass each bindings slot in this parameter order, which differs from the
     * order the fields are declared in, so a view added here must go in at matching positions in
     * both lists and in the subclass casts.
     */
    public FragmentNewMainTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.velvonix.tictokgame.BackButton ivBackArrowTransactionHistory
        , androidx.appcompat.widget.AppCompatImageView ivThreeDotsMenu
        , android.widget.LinearLayout otherOptionsList
        , com.google.android.material.tabs.TabLayout tlTabs
        , android.view.View topBg
        , com.cydeno.uitoolkit.ui.CydenoTextView titleText
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        // The count is how many observable local fields the parent tracks; the implementation of
        // this binding passes 0, so none are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBackArrowTransactionHistory = ivBackArrowTransactionHistory;
        this.ivThreeDotsMenu = ivThreeDotsMenu;
        this.otherOptionsList = otherOptionsList;
        this.tlTabs = tlTabs;
        this.topBg = topBg;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }

}
