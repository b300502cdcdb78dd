/*
 * Binds a layout with no variables, mapping its tree into twelve slots and casting each one to a
 * base-class field. Only dlbWinnings and dlbWinningsTab take expressions, and both get remote
 * assets once per pass with bit 0x1. The other nine views are only located by id. mDirtyFlags,
 * locked on this, is the only state linking invalidateAll, hasPendingBindings and executeBindings.
 */
package com.cydeno.leaderboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.leaderboard.R;

public class ActivityGenericDetailedLeaderboardBindingImpl extends ActivityGenericDetailedLeaderboardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Id-mapped views take slots 3 to 11. Slots 1 and 2 hold dlbWinnings and dlbWinningsTab,
        // the only views with expressions. Slot 0 is the root, for 12 slots in all.
        sViewsWithIds.put(R.id.m, 3);
        // Together with the slot 3 entry above, the constructor reads slot 3 as scoreText, 4 as
        // dlbSubTitle, 5 as dlbBackIcon and 6 as topStripText. It reads 7 as dlbTab, 8 as
        // frameContainer, 9 as headerDivider, 10 as headerText and 11 as alertTextGroup.
        sViewsWithIds.put(R.id.k, 4);
        sViewsWithIds.put(R.id.g, 5);
        sViewsWithIds.put(R.id.p, 6);
        sViewsWithIds.put(R.id.l, 7);
        sViewsWithIds.put(R.id.e, 8);
        sViewsWithIds.put(R.id.b, 9);
        sViewsWithIds.put(R.id.a, 10);
        sViewsWithIds.put(R.id.c, 11);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityGenericDetailedLeaderboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must reach past the highest slot, 11, so it is 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityGenericDetailedLeaderboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. Slot 10 comes
        // first as headerText, slot 1 ninth as dlbWinnings, and slot 2 last as dlbWinningsTab.
        super(bindingComponent, root, 0
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[10]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            );
        // Tags are cleared only on slots 1, 0 and 2, the views that mapBindings located by tag
        // rather than by id.
        this.dlbWinnings.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.dlbWinningsTab.setTag(null);
        setRootTag(root);
        // This narrows the all-ones initial flags to 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x1 rather than OR-ing it in, since no other bit is read. requestRebind
                // then asks the base class to schedule executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so pending work means only a nonzero mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables. Any id gets true back, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field can report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing it under the lock lets an invalidation during the pass
        // set the bit again and trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.dlbWinnings, "no_land_support/ic_winnings.png", null);
            // The compound-drawable call takes two asset paths interleaved with two nulls, plus a
            // final 0.
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteCompoundDrawables(this.dlbWinningsTab, "no_land_support/left.png", null, "no_land_support/right.png", null, 0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
