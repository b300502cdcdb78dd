/*
 * Connects the benefit item layout to its binding. The public constructor maps one slot, and the
 * second constructor passes that ImageView to the superclass, clears its tag and calls
 * invalidateAll. setVariable matches the benefitText variable by its BR id and stores it through
 * setBenefitText. invalidateAll sets dirtyFlags to 2 and requests a rebind; executeBindings only
 * resets it to zero, and hasPendingBindings reports whether it is non-zero.
 */
package com.velvonix.tictokgame.kycmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.kycmodule.BR;

/**
 * Binding for the benefit item. The benefitsItem is the only view, and no expression here reads
 * benefitText.
 */
public class ItemMinKycBenefitsBindingImpl extends ItemMinKycBenefitsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * This starts at -1 so every bit reads as dirty until invalidateAll in the constructor sets it
     * to 2.
     */
    public long dirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = null;
    }

    public ItemMinKycBenefitsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the benefitsItem is the layout root, so no id map is needed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ItemMinKycBenefitsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[0]);
        this.benefitsItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No view depends on any value, so a rebind only clears the pending flag.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        boolean z;
        // Any other id returns false, telling the caller this binding has no such variable; for
        // the matching id, obj must be a String or null or the cast throws.
        if (BR.benefitText != i) {
            z = false;
        } else {
            setBenefitText((String) obj);
            z = true;
        }
        return z;
    }

    /**
     * This stores the value without setting a dirty bit or requesting a rebind, so
     * hasPendingBindings is unaffected.
     */
    public void setBenefitText(@Nullable String benefitText) {
        this.benefitText = benefitText;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

}
