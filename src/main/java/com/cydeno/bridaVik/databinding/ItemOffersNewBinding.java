package com.cydeno.bridaVik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.view.ConstraintLayoutWithDisableSupport;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.R;

/**
 * Binding class for `res/layout/item_offers_new.xml`.
 */
public abstract class ItemOffersNewBinding extends ViewDataBinding {
    @NonNull
    public final CydenoButton /* button */ actionButton;
    @NonNull
    public final ImageView /* image-view */ arrowImage;
    @NonNull
    public final CydenoTextView amountText;
    @NonNull
    public final ImageView /* image-view */ badgeImage;
    @NonNull
    public final ImageView /* image-view */ endIcon;
    @NonNull
    public final ImageView /* image-view */ iconImage;
    @NonNull
    public final CydenoTextView labelText;
    @NonNull
    public final CydenoTextView subtitleText;
    /**
     * This layout is not the root view. The root LinearLayout is slot 0 and exists only on the
     * implementation class.
     */
    @NonNull
    public final ConstraintLayoutWithDisableSupport /* constraint */ rootLayout;
    @NonNull
    public final ImageView /* image-view */ checkImage;
    @NonNull
    public final ImageView /* image-view */ logoImage;
    @NonNull
    public final CydenoTextView titleText;
    @NonNull
    public final CydenoTextView statusText;
    @NonNull
    public final ImageView /* image-view */ startIcon;
    @NonNull
    public final CydenoTextView valueText;
    @NonNull
    public final CydenoTextView footerText;
    @NonNull
    public final CydenoTextView captionText;
    @NonNull
    public final View /* view */ dividerView;
    @NonNull
    public final View /* view */ bottomDivider;
    @NonNull
    public final View /* view */ separatorView;
    @NonNull
    public final View /* view */ topDivider;

    /**
     * Parameters are positional and must line up with the implementation's slot indices. For
     * example, titleText is slot 9, actionButton is slot 21 and rootLayout is slot 10. Swapping
     * two arguments of the same type, such as two CydenoTextViews, still compiles and binds the
     * wrong view.
     */
    public ItemOffersNewBinding(Object bindingComponent,
                View root,
                int idx,
                CydenoTextView titleText,
                CydenoButton actionButton,
                ConstraintLayoutWithDisableSupport rootLayout,
                CydenoTextView subtitleText,
                CydenoTextView amountText,
                CydenoTextView statusText,
                ImageView iconImage,
                ImageView badgeImage,
                ImageView arrowImage,
                View dividerView,
                CydenoTextView labelText,
                CydenoTextView valueText,
                ImageView startIcon,
                ImageView endIcon,
                View topDivider,
                View bottomDivider,
                ImageView checkImage,
                View separatorView,
                ImageView logoImage,
                CydenoTextView footerText,
                CydenoTextView captionText) {
        // Must run first, because Java requires the super call before any field assignment.
        super(bindingComponent, root, idx);
        this.actionButton = actionButton;
        this.amountText = amountText;
        this.arrowImage = arrowImage;
        this.badgeImage = badgeImage;
        this.bottomDivider = bottomDivider;
        this.captionText = captionText;
        this.checkImage = checkImage;
        this.dividerView = dividerView;
        this.endIcon = endIcon;
        this.footerText = footerText;
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.logoImage = logoImage;
        this.rootLayout = rootLayout;
        this.separatorView = separatorView;
        this.startIcon = startIcon;
        this.statusText = statusText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.topDivider = topDivider;
        this.valueText = valueText;
    }

    /**
     * Inflate this class with default component.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param parent   The parent ViewGroup to attach to (optional).
     */
    @NonNull
    public static ItemOffersNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Even when attachToParent is false, a non-null parent lets the root's layout_ attributes
        // produce layout params.
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate this class with provided component.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param parent   The parent ViewGroup to attach to (optional).
     */
    @Deprecated
    @NonNull
    public static ItemOffersNewBinding inflateWithComponent(
                @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The cast holds only while item_offers_new maps to this binding class.
        return (ItemOffersNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_offers_new, parent, attachToParent, component);
    }
}
