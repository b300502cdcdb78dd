/*
 * Declares the host screen binding's view fields, each final and filled once by the positional
 * constructor from FragmentBuddyHostBindingImpl's bindings array. The slot the subclass passes
 * alone decides which view lands in a field, so a field name need not match the view's id. The
 * notes below give each field's slot and, where there is one, the id that slot is mapped from.
 */
package com.cydeno.gameBuddy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBuddyHostBinding extends ViewDataBinding {
    /**
     * Slot 18, the view with id R.id.callNowGroup; R.id.backButton itself goes to dividerEleven.
     */
    @NonNull
    public final com.velvonix.tictokgame.BackButton backButton;
    /**
     * Slot 36, id R.id.declineSection.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier36;
    /**
     * cardView is a HostProfileCard compound view, whatever its name suggests.
     */
    @NonNull
    public final com.cydeno.gameBuddy.compoundViews.HostProfileCard cardView;
    /**
     * Slot 45, id R.id.connectButton.
     */
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoButton consentButton;
    /**
     * Slot 43, id R.id.declineCheckBox.
     */
    @NonNull
    public final android.widget.CheckBox consentCheckbox;
    /**
     * Slot 40, id R.id.bottomLayout.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout consentDialogContainer;
    /**
     * Slot 42, id R.id.bottomDivider.
     */
    @NonNull
    public final android.view.View dividerFour;
    /**
     * Slot 39, id R.id.mtxtBuddyCallNote, held as a plain View.
     */
    @NonNull
    public final android.view.View dividerFive;
    /**
     * Slot 44, id R.id.callNoteText.
     */
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView footerText;
    /**
     * Slot 41, id R.id.priceText.
     */
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView labelOne;
    /**
     * Slot 14, a tagged view with no id entry. executeBindings gives it a string and a remote
     * compound drawable.
     */
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView subtitleText;
    /**
     * Slot 33, id R.id.mclRecyclerView, cast to PlayerView.
     */
    @NonNull
    public final androidx.media3.ui.PlayerView earningPolicyVideo;
    /**
     * Slot 35, id R.id.selectBuddyHost.
     */
    @NonNull
    public final android.view.View dividerSeven;
    /**
     * Slot 9, tagged. It gets the primary and secondary gradient arrays.
     */
    @NonNull
    public final com.velvonix.tictokgame.core.GradientTextView gradientTitle;
    /**
     * Slot 26, id R.id.infoGroup, held as a plain View.
     */
    @NonNull
    public final android.view.View dividerEight;
    /**
     * Slot 27, id R.id.viewGame15.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group earningsGroup;
    /**
     * Slot 8, tagged. Its text comes from R.string.tag_one_label.
     */
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView titleText;
    /**
     * Slot 15, tagged. Its text comes from R.string.tag_two_label.
     */
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView textTag2;
    /**
     * faqsList is a RecyclerView. dividerNine to withdrawableGroup are of mixed types (View, Group,
     * Barrier, Guideline, ImageView, text views, a Lottie view, a scroll view), so the number in a
     * name says nothing about the view's type.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView faqsList;
    /**
     * Slot 37, id R.id.mdividerOne.
     */
    @NonNull
    public final android.view.View dividerNine;
    /**
     * Slot 21, id R.id.viewGame3.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView goOnlineLottie;
    /**
     * Slot 1, tagged. It gets a remote image in executeBindings.
     */
    @NonNull
    public final android.widget.ImageView thumbNail;
    /**
     * Slot 2, tagged.
     */
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView viewGame5;
    /**
     * Slot 17, the view with id R.id.backButton, held as a plain View.
     */
    @NonNull
    public final android.view.View dividerEleven;
    /**
     * Slot 12, tagged. It gets both a string and the gradient pair.
     */
    @NonNull
    public final com.velvonix.tictokgame.core.GradientTextView gradientSubheading;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView viewGame8;
    /**
     * Slot 30, id R.id.separatorOne.
     */
    @NonNull
    public final android.view.View consentMaskingView;
    @NonNull
    public final com.velvonix.tictokgame.core.GradientTextView gradientFooter;
    /**
     * Slot 28, id R.id.trapeziumImage, held as a plain View.
     */
    @NonNull
    public final android.view.View earningPolicyView;
    /**
     * Slot 29, id R.id.viewGame18; the field named viewGame18 holds a different view.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group monthlyEarningsGroup;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView viewGame13;
    /**
     * Slot 19, id R.id.declineHost.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView viewGame14;
    /**
     * Slot 31, id R.id.playerView, held as a plain View.
     */
    @NonNull
    public final android.view.View transactionHistoryBackground;
    /**
     * Slot 34, id R.id.separatorThree.
     */
    @NonNull
    public final android.widget.ImageView viewGame16;
    /**
     * Slot 32, id R.id.mtxtHostGame, cast to Barrier.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Barrier viewGame17;
    /**
     * Slot 24, id R.id.viewGame11.
     */
    @NonNull
    public final android.view.View viewGame18;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView viewGame19;
    /**
     * Slot 3, tagged. It gets a remote image.
     */
    @NonNull
    public final android.widget.ImageView viewGame20;
    /**
     * Slot 22, id R.id.viewGame6.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline viewGame21;
    /**
     * Slot 6, tagged. Its text comes from R.string.view_game22_label.
     */
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoButton withdrawButton;
    @NonNull
    public final com.velvonix.tictokgame.core.GradientTextView viewGame23;
    /**
     * Slot 23, id R.id.guideline, held as a plain View.
     */
    @NonNull
    public final android.view.View viewGame24;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView viewGame25;
    /**
     * Slot 25, id R.id.mdividerTwo.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group withdrawableGroup;
 /**
  * The subclass passes each view by position, so this parameter order must match what it passes.
  * Swapping two parameters of different types fails to compile. Swapping two of the same type
  * (View, CydenoTextView, GradientTextView, Group) compiles and silently exchanges the views.
  */
 public FragmentBuddyHostBinding(Object _bindingComponent, View _root, int _localFieldCount
    , com.velvonix.tictokgame.BackButton backButton
    , androidx.constraintlayout.widget.Barrier barrier36
    , com.cydeno.gameBuddy.compoundViews.HostProfileCard cardView
    , com.cydeno.uitoolkit.ui.CydenoButton consentButton
    , android.widget.CheckBox consentCheckbox
    , androidx.constraintlayout.widget.ConstraintLayout consentDialogContainer
    , android.view.View dividerFour
    , android.view.View dividerFive
    , com.cydeno.uitoolkit.ui.CydenoTextView footerText
    , com.cydeno.uitoolkit.ui.CydenoTextView labelOne
    , com.cydeno.uitoolkit.ui.CydenoTextView subtitleText
    , androidx.media3.ui.PlayerView earningPolicyVideo
    , android.view.View dividerSeven
    , com.velvonix.tictokgame.core.GradientTextView gradientTitle
    , android.view.View dividerEight
    , androidx.constraintlayout.widget.Group earningsGroup
    , com.cydeno.uitoolkit.ui.CydenoTextView titleText
    , com.cydeno.uitoolkit.ui.CydenoTextView textTag2
    , androidx.recyclerview.widget.RecyclerView faqsList
    , android.view.View dividerNine
    , com.airbnb.lottie.LottieAnimationView goOnlineLottie
    , android.widget.ImageView thumbNail
    , com.cydeno.uitoolkit.ui.CydenoTextView viewGame5
    , android.view.View dividerEleven
    , com.velvonix.tictokgame.core.GradientTextView gradientSubheading
    , com.cydeno.uitoolkit.ui.CydenoTextView viewGame8
    , android.view.View consentMaskingView
    , com.velvonix.tictokgame.core.GradientTextView gradientFooter
    , android.view.View earningPolicyView
    , androidx.constraintlayout.widget.Group monthlyEarningsGroup
    , com.cydeno.uitoolkit.ui.CydenoTextView viewGame13
    , androidx.core.widget.NestedScrollView viewGame14
    , android.view.View transactionHistoryBackground
    , android.widget.ImageView viewGame16
    , androidx.constraintlayout.widget.Barrier viewGame17
    , android.view.View viewGame18
    , com.cydeno.uitoolkit.ui.CydenoTextView viewGame19
    , android.widget.ImageView viewGame20
    , androidx.constraintlayout.widget.Guideline viewGame21
    , com.cydeno.uitoolkit.ui.CydenoButton withdrawButton
    , com.velvonix.tictokgame.core.GradientTextView viewGame23
    , android.view.View viewGame24
    , com.cydeno.uitoolkit.ui.CydenoTextView viewGame25
    , androidx.constraintlayout.widget.Group withdrawableGroup
) {
        // FragmentBuddyHostBindingImpl passes 0 here, so no observed fields are kept.
        super(_bindingComponent, _root, _localFieldCount);
this.backButton = backButton;this.barrier36 = barrier36;this.cardView = cardView;this.consentButton = consentButton;this.consentCheckbox = consentCheckbox;this.consentDialogContainer = consentDialogContainer;this.dividerFour = dividerFour;this.dividerFive = dividerFive;this.footerText = footerText;this.labelOne = labelOne;this.subtitleText = subtitleText;this.earningPolicyVideo = earningPolicyVideo;this.dividerSeven = dividerSeven;this.gradientTitle = gradientTitle;this.dividerEight = dividerEight;this.earningsGroup = earningsGroup;this.titleText = titleText;this.textTag2 = textTag2;this.faqsList = faqsList;this.dividerNine = dividerNine;this.goOnlineLottie = goOnlineLottie;this.thumbNail = thumbNail;this.viewGame5 = viewGame5;this.dividerEleven = dividerEleven;this.gradientSubheading = gradientSubheading;this.viewGame8 = viewGame8;this.consentMaskingView = consentMaskingView;this.gradientFooter = gradientFooter;this.earningPolicyView = earningPolicyView;this.monthlyEarningsGroup = monthlyEarningsGroup;this.viewGame13 = viewGame13;this.viewGame14 = viewGame14;this.transactionHistoryBackground = transactionHistoryBackground;this.viewGame16 = viewGame16;this.viewGame17 = viewGame17;this.viewGame18 = viewGame18;this.viewGame19 = viewGame19;this.viewGame20 = viewGame20;this.viewGame21 = viewGame21;this.withdrawButton = withdrawButton;this.viewGame23 = viewGame23;this.viewGame24 = viewGame24;this.viewGame25 = viewGame25;this.withdrawableGroup = withdrawableGroup;
}
}
