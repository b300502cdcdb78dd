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
    public final CydenoButton /* button */ btn;
    @NonNull
    public final ImageView /* image-view */ dottedLine;
    @NonNull
    public final CydenoTextView amountText;
    @NonNull
    public final ImageView /* image-view */ infoBtn;
    @NonNull
    public final ImageView /* image-view */ endTrap;
    @NonNull
    public final ImageView /* image-view */ icon;
    @NonNull
    public final CydenoTextView expireTitle;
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
    public final ImageView /* image-view */ middleTrap;
    @NonNull
    public final CydenoTextView title;
    @NonNull
    public final CydenoTextView statusText;
    @NonNull
    public final ImageView /* image-view */ startTrap;
    @NonNull
    public final CydenoTextView expireValue;
    @NonNull
    public final CydenoTextView bottomInfo;
    @NonNull
    public final CydenoTextView used;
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
     * example, title is slot 9, btn is slot 21 and rootLayout is slot 10. Swapping
     * two arguments of the same type, such as two CydenoTextViews, still compiles and binds the
     * wrong view.
     */
    public ItemOffersNewBinding(Object bindingComponent,
                View root,
                int idx,
                CydenoTextView title,
                CydenoButton btn,
                ConstraintLayoutWithDisableSupport rootLayout,
                CydenoTextView subtitleText,
                CydenoTextView amountText,
                CydenoTextView statusText,
                ImageView icon,
                ImageView infoBtn,
                ImageView dottedLine,
                View dividerView,
                CydenoTextView expireTitle,
                CydenoTextView expireValue,
                ImageView startTrap,
                ImageView endTrap,
                View topDivider,
                View bottomDivider,
                ImageView checkImage,
                View separatorView,
                ImageView middleTrap,
                CydenoTextView bottomInfo,
                CydenoTextView used) {
        // Must run first, because Java requires the super call before any field assignment.
        super(bindingComponent, root, idx);
        this.btn = btn;
        this.amountText = amountText;
        this.dottedLine = dottedLine;
        this.infoBtn = infoBtn;
        this.bottomDivider = bottomDivider;
        this.used = used;
        this.checkImage = checkImage;
        this.dividerView = dividerView;
        this.endTrap = endTrap;
        this.bottomInfo = bottomInfo;
        this.icon = icon;
        this.expireTitle = expireTitle;
        this.middleTrap = middleTrap;
        this.rootLayout = rootLayout;
        this.separatorView = separatorView;
        this.startTrap = startTrap;
        this.statusText = statusText;
        this.subtitleText = subtitleText;
        this.title = title;
        this.topDivider = topDivider;
        this.expireValue = expireValue;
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
