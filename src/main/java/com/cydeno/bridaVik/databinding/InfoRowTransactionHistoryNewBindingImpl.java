/*
 * Binds a ConstraintLayout row holding two CydenoTextViews and one plain View, with no variables
 * or binding expressions. The two-argument constructor has mapBindings fill a four-slot array and
 * passes it to the array constructor, which casts the slots into the superclass constructor. The
 * only state is dirtyFlags: invalidateAll sets it to 1 and requests a rebind, executeBindings just
 * clears it, and hasPendingBindings reports whether it is non-zero.
 */
package com.cydeno.bridaVik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.R;

public class InfoRowTransactionHistoryNewBindingImpl extends InfoRowTransactionHistoryNewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    static {
        // Slot numbers must match the casts in the three-argument constructor: 1 and 2 are
        // CydenoTextViews and 3 is a plain View. mapBindings gets a count of 4 to cover slots 0–3.
        viewIndexes.put(R.id.T8, 1);
        viewIndexes.put(R.id.Na, 2);
        viewIndexes.put(R.id.c2, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public InfoRowTransactionHistoryNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIndexes));
    }
    public InfoRowTransactionHistoryNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed. Slot 3 goes first, ahead of slots 1 and
        // 2, and a slot holding the wrong view type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (CydenoTextView) bindings[1]
            , (CydenoTextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared, then setRootTag records this binding on root so it can be
        // found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id but stores nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
