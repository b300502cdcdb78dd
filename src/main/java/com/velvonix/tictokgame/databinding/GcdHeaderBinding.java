/*
 * Holds typed references to the header views: background layers, the game icon and name, a dots
 * image, a menu frame with its content container, a shimmer loading view and three menu item
 * views. A concrete subclass fills these fields, and it applies the dots image and the name
 * gradient during binding.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.uitoolkit.customDrawables.shimmer.ShimmerFrameLayout;

public abstract class GcdHeaderBinding extends ViewDataBinding {
    @NonNull
    public final View chamferBackground;

    @NonNull
    public final View headerBackground;

    @NonNull
    public final FrameLayout headerMenu;

    @NonNull
    public final LinearLayout headerMenuContent;

    @NonNull
    public final ImageView headerMenuDots;

    @NonNull
    public final ShimmerFrameLayout headerMenuLoading;

    @NonNull
    public final ImageView gameIcon;

    @NonNull
    public final View menuItem1;

    @NonNull
    public final View menuItem2;

    @NonNull
    public final View menuItem3;

    @NonNull
    public final GradientTextView gameName;

    /**
     * The parameter names ivGameIcon and tvGameName are stored as gameIcon and gameName. The order
     * of parameters is what the subclass's casts must follow.
     */
    public GcdHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, View chamferBackground,
                            View headerBackground, FrameLayout headerMenu, LinearLayout headerMenuContent,
                            ImageView headerMenuDots, ShimmerFrameLayout headerMenuLoading, ImageView ivGameIcon,
                            View menuItem1, View menuItem2, View menuItem3, GradientTextView tvGameName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chamferBackground = chamferBackground;
        this.headerBackground = headerBackground;
        this.headerMenu = headerMenu;
        this.headerMenuContent = headerMenuContent;
        this.headerMenuDots = headerMenuDots;
        this.headerMenuLoading = headerMenuLoading;
        this.gameIcon = ivGameIcon;
        this.menuItem1 = menuItem1;
        this.menuItem2 = menuItem2;
        this.menuItem3 = menuItem3;
        this.gameName = tvGameName;
    }
}
