/*
 * Connects the button layout to its parent binding. mapBindings fills five slots; slots 1 to 4 go
 * to the parent's view fields and slot 0 becomes the root ConstraintLayout. No view carries a
 * bound value, so executeBindings only clears dirtyFlags. The flag word still lets a containing
 * card ask hasPendingBindings and drive a pass through executeBindingsOn.
 */
package com.cydeno.gallador.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SocialCardButtonBindingImpl extends SocialCardButtonBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot cast in the constructor: button_icon to ctaImage,
        // button_strike_text to ctaSlashedText, label_text to ctaText and button_badge to
        // currencyBanner.
        sViewsWithIds.put(com.cydeno.gallador.R.id.button_icon, 1);
        sViewsWithIds.put(com.cydeno.gallador.R.id.button_strike_text, 2);
        sViewsWithIds.put(com.cydeno.gallador.R.id.label_text, 3);
        sViewsWithIds.put(com.cydeno.gallador.R.id.button_badge, 4);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public SocialCardButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public SocialCardButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.cydeno.uitoolkit.ui.StrikeTextView) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 only marks the binding as pending until the next executeBindings clears it; no
            // view depends on it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change can call for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

}
