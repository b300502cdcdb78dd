/*
 * Holds non-null references to the views of a profile layout: two constraint groups, four image
 * views, three text views, a tab layout with a ViewPager2, a fragment container, a back button,
 * and the binding of an included overlay layout. overlayLayout is a nested binding, not a view, so
 * the overlay's own views are reached through it. The constructor stores each argument in the
 * order given.
 */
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

public abstract class FragmentProfileBaseBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Group grpMyProfileHeader;

    @NonNull
    public final BackButton vBackBtn;

    @NonNull
    public final CydenoTextView bioText;

    @NonNull
    public final ImageView ivEditProfileBtn;

    @NonNull
    public final CydenoTextView tvLastSeen;

    @NonNull
    public final View headerBackground;

    @NonNull
    public final ImageView ivHelpBtn;

    @NonNull
    public final CydenoTextView nameText;

    @NonNull
    public final ImageView vReportUserBg;

    /**
     * A binding object, not a view; the subclass registers it as contained and forwards
     * invalidation, pending checks and execution to it.
     */
    @NonNull
    public final OverlayLayoutBinding overlayLayout;

    @NonNull
    public final Group grpReportUser;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final ImageView ivSettingsBtn;

    @NonNull
    public final View tabsDivider;

    @NonNull
    public final TabLayout profileTabs;

    @NonNull
    public final FrameLayout fragmentContainer;

    /**
     * Parameters follow their own order, not the field order. The two Group, four ImageView and
     * three CydenoTextView arguments can be swapped without a compile error, so the subclass's
     * slot indices must track this list.
     */
    public FragmentProfileBaseBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, Group grpReportUser, Group grpMyProfileHeader, ImageView ivEditProfileBtn, ImageView ivHelpBtn, ImageView vReportUserBg, ImageView ivSettingsBtn, FrameLayout fragmentContainer, OverlayLayoutBinding overlayLayout, TabLayout profileTabs, ViewPager2 viewPager, View tabsDivider, CydenoTextView nameText, CydenoTextView bioText, CydenoTextView tvLastSeen, BackButton vBackBtn, View headerBackground) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.grpReportUser = grpReportUser;
        this.grpMyProfileHeader = grpMyProfileHeader;
        this.ivEditProfileBtn = ivEditProfileBtn;
        this.ivHelpBtn = ivHelpBtn;
        this.vReportUserBg = vReportUserBg;
        this.ivSettingsBtn = ivSettingsBtn;
        this.fragmentContainer = fragmentContainer;
        this.overlayLayout = overlayLayout;
        this.profileTabs = profileTabs;
        this.viewPager = viewPager;
        this.tabsDivider = tabsDivider;
        this.nameText = nameText;
        this.bioText = bioText;
        this.tvLastSeen = tvLastSeen;
        this.vBackBtn = vBackBtn;
        this.headerBackground = headerBackground;
    }
}
