/*
 * Holds final references to the upgrade paywall's views so callers can reach them without lookups.
 * The constructor receives them in a fixed positional order unlike the field order, and subclasses
 * must pass their slots in exactly that order. Two of the references are stub proxies whose
 * layouts may not exist until inflated. Nothing here binds data; the subclass owns the dirty flags
 * and the rebind logic.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class PaywallUpgradeLayoutBinding extends ViewDataBinding {

    @NonNull
    public final CydenoTextView actionText;

    @NonNull
    public final Barrier contentBarrier;
    @NonNull
    public final AppCompatImageView ivInfo;
    /**
     * Wraps a view stub; its inflated view and binding are only available after the stub is
     * inflated.
     */
    @NonNull
    public final ViewStubProxy overlayStub;

    /**
     * Wraps a second view stub, with the same rule as overlayStub.
     */
    @NonNull
    public final ViewStubProxy bannerStub;

    @NonNull
    public final View bottomSpacer;

    @NonNull
    public final ConstraintLayout separator;

    @NonNull
    public final View itemsDivider;

    @NonNull
    public final View footerDivider;

    @NonNull
    public final CydenoTextView titleText;
    @NonNull
    public final AppCompatImageView thumbNail;

    @NonNull
    public final View headerDivider;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final Group featureGroup;

    @NonNull
    public final AppCompatImageView ivHeader;

    /**
     * _localFieldCount goes to the data binding base, and the shown subclass passes 0 because it
     * observes no fields; the order runs from the barrier and dividers first to actionText last.
     */
    public PaywallUpgradeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier contentBarrier, View headerDivider, ConstraintLayout separator, CydenoTextView titleText, ViewStubProxy bannerStub, View itemsDivider, Group featureGroup, AppCompatImageView thumbNail, AppCompatImageView ivInfo, View footerDivider, View bottomSpacer, ScrollView scrollView, ViewStubProxy overlayStub, AppCompatImageView ivHeader, CydenoTextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentBarrier = contentBarrier;
        this.headerDivider = headerDivider;
        this.separator = separator;
        this.titleText = titleText;
        this.bannerStub = bannerStub;
        this.itemsDivider = itemsDivider;
        this.featureGroup = featureGroup;
        this.thumbNail = thumbNail;
        this.ivInfo = ivInfo;
        this.footerDivider = footerDivider;
        this.bottomSpacer = bottomSpacer;
        this.scrollView = scrollView;
        this.overlayStub = overlayStub;
        this.ivHeader = ivHeader;
        this.actionText = actionText;
    }
}
