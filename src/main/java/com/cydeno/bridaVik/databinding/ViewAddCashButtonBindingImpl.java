/*
 * Concrete add-cash button binding. It has no variables; its one bound effect is a bold Saira font
 * on the label. Of its four views, two are found by tag and two by id through sViewsWithIds. The
 * constructors fill the fields, clear tags and call invalidateAll. A later executeBindings
 * consumes the dirty bit under the lock and applies the font once per invalidation.
 */
package com.cydeno.bridaVik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.bridaVik.R;

public class ViewAddCashButtonBindingImpl extends ViewAddCashButtonBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view id to array slot: R.id.s6 to slot 2 and R.id.Ma to slot 3. The constructor
        // reads slot 2 as paymentIcon and slot 3 as divider.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.s6, 2);
        sViewsWithIds.put(R.id.Ma, 3);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    public ViewAddCashButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root ConstraintLayout, 1 the label, and 2 and 3 come from the id
        // map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewAddCashButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order. Slot 2 (icon) is passed
        // before slot 1 (label).
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        // Tags are cleared only on the slot 0 and slot 1 views; the other two were found by id.
        this.paymentButton.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // Runs last, since the scheduled rebind reads label.
        invalidateAll();
    }

    /**
     * Invalidates all binding expressions and requests a new rebind to refresh UI.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x1, the single bit executeBindings checks.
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
            // The all-ones initial value also reads as pending.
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
        // No variables exist, so both arguments are ignored.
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
        // Reading and zeroing in one locked step keeps a concurrent invalidateAll from being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Set once per invalidateAll. A second executeBindings with flags 0 leaves the label
        // untouched.
        if ((dirtyFlags & 0x1L) != 0) {
                    // Unlike other fonts in these bindings, the third argument here is true.
                    com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.label, com.cydeno.uitoolkit.utils.TextWeight.BOLD, true);
        }
    }
}
