/*
 * Holds typed view handles for a small portrait card layout. The constructor fills them once and
 * they stay in final fields. Some handles, Flow and Group, are ConstraintLayout helpers. They lay
 * out or show and hide other views by reference instead of drawing content, so changes to them act
 * on the views they reference.
 */
package com.cydeno.gallador.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class SocialPortraitSmallCardBinding extends ViewDataBinding {

    @NonNull
    public final View bottomDivider;
    /**
     * Setting visibility on this Group applies it to every view the Group references in the
     * layout.
     */
    @NonNull
    public final Group ratingsGroup;
    /**
     * A Flow helper positions the views it references; it draws nothing of its own.
     */
    @NonNull
    public final Flow flowLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final View onlineStatus;
    /**
     * The concrete binding fills this from slot 2, not the root; the root view is held separately
     * there as rootLayout16.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final CydenoTextView nameText;
    @NonNull
    public final CydenoTextView priceText;
    @NonNull
    public final AppCompatImageView ratingStar;
    @NonNull
    public final AppCompatImageView zopassIcon;
    @NonNull
    public final CydenoTextView expText;
    @NonNull
    public final CydenoTextView labelText2;
    @NonNull
    public final CydenoTextView labelText3;
    @NonNull
    public final CydenoTextView labelText4;
    @NonNull
    public final CydenoTextView labelText5;
    @NonNull
    public final CydenoTextView title;

    /**
     * The subclass passes views by position, so this parameter order is a contract with it. With
     * eight CydenoTextView parameters, a swap here compiles but binds the wrong text views.
     */
    public SocialPortraitSmallCardBinding(Object _bindingComponent, View _root, int _localFieldCount, Flow flowLayout, CydenoTextView title, View divider, AppCompatImageView image, CydenoTextView nameText, View onlineStatus, ConstraintLayout rootLayout, AppCompatImageView ratingStar, CydenoTextView priceText, View bottomDivider, Group ratingsGroup, CydenoTextView expText, CydenoTextView labelText2, CydenoTextView labelText3, CydenoTextView labelText4, CydenoTextView labelText5, AppCompatImageView zopassIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flowLayout = flowLayout;
        this.title = title;
        this.divider = divider;
        this.image = image;
        this.nameText = nameText;
        this.onlineStatus = onlineStatus;
        this.rootLayout = rootLayout;
        this.ratingStar = ratingStar;
        this.priceText = priceText;
        this.bottomDivider = bottomDivider;
        this.ratingsGroup = ratingsGroup;
        this.expText = expText;
        this.labelText2 = labelText2;
        this.labelText3 = labelText3;
        this.labelText4 = labelText4;
        this.labelText5 = labelText5;
        this.zopassIcon = zopassIcon;
    }

}
