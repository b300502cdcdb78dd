package com.cydeno.bridaVik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Base for the subscription section binding. Constructor order is ivTrust, subscriptionList,
 * divider, trustGroup, titleText, and the subclass passes views by that position, not by field
 * order.
 */
public abstract class PaywallUpgradeSubscriptionSectionBinding extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView ivTrust;

    @NonNull
    public final Group trustGroup;

    @NonNull
    public final RecyclerView subscriptionList;

    @NonNull
    public final CydenoTextView titleText;

    public PaywallUpgradeSubscriptionSectionBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivTrust, RecyclerView subscriptionList, View divider, Group trustGroup, CydenoTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTrust = ivTrust;
        this.subscriptionList = subscriptionList;
        this.divider = divider;
        this.trustGroup = trustGroup;
        this.titleText = titleText;
    }
}
