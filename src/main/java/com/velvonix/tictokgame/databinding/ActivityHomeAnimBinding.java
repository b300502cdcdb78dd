/*
 * Holds final references to the home screen's views so callers can reach them directly. These
 * include the top bar and wallet, VIP points, notification badge, profile images, activity-area
 * items, tab layout, list, live-ops view and a view stub proxy. The constructor takes them in a
 * fixed order and stores each one unchanged, after passing the binding component, root and local
 * field count to ViewDataBinding. The class has no binding logic of its own, and a concrete
 * subclass must supply every view in the declared order.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.ActivityAreaNewItemView;
import com.velvonix.tictokgame.liveops.LiveOpsFullView;
import com.velvonix.tictokgame.videoNudge.VideoNudgeIconView;
import com.velvonix.tictokgame.view.BounceTabLayout;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ActivityHomeAnimBinding extends ViewDataBinding {

    /**
     * Declared as a plain View, so only View methods are available on it without a cast. The same
     * holds for activityCenterLayout, noHomeView, both highlighter views and vipPointsBg.
     */
    @NonNull
    public final View activityAreaShimmer;
    @NonNull
    public final ActivityAreaNewItemView activityAreaView1;
    @NonNull
    public final ActivityAreaNewItemView activityAreaView2;
    @NonNull
    public final ActivityAreaNewItemView activityAreaView3;
    @NonNull
    public final ActivityAreaNewItemView activityAreaViewdot;
    @NonNull
    public final View activityCenterLayout;
    /**
     * Typed as a text view rather than an image view, as notificationBellIcon below also is.
     */
    @NonNull
    public final CydenoTextView badgeNotificationCount;
    @NonNull
    public final ImageView centerView;
    @NonNull
    public final VideoNudgeIconView exoBaaziVideoNudge;
    @NonNull
    public final ImageView ivDiamond;
    /**
     * This is a ViewStubProxy, not a view. The layout behind it exists only once the stub is
     * inflated, so callers check isInflated() or go through getViewStub() before using it.
     */
    @NonNull
    public final ViewStubProxy liveOpsSearchVs;
    @NonNull
    public final LiveOpsFullView liveopsView;
    @NonNull
    public final View noHomeView;
    @NonNull
    public final CydenoTextView notificationBellIcon;
    @NonNull
    public final FrameLayout overlayFrameLayout;
    @NonNull
    public final ConstraintLayout parentLayout;
    @NonNull
    public final ImageView profile;
    @NonNull
    public final ImageView profilePic;
    /**
     * The list is stored as given, and no adapter or layout manager is set in this class.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView spinnerIcon;
    @NonNull
    public final BounceTabLayout tabLayout;
    @NonNull
    public final ConstraintLayout topBar;
    @NonNull
    public final LinearLayout topView;
    @NonNull
    public final View vActivityAreaHighLighter;
    @NonNull
    public final View vWalletHighLighter;
    @NonNull
    public final AppCompatImageView vipPlusIcon;
    @NonNull
    public final CydenoTextView vipPoints;
    @NonNull
    public final View vipPointsBg;
    @NonNull
    public final ConstraintLayout vipPointsView;
    @NonNull
    public final CydenoTextView walletAmount;
    @NonNull
    public final ImageView walletImageView;
    
    /**
     * All 31 views are matched by position. Four ActivityAreaNewItemViews, four CydenoTextViews,
     * several ImageViews, six plain Views and three ConstraintLayouts share types, so a reordered
     * argument compiles but binds the wrong view.
     */
    public ActivityHomeAnimBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View activityAreaShimmer, ActivityAreaNewItemView activityAreaView1
        , ActivityAreaNewItemView activityAreaView2, ActivityAreaNewItemView activityAreaView3
        , ActivityAreaNewItemView activityAreaViewdot, View activityCenterLayout
        , CydenoTextView badgeNotificationCount, ImageView centerView, VideoNudgeIconView exoBaaziVideoNudge
        , ImageView ivDiamond, ViewStubProxy liveOpsSearchVs, LiveOpsFullView liveopsView, View noHomeView
        , CydenoTextView notificationBellIcon, FrameLayout overlayFrameLayout
        , ConstraintLayout parentcl, ImageView profile, ImageView profilePic, RecyclerView recyclerView
        , ImageView spinnerIcon, BounceTabLayout tabLayout, ConstraintLayout topBar, LinearLayout topView
        , View vActivityAreaHighLighter, View vWalletHighLighter, AppCompatImageView vipPlusIcon
        , CydenoTextView vipPoints, View vipPointsBg, ConstraintLayout vipPointsView
        , CydenoTextView walletAmount, ImageView walletImageView) {
        // _localFieldCount is forwarded unchanged, and this class declares no observable fields of
        // its own.
        super(_bindingComponent, _root, _localFieldCount);
        this.activityAreaShimmer = activityAreaShimmer;
        this.activityAreaView1 = activityAreaView1;
        this.activityAreaView2 = activityAreaView2;
        this.activityAreaView3 = activityAreaView3;
        // The parameter is activityAreaViewdot but the field is activityAreaViewdot. Renaming
        // either does not affect the positional order.
        this.activityAreaViewdot = activityAreaViewdot;
        this.activityCenterLayout = activityCenterLayout;
        this.badgeNotificationCount = badgeNotificationCount;
        this.centerView = centerView;
        this.exoBaaziVideoNudge = exoBaaziVideoNudge;
        this.ivDiamond = ivDiamond;
        this.liveOpsSearchVs = liveOpsSearchVs;
        this.liveopsView = liveopsView;
        this.noHomeView = noHomeView;
        this.notificationBellIcon = notificationBellIcon;
        this.overlayFrameLayout = overlayFrameLayout;
        // This is the only assignment whose parameter name, parentcl, differs from its field name.
        this.parentLayout = parentcl;
        this.profile = profile;
        this.profilePic = profilePic;
        this.recyclerView = recyclerView;
        this.spinnerIcon = spinnerIcon;
        this.tabLayout = tabLayout;
        this.topBar = topBar;
        this.topView = topView;
        this.vActivityAreaHighLighter = vActivityAreaHighLighter;
        this.vWalletHighLighter = vWalletHighLighter;
        this.vipPlusIcon = vipPlusIcon;
        this.vipPoints = vipPoints;
        this.vipPointsBg = vipPointsBg;
        this.vipPointsView = vipPointsView;
        this.walletAmount = walletAmount;
        this.walletImageView = walletImageView;
    }

}
