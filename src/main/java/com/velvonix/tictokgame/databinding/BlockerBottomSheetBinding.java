package com.velvonix.tictokgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the blocker bottom sheet: background, chamfer banner, badges, buttons and the shimmer placeholder.
 */
public abstract class BlockerBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView badgeDataImg;
    @NonNull
    public final android.widget.LinearLayout badgeDataLL;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout badgeDataParent;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView badgeDataTitle;
    @NonNull
    public final com.cydeno.authentication.ui.compoundViews.ChamferHeadingGuestLogin banner;
    @NonNull
    public final android.widget.ImageView bg;
    @NonNull
    public final android.view.View box1;
    @NonNull
    public final android.view.View box2;
    @NonNull
    public final android.view.View box3;
    @NonNull
    public final android.view.View box4;
    @NonNull
    public final android.widget.LinearLayout buttonsLL;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout content;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout shimmerLoading;

    protected BlockerBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView badgeDataImg
        , android.widget.LinearLayout badgeDataLL
        , androidx.constraintlayout.widget.ConstraintLayout badgeDataParent
        , com.cydeno.uitoolkit.ui.CydenoTextView badgeDataTitle
        , com.cydeno.authentication.ui.compoundViews.ChamferHeadingGuestLogin banner
        , android.widget.ImageView bg
        , android.view.View box1
        , android.view.View box2
        , android.view.View box3
        , android.view.View box4
        , android.widget.LinearLayout buttonsLL
        , androidx.constraintlayout.widget.ConstraintLayout content
        , androidx.constraintlayout.widget.ConstraintLayout shimmerLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeDataImg = badgeDataImg;
        this.badgeDataLL = badgeDataLL;
        this.badgeDataParent = badgeDataParent;
        this.badgeDataTitle = badgeDataTitle;
        this.banner = banner;
        this.bg = bg;
        this.box1 = box1;
        this.box2 = box2;
        this.box3 = box3;
        this.box4 = box4;
        this.buttonsLL = buttonsLL;
        this.content = content;
        this.shimmerLoading = shimmerLoading;
    }

    @NonNull
    public static BlockerBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BlockerBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BlockerBottomSheetBinding>inflateInternal(inflater, com.zoplay.entertainment.R.layout.blocker_bottom_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static BlockerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BlockerBottomSheetBinding bind(@NonNull View view) {
        return (BlockerBottomSheetBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.zoplay.entertainment.R.layout.blocker_bottom_sheet);
    }
}
