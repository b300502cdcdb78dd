/*
 * Binds the rk_rules_view layout, whose only bound work is a text weight on textView. The
 * constructor maps five views, clears the binding tags on the root and textView, and calls
 * invalidateAll. executeBindings takes and clears the dirty bit under the lock and applies the
 * weight only if the bit was set. No variables or observed fields exist, so nothing else makes the
 * binding dirty.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The textView is the only view with a bound value, and it is set to semi-bold once per
 * invalidateAll.
 */
public class RkRulesViewBindingImpl extends RkRulesViewBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // icon, horizontalLine and attributesLayout are found by id in slots 2 to 4. The textView and the root are
        // found by tag.
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.b, 2);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.m1, 3);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.e, 4);
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x1. Guarded by
     * this object's lock.
     */
    public long mDirtyFlags = -1L;
    /**
     * The root from slot 0, kept here because the parent class has no field for it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RkRulesViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the highest slot, 4, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public RkRulesViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Stores nothing and reports true for any variable id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, because nothing observable is bound, so no field change triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means an invalidateAll during the update
        // sets 0x1 again and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {

                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.textView, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false);
        }
    }

}
