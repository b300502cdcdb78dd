/*
 * Binds a layout with no variables. The one-argument constructor maps the tree into eight slots,
 * and the second casts them to fields. executeBindings then fills the winnings text and icon once
 * per dirty pass. Slot 0 is the root, slots 1 and 2 hold glWinnings and winningsIcon, and slots 3
 * to 7 hold id-mapped views. mDirtyFlags, guarded by the lock on this, is the only state shared by
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package com.cydeno.leaderboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.BackButton;
import com.cydeno.leaderboard.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public class ActivityGenericAllLeaderboardsBindingImpl extends ActivityGenericAllLeaderboardsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The constructor casts slot 3 to glBackIcon, 4 to subtitleText, 5 to participantList, 6
        // to leaderboardList and 7 to emptyTourMsg. Any slot change here must match the cast order
        // there.
        sViewsWithIds.put(R.id.t, 3);
        sViewsWithIds.put(R.id.u, 4);
        sViewsWithIds.put(R.id.w, 5);
        sViewsWithIds.put(R.id.v, 6);
        sViewsWithIds.put(R.id.q, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityGenericAllLeaderboardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots are the root, two views with expressions and five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityGenericAllLeaderboardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. Slot 7 comes
        // first as emptyTourMsg, and slot 1 comes sixth as glWinnings.
        super(bindingComponent, root, 0
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[7]
            , (BackButton) bindings[3]
            , (CydenoTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (RecyclerView) bindings[5]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Tags are cleared only on slots 0 to 2, the views that mapBindings located by tag rather
        // than by id.
        this.glWinnings.setTag(null);
        this.winningsIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This narrows the all-ones initial flags to 0x1, so the first executeBindings always
        // takes the 0x1 branches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x1 rather than OR-ing it in, because executeBindings reads no other
                // bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings to ask, so only mDirtyFlags decides the answer.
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing it under the lock means an invalidateAll arriving
        // mid-pass sets the bit again and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // Stays 0 when bit 0x1 is clear. The second block tests the same bit, so 0 never
            // reaches setTextRes.
            int winningsTextLeaderboardWinnings0 = 0;
        if ((dirtyFlags & 0x1L) != 0) {
                winningsTextLeaderboardWinnings0 = R.string.p;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Text comes from R.string.p through setTextRes. The icon comes from a fixed asset
            // path passed to setRemoteImageSrc with a null third argument.
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.glWinnings, winningsTextLeaderboardWinnings0);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.winningsIcon, "no_land_support/ic_winnings.png", null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
