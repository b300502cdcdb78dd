/*
 * Completes the profile item binding. mapBindings fills a 9-slot array with the tagged root in
 * slot 0 and eight id-mapped views in slots 1 to 8, which the constructor hands to the base class.
 * The layout has no expressions, so executeBindings only clears mDirtyFlags. invalidateAll still
 * sets the flag, so hasPendingBindings reports work until a pass runs, including when the binding
 * is checked from a containing binding.
 */
package com.cydeno.priviZa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydeno.priviZa.R;

public class PriviZaSocialProfileItemBindingImpl extends PriviZaSocialProfileItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.D0, 1);
        sViewsWithIds.put(R.id.S0, 2);
        sViewsWithIds.put(R.id.R, 3);
        sViewsWithIds.put(R.id.T, 4);
        sViewsWithIds.put(R.id.S, 5);
        sViewsWithIds.put(R.id.p0, 6);
        sViewsWithIds.put(R.id.o0, 7);
        sViewsWithIds.put(R.id.T0, 8);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    // dirty flag; this layout has no bindings, so it is only cleared
    public long mDirtyFlags = -1L;

    public PriviZaSocialProfileItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: index 0 for the root plus the eight ids mapped to 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public PriviZaSocialProfileItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. For example, leftDivider reads slot 3 (R.id.R),
        // titleText reads slot 7 (R.id.o0) and nameBg reads slot 8 (R.id.T0).
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.velvonix.tictokgame.core.StrokeTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flag with 0x1 and requests a pass, which only clears it.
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
                // No variables, so the value is ignored and true is returned for any id.
                return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

    @Override
    public void executeBindings() {
        // Nothing to apply. Clearing the flag under the lock is the whole pass, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
