/*
 * Declares the view references of a second wallet layout, which FragmentWalletV2BindingImpl fills
 * from its mapped array. They are exposed as final fields set once in the constructor. Each
 * argument is stored in the field of the same name, so the Impl's casts must follow this parameter
 * order exactly. None of the fields is a ViewStubProxy, so every view exists as soon as the
 * binding does.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.payins.wallet.ZoPassWidgetCompoundView;

public abstract class FragmentWalletV2Binding extends ViewDataBinding {

    /**
     * bannerCarousel, slot 26, is the last parameter even though it is declared and assigned
     * first; the Impl passes it last.
     */
    public FragmentWalletV2Binding(Object bindingComponent,
            View root,
            int localFieldCount,
            View scrollTopBg,
            ConstraintLayout rootLayout,
            Group statsGroup,
            LinearLayoutCompat actionsRow,
            AppCompatImageView ivThreeDotsMenu,
            View sideDivider,
            AppCompatImageView topBg,
            AppCompatImageView starIconThree,
            CydenoTextView titleText,
            View profileView,
            View separatorTwo,
            AppCompatImageView starIconTwo,
            View supportView,
            ScrollView scrollContainer,
            Group exploreInvestmentGroup,
            AppCompatImageView profileIcon,
            CydenoTextView subtitleText,
            View separatorFour,
            AppCompatImageView supportIcon,
            AppCompatImageView transactionsImage,
            CydenoTextView captionText,
            View transactionsView,
            CydenoTextView footerText,
            LinearLayoutCompat buttonRow,
            ZoPassWidgetCompoundView zoPassWidget,
            android.view.View bannerCarousel
       ) {
        super(bindingComponent, root, localFieldCount);
        // Assignment order has no effect, because each final field is written exactly once here.
        this.bannerCarousel = bannerCarousel;
        this.scrollTopBg = scrollTopBg;
        this.rootLayout = rootLayout;
        this.statsGroup = statsGroup;
        this.actionsRow = actionsRow;
        this.ivThreeDotsMenu = ivThreeDotsMenu;
        this.sideDivider = sideDivider;
        this.topBg = topBg;
        this.starIconThree = starIconThree;
        this.titleText = titleText;
        this.profileView = profileView;
        this.separatorTwo = separatorTwo;
        this.starIconTwo = starIconTwo;
        this.supportView = supportView;
        this.scrollContainer = scrollContainer;
        this.exploreInvestmentGroup = exploreInvestmentGroup;
        this.profileIcon = profileIcon;
        this.subtitleText = subtitleText;
        this.separatorFour = separatorFour;
        this.supportIcon = supportIcon;
        this.transactionsImage = transactionsImage;
        this.captionText = captionText;
        this.transactionsView = transactionsView;
        this.footerText = footerText;
        this.buttonRow = buttonRow;
        this.zoPassWidget = zoPassWidget;
    }

    @NonNull
    public final android.view.View bannerCarousel;
    /**
     * Filled from slot 5, registered for R.id.topDivider.
     */
    @NonNull
    public final View scrollTopBg;
    /**
     * Slot 0, the root of the layout.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Group statsGroup;
    @NonNull
    public final LinearLayoutCompat actionsRow;
    /**
     * Slot 4, found by binding tag; the Impl loads a remote image into it.
     */
    @NonNull
    public final AppCompatImageView ivThreeDotsMenu;
    @NonNull
    public final View sideDivider;
    /**
     * Slot 2, found by binding tag; the Impl loads a remote star image into it.
     */
    @NonNull
    public final AppCompatImageView topBg;
    @NonNull
    public final AppCompatImageView starIconThree;
    @NonNull
    public final CydenoTextView titleText;
    /**
     * Filled from slot 18, registered for R.id.separatorOne.
     */
    @NonNull
    public final View profileView;
    @NonNull
    public final View separatorTwo;
    /**
     * Slot 3, found by binding tag; it gets the same remote image path as topBg.
     */
    @NonNull
    public final AppCompatImageView starIconTwo;
    /**
     * Filled from slot 15, registered for R.id.separatorThree.
     */
    @NonNull
    public final View supportView;
    @NonNull
    public final ScrollView scrollContainer;
    /**
     * Filled from slot 22, registered for R.id.contentGroup.
     */
    @NonNull
    public final Group exploreInvestmentGroup;
    /**
     * Filled from slot 19, registered for R.id.iconFour.
     */
    @NonNull
    public final AppCompatImageView profileIcon;
    @NonNull
    public final CydenoTextView subtitleText;
    @NonNull
    public final View separatorFour;
    /**
     * Filled from slot 7, registered for R.id.accentView.
     */
    @NonNull
    public final AppCompatImageView supportIcon;
    /**
     * Filled from slot 23, registered for R.id.iconSix.
     */
    @NonNull
    public final AppCompatImageView transactionsImage;
    @NonNull
    public final CydenoTextView captionText;
    /**
     * Filled from slot 25, registered for R.id.separatorFive.
     */
    @NonNull
    public final View transactionsView;
    @NonNull
    public final CydenoTextView footerText;
    @NonNull
    public final LinearLayoutCompat buttonRow;
    @NonNull
    public final ZoPassWidgetCompoundView zoPassWidget;

}
