/*
 * Declares the typed view fields of the all-cards screen, which a concrete binding fills from its
 * mapped view array. Each field is set once in the constructor and never changes afterwards. The
 * one field that is not a view is the binding of an included collection layout. The constructor's
 * parameter names do not describe the fields they fill, so the assignment lines are the only guide
 * to which view ends up where.
 */
package com.cydeno.bridaVik.databinding;

import androidx.annotation.NonNull;

public abstract class FragmentAllCardsBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.cydeno.bridaVik.databinding.MyCollectionLayoutBinding myCollectionLayout;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final android.widget.ImageView backgroundImage;
    @NonNull
    public final android.view.View backgroundOverlay;
    @NonNull
    public final android.widget.ImageView titleStarImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView titleSpinnerImage;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final android.view.View titleBackgroundView;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView titleText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView secondaryStarImage;
    @NonNull
    public final android.view.View dividerView;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoButton actionButton;
    @NonNull
    public final android.view.View spacerView;
    /**
     * Passed last in the parameter list, this view arrives through the viewpager argument.
     */
    @NonNull
    public final com.velvonix.tictokgame.core.GradientTextView gradientTitleText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.constraintlayout.widget.Group contentGroup;

    /**
     * Parameters arrive in the order the subclass passes its casts, and several names differ from
     * their fields: coinsBalance fills backgroundImage, myCollectionLayout fills titleText and
     * privilegesList fills myCollectionLayout. Reordering them without matching the casts would
     * silently swap same-typed views, such as the several ImageView and View fields.
     */
    public FragmentAllCardsBinding(Object bindingComponent, @NonNull android.view.View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , android.widget.ImageView coinsBalance
        , android.view.View dailyTransactionLayout
        , android.widget.ImageView emptyPayouts
        , androidx.appcompat.widget.AppCompatImageView includePayoutStatus
        , androidx.coordinatorlayout.widget.CoordinatorLayout jinglePlaying
        , android.view.View liveOnNow
        , com.cydeno.uitoolkit.ui.CydenoTextView myCollectionLayout
        , com.cydeno.bridaVik.databinding.MyCollectionLayoutBinding privilegesList
        , androidx.constraintlayout.widget.ConstraintLayout separator
        , android.widget.ImageView speedOfButtonFastFast
        , android.view.View tabLayout
        , com.cydeno.uitoolkit.ui.CydenoButton tvTitle
        , android.view.View view1
        , androidx.constraintlayout.widget.Group view2
        , com.velvonix.tictokgame.core.GradientTextView viewpager) {
        // The local field count tells the base class how many observables it tracks; the subclass
        // passes 1, for the included layout.
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.appBarLayout = appBarLayout;
        this.backgroundImage = coinsBalance;
        this.backgroundOverlay = dailyTransactionLayout;
        this.titleStarImage = emptyPayouts;
        this.titleSpinnerImage = includePayoutStatus;
        this.coordinatorLayout = jinglePlaying;
        this.titleBackgroundView = liveOnNow;
        // The text view arrives through the myCollectionLayout parameter, while the included
        // binding on the next line arrives through privilegesList.
        this.titleText = myCollectionLayout;
        this.myCollectionLayout = privilegesList;
        this.rootLayout = separator;
        this.secondaryStarImage = speedOfButtonFastFast;
        this.dividerView = tabLayout;
        this.actionButton = tvTitle;
        this.spacerView = view1;
        this.contentGroup = view2;
        this.gradientTitleText = viewpager;
    }
}
