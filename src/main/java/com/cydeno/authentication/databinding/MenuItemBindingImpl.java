/*
 * Binds an inflated menu row. mapBindings fills three slots: the root in slot 0, the title in slot
 * 1 and the icon in slot 2. The two views go to the base constructor. The only binding work is
 * applying the toolkit's font helper with medium weight to the title on each full invalidation.
 */
package com.cydeno.authentication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.authentication.R;

public class MenuItemBindingImpl extends MenuItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the icon is placed by id; the root and title fill slots 0 and 1 without an entry
        // here.
        sViewsWithIds.put(R.id.x0, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public MenuItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public MenuItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is icon then title, the reverse of slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // Removes the lookup tags left on the root and title.
        this.title.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 and requests a pass, so the font is applied once binding runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a later invalidateAll sets the flag again for a fresh
            // pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.title, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): all
    flag mapping end*/
}
