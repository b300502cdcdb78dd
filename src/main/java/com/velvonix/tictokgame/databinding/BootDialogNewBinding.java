/*
 * Holds typed references to the views of the newer boot dialog layout so that callers reach them
 * directly. The constructor only stores what it is given; the subclass decides which mapped slot
 * fills each field. Three fields are bindings of included layouts, two are stub proxies whose
 * content exists only after inflation, and the rest are views. The local field count passed in
 * tells the base class how many observed slots to reserve.
 */
package com.velvonix.tictokgame.databinding;

import androidx.annotation.NonNull;

/**
 * Abstract: the subclass supplies the mapping from the bindings array and the bind logic.
 */
public abstract class BootDialogNewBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout assetDownloadContainer;
    /**
     * A binding of an included layout rather than a view. It binds itself, and its root view sits
     * inside this layout.
     */
    @NonNull
    public final com.velvonix.tictokgame.databinding.GcdAssetDownloadErrorViewBinding assetDownloadErrorView;
    @NonNull
    public final com.velvonix.tictokgame.databinding.GcdAssetDownloadProgressViewBinding assetDownloadProgressView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentContainer;
    /**
     * Also an included-layout binding; the subclass observes it, along with the two asset-download
     * bindings, as a local field.
     */
    @NonNull
    public final com.velvonix.tictokgame.databinding.BootLoadingStateBinding bootSectionLoadingView;
    @NonNull
    public final android.widget.ImageView headerTheme;
    @NonNull
    public final com.velvonix.tictokgame.ui.baazi.gameConfig.GameConfigDialogHeaderView headerView;
    @NonNull
    public final com.velvonix.tictokgame.ui.baazi.gameConfig.BootMediaCompoundView mediaView;
    /**
     * A proxy around a stub. getBinding and getRoot give nothing useful until the stub is
     * inflated.
     */
    @NonNull
    public final androidx.databinding.ViewStubProxy networkError;
    @NonNull
    public final androidx.databinding.ViewStubProxy serverError;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    @NonNull
    public final android.view.View viewPagerBg;
    @NonNull
    public final com.velvonix.tictokgame.ui.baazi.gameConfig.GameConfigDialogWinningsWidget winningsWidget;
    /**
     * Field order here does not follow slot order; the subclass casts each slot to the matching
     * parameter.
     */
    public BootDialogNewBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.FrameLayout assetDownloadContainer
        , com.velvonix.tictokgame.databinding.GcdAssetDownloadErrorViewBinding assetDownloadErrorView
        , com.velvonix.tictokgame.databinding.GcdAssetDownloadProgressViewBinding assetDownloadProgressView
        , androidx.constraintlayout.widget.ConstraintLayout contentContainer
        , com.velvonix.tictokgame.databinding.BootLoadingStateBinding bootSectionLoadingView
        , android.widget.ImageView headerTheme
        , com.velvonix.tictokgame.ui.baazi.gameConfig.GameConfigDialogHeaderView headerView
        , com.velvonix.tictokgame.ui.baazi.gameConfig.BootMediaCompoundView mediaView
        , androidx.databinding.ViewStubProxy networkError
        , androidx.databinding.ViewStubProxy serverError
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.viewpager2.widget.ViewPager2 viewPager
        , android.view.View viewPagerBg
        , com.velvonix.tictokgame.ui.baazi.gameConfig.GameConfigDialogWinningsWidget winningsWidget
    ) {
        // The base class must be set up before the fields are assigned, as Java requires for super
        // calls.
        super(_bindingComponent, _root, _localFieldCount);
        this.assetDownloadContainer = assetDownloadContainer;
        this.assetDownloadErrorView = assetDownloadErrorView;
        this.assetDownloadProgressView = assetDownloadProgressView;
        this.contentContainer = contentContainer;
        this.bootSectionLoadingView = bootSectionLoadingView;
        this.headerTheme = headerTheme;
        this.headerView = headerView;
        this.mediaView = mediaView;
        this.networkError = networkError;
        this.serverError = serverError;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.viewPagerBg = viewPagerBg;
        this.winningsWidget = winningsWidget;
    }
}
