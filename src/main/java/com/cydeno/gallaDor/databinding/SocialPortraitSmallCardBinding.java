package com.cydeno.gallador.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Views of the small portrait card. rootLayout here is an inner ConstraintLayout; the subclass
 * holds the layout's root view separately.
 */
public abstract class SocialPortraitSmallCardBinding extends ViewDataBinding {

    @NonNull
    public final View bottomDivider;
    @NonNull
    public final Group badgeGroup;
    @NonNull
    public final Flow flowLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final View overlay;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final CydenoTextView nameText;
    @NonNull
    public final CydenoTextView priceText;
    @NonNull
    public final AppCompatImageView ratingStar;
    @NonNull
    public final AppCompatImageView badgeIcon;
    @NonNull
    public final CydenoTextView labelText1;
    @NonNull
    public final CydenoTextView labelText2;
    @NonNull
    public final CydenoTextView labelText3;
    @NonNull
    public final CydenoTextView labelText4;
    @NonNull
    public final CydenoTextView labelText5;
    @NonNull
    public final CydenoTextView titleText;

    /**
     * The subclass passes views by position, so this parameter order is a contract with it. With
     * eight CydenoTextView parameters, a swap here compiles but binds the wrong text views.
     */
    public SocialPortraitSmallCardBinding(Object _bindingComponent, View _root, int _localFieldCount, Flow flowLayout, CydenoTextView titleText, View divider, AppCompatImageView imageView, CydenoTextView nameText, View overlay, ConstraintLayout rootLayout, AppCompatImageView ratingStar, CydenoTextView priceText, View bottomDivider, Group badgeGroup, CydenoTextView labelText1, CydenoTextView labelText2, CydenoTextView labelText3, CydenoTextView labelText4, CydenoTextView labelText5, AppCompatImageView badgeIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flowLayout = flowLayout;
        this.titleText = titleText;
        this.divider = divider;
        this.imageView = imageView;
        this.nameText = nameText;
        this.overlay = overlay;
        this.rootLayout = rootLayout;
        this.ratingStar = ratingStar;
        this.priceText = priceText;
        this.bottomDivider = bottomDivider;
        this.badgeGroup = badgeGroup;
        this.labelText1 = labelText1;
        this.labelText2 = labelText2;
        this.labelText3 = labelText3;
        this.labelText4 = labelText4;
        this.labelText5 = labelText5;
        this.badgeIcon = badgeIcon;
    }

}
