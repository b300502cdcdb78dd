/*
 * Binds a horizontal home listing row. It maps eight slots, hands them to the parent, and on each
 * rebind sets a string resource and a remote compound drawable on titleText. A single dirty bit
 * under the instance lock ties invalidateAll, hasPendingBindings and executeBindings together.
 * setVariable and onFieldChange never set that bit, so every pass writes the same title and
 * drawable.
 */
package com.cydeno.arena.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.arena.R;

public class ItemNewHomeListingParentHorizontalBindingImpl extends ItemNewHomeListingParentHorizontalBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 7 are found by id. Slot 0 (rootLayout) and slot 1 (titleText) are the only
        // views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.n3, 2);
        sViewsWithIds.put(R.id.j, 3);
        sViewsWithIds.put(R.id.e1, 4);
        sViewsWithIds.put(R.id.G3, 5);
        sViewsWithIds.put(R.id.t3, 6);
        sViewsWithIds.put(R.id.I, 7);
    }

    public ItemNewHomeListingParentHorizontalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, one more than the highest index read, which is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemNewHomeListingParentHorizontalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // headerView comes from slot 3 and dividerView from slot 2. Both are cast to View, so only
        // this order keeps them apart.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.Space) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[5]
            );
        // Only the two tagged views need their tags cleared.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and schedules the first pass, which applies the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The all-ones start value also counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Stays 0 unless bit 0x1 is set. The write below checks the same bit, so setText never
        // receives 0.
        int stringTitleText = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and clearing the flags under one lock means an invalidateAll that comes
            // later is kept for the next pass.
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The string id comes from another module's R class, not this module's.
            stringTitleText = com.velvonix.tictokgame.core.R.string.r3;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            this.titleText.setText(stringTitleText);
            // Only one drawable position carries a path; the other three are null and the last
            // argument is 0.
            EvnoRenViewExtensionsKt.setRemoteCompoundDrawables(this.titleText, null, null, "no_land_support/arrow_left_white.webp", null, 0);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
