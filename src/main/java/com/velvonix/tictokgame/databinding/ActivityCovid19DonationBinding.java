/*
 * Holds final references to the donation screen's views so callers can read and change them
 * directly: three radio buttons and their group, an amount field, several labels and images, and
 * divider views. The constructor takes each view by position and stores it unchanged, after
 * passing the binding component, root and local field count to ViewDataBinding. The class holds no
 * binding logic. The concrete subclass picks each view from its bindings array and applies the
 * fixed texts.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCovid19DonationBinding extends ViewDataBinding {

    @NonNull
    public final RadioButton covidRadioBtn1;
    @NonNull
    public final RadioButton covidRadioBtn2;
    @NonNull
    public final RadioButton covidRadioBtn3;
    @NonNull
    public final RadioGroup covidRadioGroup;
    @NonNull
    public final TextView donateBtn;
    @NonNull
    public final ImageView donationBanner;
    @NonNull
    public final ConstraintLayout donationCardView;
    @NonNull
    public final TextView donationUsers;
    @NonNull
    public final EditText etDonationAmount;
    @NonNull
    public final TextView fundDonated;
    @NonNull
    public final AppCompatImageView ivInfo;
    /**
     * lineView and lineView2 are typed as plain View, so only View methods are available on them
     * without a cast.
     */
    @NonNull
    public final View lineView;
    @NonNull
    public final View lineView2;
    @NonNull
    public final TextView tvDonatedBy;
    @NonNull
    public final TextView tvQuickAmount;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTotalFund;
    @NonNull
    public final TextView tvCydenoAngels;
    @NonNull
    public final ImageView usersImage;
    @NonNull
    public final View viewGradientPink;
    
    /**
     * The twenty views arrive in a fixed order, not by name. Eight are TextViews, three are
     * RadioButtons and three are plain Views, so two arguments of the same type can be swapped
     * without a compile error.
     */
    public ActivityCovid19DonationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton covidRadioBtn1, RadioButton covidRadioBtn2, RadioButton covidRadioBtn3
        , RadioGroup covidRadioGroup, TextView donateBtn, ImageView donationBanner
        , ConstraintLayout donationCardView, TextView donationUsers, EditText etDonationAmount
        , TextView fundDonated, AppCompatImageView ivInfo, View lineView, View lineView2, TextView tvDonatedBy
        , TextView tvQuickAmount, TextView tvTitle, TextView tvTotalFund, TextView tvCydenoAngels
        , ImageView usersImage, View viewGradientPink) {
        super(_bindingComponent, _root, _localFieldCount);
        this.covidRadioBtn1 = covidRadioBtn1;
        this.covidRadioBtn2 = covidRadioBtn2;
        this.covidRadioBtn3 = covidRadioBtn3;
        this.covidRadioGroup = covidRadioGroup;
        this.donateBtn = donateBtn;
        this.donationBanner = donationBanner;
        this.donationCardView = donationCardView;
        this.donationUsers = donationUsers;
        this.etDonationAmount = etDonationAmount;
        this.fundDonated = fundDonated;
        this.ivInfo = ivInfo;
        this.lineView = lineView;
        this.lineView2 = lineView2;
        this.tvDonatedBy = tvDonatedBy;
        this.tvQuickAmount = tvQuickAmount;
        this.tvTitle = tvTitle;
        this.tvTotalFund = tvTotalFund;
        this.tvCydenoAngels = tvCydenoAngels;
        this.usersImage = usersImage;
        this.viewGradientPink = viewGradientPink;
    }

}
