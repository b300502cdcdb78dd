/*
 * Declares the view references of a team card: images, texts, two scrolling rows of players,
 * visibility groups, dividers and two included bottom sections. The included sections are held as
 * their own binding objects rather than as views. A subclass finds the views in the inflated
 * layout and passes them to the constructor. The constructor stores each one in a final field, so
 * the set of views is fixed for the binding's life. This class runs no binding of its own.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class RkMyTeamsCardLayoutBinding extends ViewDataBinding {
    /**
     * Declared as ImageView, but the constructor takes a ShapeableImageView, so the subclass must
     * pass one.
     */
    @NonNull
    public final ImageView upcomingBottomBg;
    @NonNull
    public final ImageView copyIcon;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView editIcon;
    /**
     * A ConstraintLayout Group sets the visibility of all the views it references together;
     * entriesGroup and upcomingPlayersGroup work the same way.
     */
    @NonNull
    public final Group livePlayersGroup;
    @NonNull
    public final View footerDivider;
    @NonNull
    public final LinearLayout livePlayersLayout;
    @NonNull
    public final HorizontalScrollView footerScrollView;
    @NonNull
    public final LinearLayout upcomingPlayersList;
    /**
     * This is the binding of the included live bottom layout, not a view. The subclass registers
     * it as a contained binding and runs it on each of the card's binding passes.
     */
    @NonNull
    public final RkLiveBottomLayoutBinding liveBottomLayout;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final Group entriesGroup;
    @NonNull
    public final HorizontalScrollView scrollView;
    @NonNull
    public final ShapeableImageView stadiumBackground;
    @NonNull
    public final Group upcomingPlayersGroup;
    @NonNull
    public final TextView titleText;
    /**
     * This is the binding of the included upcoming bottom layout, handled the same way as
     * liveBottomLayout.
     */
    @NonNull
    public final RkUpcomingBottomLayoutBinding upcomingBottomLayout;

    /**
     * The parameters come in a different order from the fields, and many share a type: three
     * ImageViews, three Groups, two TextViews, two LinearLayouts, two HorizontalScrollViews, two
     * plain Views and two ShapeableImageViews. The subclass supplies views by slot position, so
     * moving one parameter would bind the wrong view without any compile error.
     */
    public RkMyTeamsCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull ImageView copyIcon,
            @NonNull ImageView editIcon, @NonNull Group upcomingPlayersGroup, @NonNull TextView titleText,
            @NonNull RkLiveBottomLayoutBinding liveBottomLayout, @NonNull Group entriesGroup,
            @NonNull LinearLayout upcomingPlayersList, @NonNull HorizontalScrollView scrollView,
            @NonNull ShapeableImageView stadiumBackground, @NonNull ImageView logoImage,
            @NonNull TextView nameText, @NonNull ShapeableImageView upcomingBottomBg, @NonNull View divider,
            @NonNull RkUpcomingBottomLayoutBinding upcomingBottomLayout, @NonNull Group livePlayersGroup, @NonNull LinearLayout livePlayersLayout,
            @NonNull HorizontalScrollView footerScrollView, @NonNull View footerDivider) {
        // The subclass passes 2 here, one for each included binding that onFieldChange handles.
        super(_bindingComponent, _root, _localFieldCount);
        this.copyIcon = copyIcon;
        this.editIcon = editIcon;
        this.upcomingPlayersGroup = upcomingPlayersGroup;
        this.titleText = titleText;
        this.liveBottomLayout = liveBottomLayout;
        this.entriesGroup = entriesGroup;
        this.upcomingPlayersList = upcomingPlayersList;
        this.scrollView = scrollView;
        this.stadiumBackground = stadiumBackground;
        this.logoImage = logoImage;
        this.nameText = nameText;
        this.upcomingBottomBg = upcomingBottomBg;
        this.divider = divider;
        this.upcomingBottomLayout = upcomingBottomLayout;
        this.livePlayersGroup = livePlayersGroup;
        this.livePlayersLayout = livePlayersLayout;
        this.footerScrollView = footerScrollView;
        this.footerDivider = footerDivider;
    }
}
