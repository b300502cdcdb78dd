/*
 * Resolves the footer layout into three slots and passes them to the parent by position. It keeps
 * the usual dirty-flag cycle even though nothing is bound: invalidateAll sets bit 0 and asks for a
 * rebind, and executeBindings just clears that bit.
 */
package com.cydeno.gt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.gt.R;

public class TeamBattleFooterBindingImpl extends TeamBattleFooterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root floatingActionsMenu, so the two id-only views take slots 1 and 2.
        sViewsWithIds.put(R.id.k1, 1);
        sViewsWithIds.put(R.id.l1, 2);
    }

    public TeamBattleFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus menuPastWinner and menuTerms.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public TeamBattleFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.velvonix.tictokgame.view.floatingactionbutton.FloatingActionsMenu) bindings[0]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            );
        // floatingActionsMenu is the root, so its tag is cleared before setRootTag stores this binding on
        // it.
        this.floatingActionsMenu.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Called from the constructor after the fields are set. The single bit only marks that a pass
     * is due.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction or invalidateAll until the next executeBindings resets the
     * flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and ignores the value, because the footer declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    /**
     * Returns false because no observable fields are registered.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // This lock pairs with the one in invalidateAll, so the reset and a concurrent flag write
        // do not interleave.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
