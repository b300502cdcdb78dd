package com.cydeno.user.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.velvonix.tictokgame.BackButton;
import com.velvonix.tictokgame.core.databinding.OverlayLayoutBinding;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Holds the profile screen's views, plus the included overlay's binding. Unlike the other layouts,
 * the root ConstraintLayout is a field here.
 */
public abstract class FragmentProfileBaseBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Group actionsGroup;

    @NonNull
    public final BackButton backButton;

    @NonNull
    public final CydenoTextView bioText;

    @NonNull
    public final ImageView editButton;

    @NonNull
    public final CydenoTextView followText;

    @NonNull
    public final View headerBackground;

    @NonNull
    public final ImageView helpButton;

    @NonNull
    public final CydenoTextView nameText;

    @NonNull
    public final ImageView reportButton;

    /**
     * This is the included layout's own binding, not a View. Its bindings run through it, and the
     * subclass links it as a contained binding.
     */
    @NonNull
    public final OverlayLayoutBinding overlayLayout;

    @NonNull
    public final Group statsGroup;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final ImageView settingsButton;

    @NonNull
    public final View tabsDivider;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final FrameLayout fragmentContainer;

    /**
     * Views are passed by position from FragmentProfileBaseBindingImpl; a reorder here must be
     * matched there. localFieldCount counts the overlay.
     */
    public FragmentProfileBaseBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, Group statsGroup, Group actionsGroup, ImageView editButton, ImageView helpButton, ImageView reportButton, ImageView settingsButton, FrameLayout fragmentContainer, OverlayLayoutBinding overlayLayout, TabLayout tabLayout, ViewPager2 viewPager, View tabsDivider, CydenoTextView nameText, CydenoTextView bioText, CydenoTextView followText, BackButton backButton, View headerBackground) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.statsGroup = statsGroup;
        this.actionsGroup = actionsGroup;
        this.editButton = editButton;
        this.helpButton = helpButton;
        this.reportButton = reportButton;
        this.settingsButton = settingsButton;
        this.fragmentContainer = fragmentContainer;
        this.overlayLayout = overlayLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.tabsDivider = tabsDivider;
        this.nameText = nameText;
        this.bioText = bioText;
        this.followText = followText;
        this.backButton = backButton;
        this.headerBackground = headerBackground;
    }
}
