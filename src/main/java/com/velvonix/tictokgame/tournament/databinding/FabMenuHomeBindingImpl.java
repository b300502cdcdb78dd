/*
 * Maps a layout whose root is a floating actions menu into the abstract binding's two fields, then
 * keeps a single dirty bit that invalidateAll sets and executeBindings clears. No expressions are
 * bound, so executeBindings only resets the flag, and no field is observed for changes.
 */
package com.velvonix.tictokgame.tournament.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.tournament.R;
import com.velvonix.tictokgame.view.floatingactionbutton.FloatingActionsMenu;

public class FabMenuHomeBindingImpl extends FabMenuHomeBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        // Slot 1 is the view with id R.id.k0, so it becomes menuPastTourney; slot 0 is the root.
        viewsWithIds.put(R.id.k0, 1);
    }

    public FabMenuHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 2 covers the root in slot 0 and the single id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
    }

    public FabMenuHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FloatingActionsMenu) bindings[0], (View) bindings[1]);
        // Clears the root's tag after slot mapping has read it.
        this.floatingActionsMenu.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int bindingFieldId) {
        return false;
    }
}
