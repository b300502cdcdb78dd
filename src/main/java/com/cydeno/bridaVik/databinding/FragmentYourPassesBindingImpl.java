/*
 * Locates ten id-bearing views under a ConstraintLayout root and feeds them to
 * FragmentYourPassesBinding, then sets one background on the root on its first binding pass. There
 * are no includes and no observed fields, so the only state is mDirtyFlags: invalidateAll sets bit
 * 0x1, hasPendingBindings reports it, and executeBindings clears it and applies the background.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.bridaVik.R;

public class FragmentYourPassesBindingImpl extends FragmentYourPassesBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; sViewsWithIds maps ten ids to slots 1 to 10, leaving slot
        // 0 for the root.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.o4, 1);
        sViewsWithIds.put(R.id.E, 2);
        sViewsWithIds.put(R.id.ea, 3);
        sViewsWithIds.put(R.id.s2, 4);
        sViewsWithIds.put(R.id.v2, 5);
        sViewsWithIds.put(R.id.t2, 6);
        sViewsWithIds.put(R.id.r2, 7);
        sViewsWithIds.put(R.id.q7, 8);
        sViewsWithIds.put(R.id.E2, 9);
        sViewsWithIds.put(R.id.D2, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentYourPassesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root plus the ten mapped ids; a larger id table needs this count raised to
        // match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentYourPassesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since nothing here is observed; onFieldChange accordingly always returns
        // false.
        super(bindingComponent, root, 0
            , (com.velvonix.tictokgame.BackButton) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
            , (android.view.View) bindings[5]
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[10]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            );
        // The root takes slot 0 and is the only view whose tag is cleared, being the one view
        // executeBindings writes to.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the lock, so a second executeBindings with no
        // invalidateAll in between skips the background call.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.rootLayout, "no_land_support/cydeno_pass_bg.webp", null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
