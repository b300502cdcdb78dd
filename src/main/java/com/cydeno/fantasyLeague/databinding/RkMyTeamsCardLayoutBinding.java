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

/**
 * Holds the view references for a team card, including the nested upcoming and live bottom
 * bindings.
 */
public abstract class RkMyTeamsCardLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView cardTopRightImage;
    @NonNull
    public final ImageView copyIcon;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView editIcon;
    @NonNull
    public final Group footerGroup;
    @NonNull
    public final View footerDivider;
    @NonNull
    public final LinearLayout footerRow;
    @NonNull
    public final HorizontalScrollView footerScrollView;
    @NonNull
    public final LinearLayout infoRow;
    @NonNull
    public final RkLiveBottomLayoutBinding liveBottomLayout;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final Group secondaryGroup;
    @NonNull
    public final HorizontalScrollView scrollView;
    @NonNull
    public final ShapeableImageView stadiumBackground;
    @NonNull
    public final Group statusGroup;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RkUpcomingBottomLayoutBinding upcomingBottomLayout;

    /**
     * The parameter order is not the field order. Subclasses pass views by position, and several
     * parameters share a type (ImageView, Group, LinearLayout, HorizontalScrollView, View).
     * Reordering them would swap views without a compile error.
     */
    public RkMyTeamsCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull ImageView copyIcon,
            @NonNull ImageView editIcon, @NonNull Group statusGroup, @NonNull TextView titleText,
            @NonNull RkLiveBottomLayoutBinding liveBottomLayout, @NonNull Group secondaryGroup,
            @NonNull LinearLayout infoRow, @NonNull HorizontalScrollView scrollView,
            @NonNull ShapeableImageView stadiumBackground, @NonNull ImageView logoImage,
            @NonNull TextView nameText, @NonNull ShapeableImageView cardTopRightImage, @NonNull View divider,
            @NonNull RkUpcomingBottomLayoutBinding upcomingBottomLayout, @NonNull Group footerGroup, @NonNull LinearLayout footerRow,
            @NonNull HorizontalScrollView footerScrollView, @NonNull View footerDivider) {
        // The subclass passes 2 here, one local field for each nested bottom binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.copyIcon = copyIcon;
        this.editIcon = editIcon;
        this.statusGroup = statusGroup;
        this.titleText = titleText;
        this.liveBottomLayout = liveBottomLayout;
        this.secondaryGroup = secondaryGroup;
        this.infoRow = infoRow;
        this.scrollView = scrollView;
        this.stadiumBackground = stadiumBackground;
        this.logoImage = logoImage;
        this.nameText = nameText;
        this.cardTopRightImage = cardTopRightImage;
        this.divider = divider;
        this.upcomingBottomLayout = upcomingBottomLayout;
        this.footerGroup = footerGroup;
        this.footerRow = footerRow;
        this.footerScrollView = footerScrollView;
        this.footerDivider = footerDivider;
    }
}
