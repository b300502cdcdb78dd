package com.cydeno.gameBuddy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the 44 views of the buddy host screen as final fields. All are assigned once in the
 * constructor.
 */
public abstract class FragmentBuddyHostBinding extends ViewDataBinding {
    @NonNull
    public final com.velvonix.tictokgame.BackButton backButton;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier36;
    /**
     * calledSuccess is a HostProfileCard compound view, whatever its name suggests.
     */
    @NonNull
    public final com.cydeno.gameBuddy.compoundViews.HostProfileCard calledSuccess;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoButton connect;
    @NonNull
    public final android.widget.CheckBox declineHost;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mclRecyclerView;
    @NonNull
    public final android.view.View mdividerOne;
    @NonNull
    public final android.view.View mdividerTwo;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView mtxtBuddyCallNote;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView mtxtBuddyPrice;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView mtxtHostGame;
    @NonNull
    public final androidx.media3.ui.PlayerView playerView25;
    @NonNull
    public final android.view.View separatorOne;
    @NonNull
    public final com.velvonix.tictokgame.core.GradientTextView selectBuddyHost;
    @NonNull
    public final android.view.View separatorThree;
    @NonNull
    public final androidx.constraintlayout.widget.Group slotGroup;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView textTag1;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView textTag2;
    /**
     * viewGame is a RecyclerView. viewGame2 to viewGame26 are of mixed types (View, Group,
     * Barrier, Guideline, ImageView, text views, a Lottie view, a scroll view), so the number in a
     * name says nothing about the view's type.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView viewGame;
    @NonNull
    public final android.view.View viewGame2;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView viewGame3;
    @NonNull
    public final android.widget.ImageView viewGame4;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView viewGame5;
    @NonNull
    public final android.view.View viewGame6;
    @NonNull
    public final com.velvonix.tictokgame.core.GradientTextView viewGame7;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView viewGame8;
    @NonNull
    public final android.view.View viewGame9;
    @NonNull
    public final com.velvonix.tictokgame.core.GradientTextView viewGame10;
    @NonNull
    public final android.view.View viewGame11;
    @NonNull
    public final androidx.constraintlayout.widget.Group viewGame12;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView viewGame13;
    @NonNull
    public final androidx.core.widget.NestedScrollView viewGame14;
    @NonNull
    public final android.view.View viewGame15;
    @NonNull
    public final android.widget.ImageView viewGame16;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier viewGame17;
    @NonNull
    public final android.view.View viewGame18;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView viewGame19;
    @NonNull
    public final android.widget.ImageView viewGame20;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline viewGame21;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoButton viewGame22;
    @NonNull
    public final com.velvonix.tictokgame.core.GradientTextView viewGame23;
    @NonNull
    public final android.view.View viewGame24;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView viewGame25;
    @NonNull
    public final androidx.constraintlayout.widget.Group viewGame26;
 /**
  * The subclass passes each view by position, so this parameter order must match what it passes.
  * Swapping two parameters of different types fails to compile. Swapping two of the same type
  * (View, CydenoTextView, GradientTextView, Group) compiles and silently exchanges the views.
  */
 public FragmentBuddyHostBinding(Object _bindingComponent, View _root, int _localFieldCount
    , com.velvonix.tictokgame.BackButton backButton
    , androidx.constraintlayout.widget.Barrier barrier36
    , com.cydeno.gameBuddy.compoundViews.HostProfileCard calledSuccess
    , com.cydeno.uitoolkit.ui.CydenoButton connect
    , android.widget.CheckBox declineHost
    , androidx.constraintlayout.widget.ConstraintLayout mclRecyclerView
    , android.view.View mdividerOne
    , android.view.View mdividerTwo
    , com.cydeno.uitoolkit.ui.CydenoTextView mtxtBuddyCallNote
    , com.cydeno.uitoolkit.ui.CydenoTextView mtxtBuddyPrice
    , com.cydeno.uitoolkit.ui.CydenoTextView mtxtHostGame
    , androidx.media3.ui.PlayerView playerView25
    , android.view.View separatorOne
    , com.velvonix.tictokgame.core.GradientTextView selectBuddyHost
    , android.view.View separatorThree
    , androidx.constraintlayout.widget.Group slotGroup
    , com.cydeno.uitoolkit.ui.CydenoTextView textTag1
    , com.cydeno.uitoolkit.ui.CydenoTextView textTag2
    , androidx.recyclerview.widget.RecyclerView viewGame
    , android.view.View viewGame2
    , com.airbnb.lottie.LottieAnimationView viewGame3
    , android.widget.ImageView viewGame4
    , com.cydeno.uitoolkit.ui.CydenoTextView viewGame5
    , android.view.View viewGame6
    , com.velvonix.tictokgame.core.GradientTextView viewGame7
    , com.cydeno.uitoolkit.ui.CydenoTextView viewGame8
    , android.view.View viewGame9
    , com.velvonix.tictokgame.core.GradientTextView viewGame10
    , android.view.View viewGame11
    , androidx.constraintlayout.widget.Group viewGame12
    , com.cydeno.uitoolkit.ui.CydenoTextView viewGame13
    , androidx.core.widget.NestedScrollView viewGame14
    , android.view.View viewGame15
    , android.widget.ImageView viewGame16
    , androidx.constraintlayout.widget.Barrier viewGame17
    , android.view.View viewGame18
    , com.cydeno.uitoolkit.ui.CydenoTextView viewGame19
    , android.widget.ImageView viewGame20
    , androidx.constraintlayout.widget.Guideline viewGame21
    , com.cydeno.uitoolkit.ui.CydenoButton viewGame22
    , com.velvonix.tictokgame.core.GradientTextView viewGame23
    , android.view.View viewGame24
    , com.cydeno.uitoolkit.ui.CydenoTextView viewGame25
    , androidx.constraintlayout.widget.Group viewGame26
) {
        // _localFieldCount is the number of observed fields. The implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
// Plain assignments. @NonNull is not checked at runtime, so a null passed here is stored as is.
this.backButton = backButton;this.barrier36 = barrier36;this.calledSuccess = calledSuccess;this.connect = connect;this.declineHost = declineHost;this.mclRecyclerView = mclRecyclerView;this.mdividerOne = mdividerOne;this.mdividerTwo = mdividerTwo;this.mtxtBuddyCallNote = mtxtBuddyCallNote;this.mtxtBuddyPrice = mtxtBuddyPrice;this.mtxtHostGame = mtxtHostGame;this.playerView25 = playerView25;this.separatorOne = separatorOne;this.selectBuddyHost = selectBuddyHost;this.separatorThree = separatorThree;this.slotGroup = slotGroup;this.textTag1 = textTag1;this.textTag2 = textTag2;this.viewGame = viewGame;this.viewGame2 = viewGame2;this.viewGame3 = viewGame3;this.viewGame4 = viewGame4;this.viewGame5 = viewGame5;this.viewGame6 = viewGame6;this.viewGame7 = viewGame7;this.viewGame8 = viewGame8;this.viewGame9 = viewGame9;this.viewGame10 = viewGame10;this.viewGame11 = viewGame11;this.viewGame12 = viewGame12;this.viewGame13 = viewGame13;this.viewGame14 = viewGame14;this.viewGame15 = viewGame15;this.viewGame16 = viewGame16;this.viewGame17 = viewGame17;this.viewGame18 = viewGame18;this.viewGame19 = viewGame19;this.viewGame20 = viewGame20;this.viewGame21 = viewGame21;this.viewGame22 = viewGame22;this.viewGame23 = viewGame23;this.viewGame24 = viewGame24;this.viewGame25 = viewGame25;this.viewGame26 = viewGame26;
}
}
