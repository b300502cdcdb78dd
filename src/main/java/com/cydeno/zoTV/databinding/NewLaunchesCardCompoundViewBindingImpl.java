/*
 * Binds a new-launches card layout. The constructor has mapBindings walk the inflated view tree
 * into a 13-slot array, hands typed views from it to the superclass, and schedules a first bind.
 * State lives in mDirtyFlags, guarded by this object's monitor: invalidateAll sets bit 0 and calls
 * requestRebind. executeBindings later takes and clears the flags and, if bit 0 was set, loads two
 * remote images into ivArrow and ivEpisodeNoIcon. No variables or observable fields are tracked,
 * so only invalidateAll and the field initializer ever set bits.
 */
package com.cydeno.zoTV.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.zoTV.R;

public class NewLaunchesCardCompoundViewBindingImpl extends NewLaunchesCardCompoundViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to their slot in the bindings array, covering slots 3 to 12; slots
        // 0 to 2 have no id entry here and are located through the view tags that data-bound
        // layouts carry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.u, 3);
        sViewsWithIds.put(R.id.v, 4);
        sViewsWithIds.put(R.id.P0, 5);
        sViewsWithIds.put(R.id.b1, 6);
        sViewsWithIds.put(R.id.g4, 7);
        sViewsWithIds.put(R.id.E3, 8);
        sViewsWithIds.put(R.id.I1, 9);
        sViewsWithIds.put(R.id.J1, 10);
        sViewsWithIds.put(R.id.m0, 11);
        sViewsWithIds.put(R.id.x4, 12);
    }

    public NewLaunchesCardCompoundViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length, one slot for each index 0 to 12 read in the next constructor; a
        // slot whose view is absent stays null, and the casts pass null through.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public NewLaunchesCardCompoundViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[9]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[10]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[8]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[7]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[12]
            );
        // Clears the tags mapBindings used to find these three views; setRootTag then records this
        // binding on the root view.
        this.itemRoot.setTag(null);
        this.ivArrow.setTag(null);
        this.ivEpisodeNoIcon.setTag(null);
        setRootTag(root);
        // Sets bit 0 and requests a rebind, so the images load on the first executeBindings rather
        // than inside the constructor.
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
        boolean variableSet = true;
            // Stores nothing and reports true for every variableId.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observables are registered, so change callbacks never
        // mark anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means an invalidateAll racing with this call
        // either lands before the copy and is bound now, or lands after it and leaves bit 0 set
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after invalidateAll the flags are 0x1, so 0x1 & 0x1 is nonzero and both
        // images load; a second call with no invalidate in between sees 0 and does nothing.
        if ((dirtyFlags & 0x1L) != 0) {

                EvnoRenViewExtensionsKt.setRemoteImageSrc(this.ivArrow, "no_land_support/tv_white_arrow.png", null);
                EvnoRenViewExtensionsKt.setRemoteImageSrc(this.ivEpisodeNoIcon, "no_land_support/ic_series_list.png", null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
