/*
 * Concrete binding that finds the images-section views in the inflated layout and, on the first
 * binding pass, gives the error text view its font. The constructor gathers the views through
 * mapBindings, clears their binding tags and then calls invalidateAll. invalidateAll sets bit 0
 * and requests a rebind. executeBindings later reads and clears the flags under the object's lock
 * and applies the font only when bit 0 was set. There are no variables or observed fields, so
 * setVariable and onFieldChange change nothing.
 */
package com.velvonix.tictokgame.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.core.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class LayoutFormImagesBindingImpl extends LayoutFormImagesBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Set of pending-work bits. Every read and write happens inside synchronized(this), and
     * executeBindings tests only bit 0.
     */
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
        // Copy and reset in one locked step. An invalidateAll that arrives while views are being
        // updated then leaves a fresh flag for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // bit 0 is set by invalidateAll()
        if ((dirtyFlags & 1) != 0) {
            TextViewUtilsKt.setSairaFont(this.errorMessage, TextWeight.REGULAR, false);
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
        sViewsWithIds.put(R.id.W6, 2);
        sViewsWithIds.put(R.id.a5, 3);
    }

    public LayoutFormImagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 4 covers the root, error text, title and recycler slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public LayoutFormImagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots feed the parent by position: slot 1 is the error text, slot 3 the recycler and
        // slot 2 the title. If a layout change puts another view type in a slot, its cast throws
        // ClassCastException.
        super(bindingComponent, root, 0, (CydenoTextView) bindings[1], (RecyclerView) bindings[3], (CydenoTextView) bindings[2]);
        // -1 marks every bit dirty until invalidateAll below narrows it to 1. With either value,
        // hasPendingBindings reports true before the first pass.
        this.dirtyFlags = -1L;
        // Clears the binding tag that mapBindings used to locate this view.
        this.errorMessage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
