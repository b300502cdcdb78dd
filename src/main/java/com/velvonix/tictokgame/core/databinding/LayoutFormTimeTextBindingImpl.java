/*
 * Concrete binding that maps seven views. On a pass with bit 0 dirty, it loads the clock icon's
 * image by passing the relative path no_land_support/clock_ot.png and a null third argument to
 * loadRemoteDrawable. The constructor clears the clock icon's and the root's binding tags and ends
 * with invalidateAll. The load therefore happens in the requested binding pass, not inside the
 * constructor.
 */
package com.velvonix.tictokgame.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public class LayoutFormTimeTextBindingImpl extends LayoutFormTimeTextBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        // Read and reset the flags under the lock, so an invalidation during the pass carries over
        // to the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // bit 0 is set by invalidateAll()
        if ((dirtyFlags & 1) != 0) {
            // Runs again after every invalidateAll, because each call sets bit 0.
            EvnoRenViewExtensionsKt.loadRemoteDrawable(this.clockIcon, "no_land_support/clock_ot.png", null);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    static {
        // Five ids fill slots 2 to 6. Slot 1 (the clock icon) is located by its binding tag, which
        // the constructor then clears.
        sViewsWithIds.put(R.id.W6, 2);
        sViewsWithIds.put(R.id.L0, 3);
        sViewsWithIds.put(R.id.X2, 4);
        sViewsWithIds.put(R.id.m0, 5);
        sViewsWithIds.put(R.id.H0, 6);
    }

    public LayoutFormTimeTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public LayoutFormTimeTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 5 clickArea, 6 errorMessage, 3 formField, 1 clockIcon, 4 lockIcon, 2
        // titleText. A mismatched view type in any slot makes its cast throw ClassCastException.
        super(bindingComponent, root, 0, (View) bindings[5], (CydenoTextView) bindings[6], (AppCompatEditText) bindings[3], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[4], (CydenoTextView) bindings[2]);
        // -1 keeps every bit pending until invalidateAll narrows it to 1.
        this.dirtyFlags = -1L;
        this.clockIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
