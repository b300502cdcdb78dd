/*
 * Holds non-null references to the views of a settings layout: a back button, four image views, a
 * RecyclerView, three text views and three plain views. The constructor takes them in an order
 * unlike the field order and stores each one. The subclass decides which mapped view fills each
 * parameter.
 */
package com.cydeno.user.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.BackButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class FragmentNewSettingBinding extends ViewDataBinding {

    @NonNull
    public final BackButton ibBackButtonSetting;

    @NonNull
    public final ImageView ivUserImage;

    @NonNull
    public final ImageView ivMainImage;

    @NonNull
    public final ImageView ivProfile;

    @NonNull
    public final ImageView vProfileBg;

    @NonNull
    public final View headerDivider;

    @NonNull
    public final View backgroundView;

    @NonNull
    public final RecyclerView settingsList;

    @NonNull
    public final CydenoTextView titleText;

    @NonNull
    public final CydenoTextView tvStamp;

    @NonNull
    public final CydenoTextView footerText;

    @NonNull
    public final View sectionDividerOne;

    /**
     * The four ImageView and three View parameters can be swapped without a compile error.
     * backgroundView comes last here even though it is declared before settingsList, and
     * FragmentNewSettingBindingImpl fills it from slot 2.
     */
    public FragmentNewSettingBinding(Object bindingComponent, View root, int localFieldCount, BackButton ibBackButtonSetting, ImageView ivUserImage, ImageView ivMainImage, ImageView ivProfile, ImageView vProfileBg, View headerDivider, RecyclerView settingsList, CydenoTextView titleText, CydenoTextView tvStamp, CydenoTextView footerText, View sectionDividerOne, View backgroundView) {
        super(bindingComponent, root, localFieldCount);
        this.ibBackButtonSetting = ibBackButtonSetting;
        this.ivUserImage = ivUserImage;
        this.ivMainImage = ivMainImage;
        this.ivProfile = ivProfile;
        this.vProfileBg = vProfileBg;
        this.headerDivider = headerDivider;
        this.settingsList = settingsList;
        this.titleText = titleText;
        this.tvStamp = tvStamp;
        this.footerText = footerText;
        this.sectionDividerOne = sectionDividerOne;
        this.backgroundView = backgroundView;
    }
}
