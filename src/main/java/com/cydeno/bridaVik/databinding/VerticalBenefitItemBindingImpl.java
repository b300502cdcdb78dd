/*
 * Binds a vertical list item: a LinearLayout root holding a title and a value TextView. The layout
 * has no variables, so the binding's only work is applying fonts once. The constructors map three
 * views from the root, clear their tags and call invalidateAll, which sets bit 0x1 in mDirtyFlags
 * and schedules a rebind. executeBindings later takes and clears those flags under the object
 * lock. If bit 0x1 was set, it applies the Saira font weights to both texts.
 */
package com.cydeno.bridaVik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class VerticalBenefitItemBindingImpl extends VerticalBenefitItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * The superclass does not expose the root, so this class keeps it.
     */
    @NonNull
    public final LinearLayout mboundView0;
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    public VerticalBenefitItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the size of the array mapBindings fills from the root. Slot 0 is the
        // LinearLayout, slot 1 the title and slot 2 the value.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public VerticalBenefitItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing is observed, matching onFieldChange. The casts
        // follow the superclass parameter order.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the tags that served to locate each view in the layout.
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        // Must come after every field is assigned, because the rebind it schedules reads titleView
        // and valueView.
        invalidateAll();
    }

    /**
     * Invalidates all binding expressions and requests a new rebind to refresh UI.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is set, and it is the only bit executeBindings tests.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * @return true while a rebind is still pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones initial value before the first
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Used by the data binding library.
     *
     * @return always true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // No variables are declared, so the id and value are ignored.
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * This layout observes no fields, so no change is ever reported.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int bindingIndex) {
            return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means an invalidateAll during the font calls sets
        // the bit again and causes another pass, instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // After invalidateAll, dirtyFlags is 0x1 and fonts are applied. On a later call with no
        // new invalidation it is 0, so nothing is redone.
        if ((dirtyFlags & 0x1L) != 0) {
                    com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.titleView, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
                    com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.valueView, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false);
        }
    }
}
