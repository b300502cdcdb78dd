/*
 * Declares an abstract holder for a points-history layout, exposing sixteen views as public final
 * fields that never change after construction. A subclass finds the views and passes them in
 * parameter order to the single constructor. The constructor forwards the binding component, root
 * and observed-field count to ViewDataBinding before storing each reference. The holder itself
 * writes no values to the views.
 */
package com.velvonix.tictokgame.loyaltyprogram.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.BackButton;
import com.velvonix.tictokgame.videoNudge.VideoNudgeIconView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * References only; FragmentVipPointsHistoryBindingImpl supplies the lookup, the fixed values and
 * the dirty-flag handling.
 */
public abstract class FragmentVipPointsHistoryBinding extends ViewDataBinding {

    @NonNull
    public final CydenoTextView availablePointsText;

    @NonNull
    public final BackButton backButton;

    @NonNull
    public final RecyclerView cardList;

    @NonNull
    public final ImageView diamondIcon;

    /**
     * A ConstraintLayout Group, not a container: visibility set on it is applied to every view it
     * references.
     */
    @NonNull
    public final Group noItemGroup;

    @NonNull
    public final ImageView noItemImage;

    @NonNull
    public final CydenoTextView noItemText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvFilter;

    @NonNull
    public final ImageView sunRayImage;

    @NonNull
    public final VideoNudgeIconView videoNudgeIcon;

    @NonNull
    public final ImageView vipPointsBalanceBackground;

    @NonNull
    public final CydenoTextView vipPointsBalanceText;

    @NonNull
    public final View vipPointsBlackGradient;

    @NonNull
    public final CydenoTextView vipPointsHistoryText;

    @NonNull
    public final View vipPointsTopBg;

    /**
     * Parameter order is the contract with the subclass, which passes cast slots by position.
     * Several parameters share a type (ImageView, CydenoTextView, RecyclerView, View), so a swap
     * compiles and silently misplaces a view. The subclass passes 0 for _localFieldCount.
     */
    public FragmentVipPointsHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CydenoTextView availablePointsText, BackButton backButton, RecyclerView cardList, ImageView diamondIcon, Group noItemGroup,
            ImageView noItemImage, CydenoTextView noItemText, ProgressBar progressBar, RecyclerView rvFilter, ImageView sunRayImage,
            VideoNudgeIconView videoNudgeIcon, ImageView vipPointsBalanceBackground, CydenoTextView vipPointsBalanceText,
            View vipPointsBlackGradient, CydenoTextView vipPointsHistoryText, View vipPointsTopBg) {
        // Must run first so the base class holds the component, root and count before any field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.availablePointsText = availablePointsText;
        this.backButton = backButton;
        this.cardList = cardList;
        this.diamondIcon = diamondIcon;
        this.noItemGroup = noItemGroup;
        this.noItemImage = noItemImage;
        this.noItemText = noItemText;
        this.progressBar = progressBar;
        this.rvFilter = rvFilter;
        this.sunRayImage = sunRayImage;
        this.videoNudgeIcon = videoNudgeIcon;
        this.vipPointsBalanceBackground = vipPointsBalanceBackground;
        this.vipPointsBalanceText = vipPointsBalanceText;
        this.vipPointsBlackGradient = vipPointsBlackGradient;
        this.vipPointsHistoryText = vipPointsHistoryText;
        this.vipPointsTopBg = vipPointsTopBg;
    }
}
