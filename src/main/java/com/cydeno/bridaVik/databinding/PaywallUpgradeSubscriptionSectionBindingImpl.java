/*
 * Binds the subscription section layout. Six slots are filled from the inflated views and passed
 * by position to the base type, whose parameter order differs from the id order. It sets no values
 * on views. The one dirty bit set by invalidateAll in the constructor is simply cleared by
 * executeBindings.
 */
package com.cydeno.bridaVik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.R;

public class PaywallUpgradeSubscriptionSectionBindingImpl extends PaywallUpgradeSubscriptionSectionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Id-to-slot map; the root container in slot 0 has no entry and is located by its binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.subscription_list, 1);
        sViewsWithIds.put(R.id.subscription_divider, 2);
        sViewsWithIds.put(R.id.subscription_close_button, 3);
        sViewsWithIds.put(R.id.subscription_title_text, 4);
        sViewsWithIds.put(R.id.subscription_content_group, 5);
    }

    public PaywallUpgradeSubscriptionSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots cover indices 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public PaywallUpgradeSubscriptionSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The close-button slot 3 is passed as ivTrust and the content-group slot 5 as trustGroup,
        // following the base order of ivTrust, list, divider, group, then title.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[3], (RecyclerView) bindings[1], (View) bindings[2], (Group) bindings[5], (CydenoTextView) bindings[4]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks bit 1 dirty and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    /**
     * No variables exist; the call accepts any id and keeps nothing.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
