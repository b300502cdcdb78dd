package com.cydeno.bridaVik.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Holds the views of the paywall subscription section. The subclass passes nine views in this
 * parameter order. Each type must match the view in its slot, or the cast there fails at runtime.
 */
public abstract class LayoutPaywallSubscriptionSectionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final AppCompatImageView badgeIcon;
    @NonNull
    public final ImageView leadingIcon;
    @NonNull
    public final RecyclerView plansList;
    @NonNull
    public final View dividerView;
    @NonNull
    public final Group optionsGroup;
    @NonNull
    public final GradientTextView titleText;
    @NonNull
    public final CydenoTextView priceText;
    @NonNull
    public final CydenoTextView messageText;

    /**
     * The subclass passes 0 for _localFieldCount because this layout observes no fields.
     */
    public LayoutPaywallSubscriptionSectionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView arrowIcon, AppCompatImageView badgeIcon,
        ImageView leadingIcon, RecyclerView plansList, View dividerView, Group optionsGroup,
        GradientTextView titleText, CydenoTextView priceText, CydenoTextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowIcon = arrowIcon;
        this.badgeIcon = badgeIcon;
        this.leadingIcon = leadingIcon;
        this.plansList = plansList;
        this.dividerView = dividerView;
        this.optionsGroup = optionsGroup;
        this.titleText = titleText;
        this.priceText = priceText;
        this.messageText = messageText;
    }
    }
