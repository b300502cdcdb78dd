package com.cydeno.bridaVik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.R;

/**
 * Binding class for `res/layout/item_payement_termination_view.xml`.
 */
public abstract class ItemPayementTerminationViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView /* image-view */ addIcon;
    @NonNull
    public final ImageView /* image-view */ arrowIcon;
    @NonNull
    public final CydenoTextView labelText;

    /**
     * Parameter order is positional. The implementation passes slot 1 (addIcon), slot 3
     * (arrowIcon) and slot 2 (labelText). Reordering these parameters requires matching
     * changes there.
     */
    public ItemPayementTerminationViewBinding(Object bindingComponent,
                View root,
                int idx,
                ImageView addIcon,
                ImageView arrowIcon,
                CydenoTextView labelText) {
        // Must precede the field assignments.
        super(bindingComponent, root, idx);
        this.addIcon = addIcon;
        this.arrowIcon = arrowIcon;
        this.labelText = labelText;
    }

    /**
     * Inflate this class with default component.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param parent   The parent ViewGroup to attach to (optional).
     */
    @NonNull
    public static ItemPayementTerminationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent supplies layout params to the root even when attachToParent is false.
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
    public static ItemPayementTerminationViewBinding inflateWithComponent(
                @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The cast holds only while this layout resource maps to this class.
        return (ItemPayementTerminationViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_payement_termination_view, parent, attachToParent, component);
    }
}
