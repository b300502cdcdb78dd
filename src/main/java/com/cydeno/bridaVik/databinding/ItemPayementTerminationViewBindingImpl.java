/*
 * Binds item_payement_termination_view, whose four slots are all found by tag and whose root
 * LinearLayout is kept in its own field. Construction clears the tags, registers the root and
 * marks bit 0 dirty. The next executeBindings then loads two remote images from fixed relative
 * paths into the icons and sets the label font.
 */
package com.cydeno.bridaVik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

/**
 * Implementation class for `res/layout/item_payement_termination_view.xml`.
 */
public class ItemPayementTerminationViewBindingImpl extends ItemPayementTerminationViewBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts /* includes */ includedLayouts = null;
    /**
     * Null because no view in this layout is looked up by id; mapBindings fills all four slots by
     * tag.
     */
    @Nullable
    public static final SparseIntArray /* viewsWithIds */ viewIds = null;

    /**
     * Starts as -1 so a binding is pending before invalidateAll runs.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Create this class with given view.
     */
    public ItemPayementTerminationViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayout, 1 is addIcon, 2 is labelText and 3 is
        // arrowIcon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }

    /**
     * Create this class with provided array of layout children.
     */
    public ItemPayementTerminationViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
        // call super constructor with provided array
        super(bindingComponent, root, 0, (ImageView) mapBindings[1], (ImageView) mapBindings[3], (CydenoTextView) mapBindings[2]);
        // assign installed views
        this.addIcon.setTag(null);
        this.arrowIcon.setTag(null);
        // Slot 0 exists only in this class; the base constructor receives slots 1 to 3.
        this.rootLayout = (LinearLayout) mapBindings[0];
        this.rootLayout.setTag(null);
        this.labelText.setTag(null);
        // set this class as root to make it bindable
        setRootTag(root);
        // propagate current values of this class to children
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the reset share one lock so a concurrent invalidateAll is not erased by
        // this pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Any pass with bit 0 set repeats all three calls, so each invalidation reloads both
        // remote images.
        if ((dirtyFlags & 0b1L) != 0) {
            // addIcon and arrowIcon receive these as backgrounds, with the last two arguments
            // null. labelText gets only a font, and its text is not set here.
            EvnoRenViewExtensionsKt.setRemoteBackground(this.addIcon, "no_land_support/ic_add_new_card.png", null, null);
            EvnoRenViewExtensionsKt.setRemoteBackground(this.arrowIcon, "no_land_support/arrow_down_payment.png", null, null);
            TextViewUtilsKt.setSairaFont(this.labelText, TextWeight.MEDIUM, false);
        }
    }

    /**
     * Pending whenever dirtyFlags is non-zero, for example -1 right after construction.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets only bit 0, then asks the base class to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
