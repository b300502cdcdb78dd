/*
 * Concrete binding for the state-block alert layout. A static table registers four view ids, and
 * the constructor resolves them, plus the ConstraintLayout root, into a five-slot array that it
 * hands to the base class. It declares no variables and watches no fields, so after the
 * constructor's invalidateAll the only work executeBindings does is clear the dirty flag.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;

public class LayoutBlockStateAlertNewBindingImpl extends LayoutBlockStateAlertNewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id maps to its slot in the bindings array; slot 0 is reserved for the root, which
        // is why numbering starts at 1.
        sViewsWithIds.put(R.id.k7, 1);
        sViewsWithIds.put(R.id.A3, 2);
        sViewsWithIds.put(R.id.l7, 3);
        sViewsWithIds.put(R.id.s7, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;

    public long mDirtyFlags = -1L;
    /**
     * This constructor creates a new instance of the Bindings File
     *
     * @param bindingComponent reference to the BindingComponent
     * @param root holds the View elements
     */
    public LayoutBlockStateAlertNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 5 must equal the root plus the four registered slots, so that each index
        // from 0 to 4 fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutBlockStateAlertNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 2 becomes stateBlockIcon and slot 1
        // becomes blockMessage, so the id table and these casts must be kept in step when ids
        // change.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            );
        // Slot 0 is the root ConstraintLayout, which is kept only in this subclass and not exposed
        // by the base class.
        this.rootConstraintLayout =  (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // Setting 1L marks bit 0, the single bit executeBindings clears; requestRebind then
            // schedules that pass.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId , @Nullable Object variable) {
        // No variables are declared, so every id is reported as set while nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
