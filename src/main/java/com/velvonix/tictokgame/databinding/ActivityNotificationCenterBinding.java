/*
 * Holds the notification center screen's views: the root layout, a tab strip, the top bar and blur
 * backgrounds, a back button and a ViewPager2. The constructor stores each argument in a final
 * field after the base class setup. Three parameters arrive under other names (clParent,
 * vBackArrow, vBlurBg) and are stored in parentLayout, backArrow and blurBg.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.velvonix.tictokgame.BackButton;

public abstract class ActivityNotificationCenterBinding extends ViewDataBinding {
    
    @NonNull
    public final ConstraintLayout parentLayout;

    @NonNull
    public final TabLayout notificationTabs;

    @NonNull
    public final View topBarBg;

    @NonNull
    public final BackButton backArrow;

    @NonNull
    public final View blurBg;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Parameter order is fixed. topBarBg and vBlurBg are both plain View, so a caller that swaps
     * them compiles and runs but fills the wrong fields.
     */
    public ActivityNotificationCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clParent
        , TabLayout notificationTabs
        , View topBarBg
        , BackButton vBackArrow
        , View vBlurBg
        , ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.parentLayout = clParent;
        this.notificationTabs = notificationTabs;
        this.topBarBg = topBarBg;
        this.backArrow = vBackArrow;
        this.blurBg = vBlurBg;
        this.viewPager = viewPager;
    }

}
