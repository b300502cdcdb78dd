/*
 * Builds the install update item binding. mapBindings fills three slots: the root ConstraintLayout
 * at slot 0 from its tag, iconImage at 1 and labelText at 2. The constructor casts slots 1 and 2
 * into icon and label, clears the root's tag, tags the root with this binding and calls
 * invalidateAll. After that, executeBindings only clears the dirty flag because no data is bound.
 */
package com.example.disaster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.disaster.R;

public class ItemInstallUpdateBindingImpl extends ItemInstallUpdateBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * iconImage maps to slot 1 and labelText to slot 2; slot 0 is reserved for the tagged root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iconImage, 1);
        sViewsWithIds.put(R.id.labelText, 2);
    }
    /**
     * Starts at -1L, so the binding reports pending work until it first executes.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemInstallUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots run from the root at 0 to labelText at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemInstallUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clearing under the lock shared with invalidateAll keeps a later invalidation pending.
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * There are no observed fields, so the answer is always false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }
    /**
     * Accepts any id and value without storing them and always returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
