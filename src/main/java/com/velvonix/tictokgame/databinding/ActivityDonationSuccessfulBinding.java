/*
 * Holds final references to the views of the donation-success screen so callers can reach them
 * directly: two cards, a heart image, a constraint Group, a screenshot button and image, and
 * several text labels. The constructor stores each view as given, by position, after handing the
 * binding component, root and local field count to ViewDataBinding.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDonationSuccessfulBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout donationSuccessCard;
    @NonNull
    public final ImageView donationSuccessHeart;
    @NonNull
    public final TextView fundAmount;
    /**
     * This is a constraint-layout Group, so changing its visibility applies to every view it
     * references.
     */
    @NonNull
    public final Group groupDonationSuccessfulView;
    @NonNull
    public final AppCompatImageView ivAnimationHeartView;
    /**
     * Filled from the constructor parameter named root, which is a separate argument from _root.
     * The subclass passes the same slot-0 view for both.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView screenshotBtn;
    @NonNull
    public final AppCompatImageView screenshotImage;
    @NonNull
    public final TextView tvPmCareFund;
    @NonNull
    public final TextView tvThankYouUser;
    @NonNull
    public final TextView tvYouAngel;
    @NonNull
    public final CardView viewDonationSuccessful;
    
    /**
     * The twelve views are matched by position. Five TextViews, two ConstraintLayouts and two
     * AppCompatImageViews share types, so swapped arguments of the same type still compile.
     */
    public ActivityDonationSuccessfulBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout donationSuccessCard, ImageView donationSuccessHeart, TextView fundAmount
        , Group groupDonationSuccessfulView, AppCompatImageView ivAnimationHeartView, ConstraintLayout root
        , TextView screenshotBtn, AppCompatImageView screenshotImage, TextView tvPmCareFund
        , TextView tvThankYouUser, TextView tvYouAngel, CardView viewDonationSuccessful) {
        super(_bindingComponent, _root, _localFieldCount);
        this.donationSuccessCard = donationSuccessCard;
        this.donationSuccessHeart = donationSuccessHeart;
        this.fundAmount = fundAmount;
        this.groupDonationSuccessfulView = groupDonationSuccessfulView;
        this.ivAnimationHeartView = ivAnimationHeartView;
        this.rootLayout = root;
        this.screenshotBtn = screenshotBtn;
        this.screenshotImage = screenshotImage;
        this.tvPmCareFund = tvPmCareFund;
        this.tvThankYouUser = tvThankYouUser;
        this.tvYouAngel = tvYouAngel;
        this.viewDonationSuccessful = viewDonationSuccessful;
    }

}
