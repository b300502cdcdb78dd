package com.velvonix.tictokgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

/**
 * Binding of the boot (entry-fee) dialog layout boot_dialog: header, format tabs, media, boot
 * section and winnings widget, with stubs for the format scroll and the two error views.
 */
public abstract class BootDialogBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bootDialogParent;
    @NonNull
    public final com.velvonix.tictokgame.ui.baazi.gameConfig.BootSectionCompoundView bootSection;
    @NonNull
    public final android.widget.ImageView bootSectionRummyBg;
    @NonNull
    public final ViewStubProxy formatScrollView;
    @NonNull
    public final com.velvonix.tictokgame.ui.baazi.gameConfig.GameConfigDialogFormatsTabView formatsTabView;
    @NonNull
    public final android.widget.ImageView headerTheme;
    @NonNull
    public final com.velvonix.tictokgame.ui.baazi.gameConfig.GameConfigDialogHeaderView headerView;
    @NonNull
    public final View landscapeFullScreen;
    @NonNull
    public final com.velvonix.tictokgame.ui.baazi.gameConfig.BootMediaCompoundView mediaView;
    @NonNull
    public final ViewStubProxy networkError;
    @NonNull
    public final ViewStubProxy serverError;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topViewsGroup;
    @NonNull
    public final com.velvonix.tictokgame.ui.baazi.gameConfig.GameConfigDialogWinningsWidget winningWidgetView;

    protected BootDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout bootDialogParent
        , com.velvonix.tictokgame.ui.baazi.gameConfig.BootSectionCompoundView bootSection
        , android.widget.ImageView bootSectionRummyBg
        , ViewStubProxy formatScrollView
        , com.velvonix.tictokgame.ui.baazi.gameConfig.GameConfigDialogFormatsTabView formatsTabView
        , android.widget.ImageView headerTheme
        , com.velvonix.tictokgame.ui.baazi.gameConfig.GameConfigDialogHeaderView headerView
        , View landscapeFullScreen
        , com.velvonix.tictokgame.ui.baazi.gameConfig.BootMediaCompoundView mediaView
        , ViewStubProxy networkError
        , ViewStubProxy serverError
        , androidx.constraintlayout.widget.ConstraintLayout topViewsGroup
        , com.velvonix.tictokgame.ui.baazi.gameConfig.GameConfigDialogWinningsWidget winningWidgetView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bootDialogParent = bootDialogParent;
        this.bootSection = bootSection;
        this.bootSectionRummyBg = bootSectionRummyBg;
        this.formatScrollView = formatScrollView;
        this.formatsTabView = formatsTabView;
        this.headerTheme = headerTheme;
        this.headerView = headerView;
        this.landscapeFullScreen = landscapeFullScreen;
        this.mediaView = mediaView;
        this.networkError = networkError;
        this.serverError = serverError;
        this.topViewsGroup = topViewsGroup;
        this.winningWidgetView = winningWidgetView;
    }

    @NonNull
    public static BootDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BootDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BootDialogBinding>inflateInternal(inflater, com.zoplay.entertainment.R.layout.boot_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static BootDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BootDialogBinding bind(@NonNull View view) {
        return (BootDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.zoplay.entertainment.R.layout.boot_dialog);
    }
}
