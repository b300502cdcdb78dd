/*
 * Concrete binding for single_entry_spt_unregister_card with no binding variables. mapBindings
 * fills 28 slots, and the constructor passes 27 of them by position to
 * SingleEntrySptUnregisterCardBinding while keeping slot 2 as mboundView2. executeBindings then
 * passes fixed asset paths for three views to EvnoRenViewExtensionsKt whenever the dirty flag is
 * set. mDirtyFlags, locked on this object, ties invalidateAll, hasPendingBindings and
 * executeBindings together.
 */
package com.cydeno.arena.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.velvonix.tictokgame.view.ConstraintLayoutWithDisableSupport;
import com.cydeno.arena.R;
import com.cydeno.arena.singlePlayerTournament.ui.customShapes.CurvedTrapeziumView;
import com.cydeno.uitoolkit.ui.StrikeTextView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public class SingleEntrySptUnregisterCardBindingImpl extends SingleEntrySptUnregisterCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // Maps view ids to their index in the bindings array.
    static {
        // Values cover 4 to 27. Slots 0 to 3 are found by layout tags instead: buttonRow,
        // peopleCountText, mboundView2 and arrowDownImage, the views whose tags are cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.n0, 16);
        sViewsWithIds.put(R.id.m2, 15);
        sViewsWithIds.put(R.id.S0, 14);
        sViewsWithIds.put(R.id.i2, 26);
        sViewsWithIds.put(R.id.j2, 24);
        sViewsWithIds.put(R.id.h2, 23);
        sViewsWithIds.put(R.id.W1, 17);
        sViewsWithIds.put(R.id.S, 5);
        sViewsWithIds.put(R.id.Q, 8);
        sViewsWithIds.put(R.id.S1, 7);
        sViewsWithIds.put(R.id.k2, 13);
        sViewsWithIds.put(R.id.b0, 25);
        sViewsWithIds.put(R.id.s0, 27);
        sViewsWithIds.put(R.id.P, 10);
        sViewsWithIds.put(R.id.M, 11);
        sViewsWithIds.put(R.id.g0, 4);
        sViewsWithIds.put(R.id.y0, 18);
        sViewsWithIds.put(R.id.m1, 19);
        sViewsWithIds.put(R.id.z0, 20);
        sViewsWithIds.put(R.id.A, 21);
        sViewsWithIds.put(R.id.B, 22);
        sViewsWithIds.put(R.id.I0, 12);
        sViewsWithIds.put(R.id.i, 6);
        sViewsWithIds.put(R.id.N, 9);
    }
    /**
     * All bits set until the constructor's invalidateAll makes it 1; only bit 0 is ever tested.
     */
    public long mDirtyFlags = -1L;
    /**
     * Slot 2 has no parent field; it exists here only to receive the card-arrow background.
     */
    @NonNull
    public final View mboundView2;

    public SingleEntrySptUnregisterCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                   @NonNull View root) {
        // 28 slots, indices 0 to 27, every one used by the parent call or by mboundView2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes,
                sViewsWithIds));
    }

    public SingleEntrySptUnregisterCardBindingImpl(DataBindingComponent bindingComponent,
                                                   View root, Object[] bindings) {
        // Positional, as in the parent's parameter list. Slot 0, the root, lands in buttonRow, and
        // slot 3 in arrowDownImage. A cast whose type does not match the slot's view throws
        // ClassCastException.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[6],
                (View) bindings[21], (CydenoTextView) bindings[22],
                (GradientTextView) bindings[11],
                (CurvedTrapeziumView) bindings[9],
                (AppCompatImageView) bindings[10],
                (View) bindings[8],
                (ConstraintLayout) bindings[5],
                (View) bindings[25],
                (FrameLayout) bindings[4],
                (CydenoTextView) bindings[16],
                (LinearLayoutCompat) bindings[27],
                (StrikeTextView) bindings[18],
                (CydenoTextView) bindings[20],
                (AppCompatImageView) bindings[12],
                (Guideline) bindings[14],
                (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[19],
                (LinearLayoutCompat) bindings[0],
                (View) bindings[7],
                (ConstraintLayoutWithDisableSupport) bindings[17],
                (View) bindings[23],
                (CydenoTextView) bindings[26],
                (CydenoTextView) bindings[24],
                (CydenoTextView) bindings[13],
                (CydenoTextView) bindings[15],
                (CydenoTextView) bindings[1]
        );
        // Clears the tags mapBindings used to find these views, now that the fields hold them.
        this.arrowDownImage.setTag(null);
        this.buttonRow.setTag(null);
        // Assigned after super, as Java requires; it is cast to plain View, so any view type fits.
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.peopleCountText.setTag(null);
        // Links the root to this binding so the library can find it again from the root view.
        setRootTag(root);
        // Must run after every field is set, since the rebind it requests reads those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Exactly 1, the only bit executeBindings checks.
            mDirtyFlags = 0x1L;
        }
        // Runs outside the lock; it leads to a later executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true right after construction (flag 1) and false after an executeBindings
            // pass (flag 0).
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Holds nothing and returns true for every id, so setting a variable never changes what is
        // bound.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so this never marks the binding
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and zeroed together under the lock, so an invalidateAll arriving
            // mid-pass sets the flag again and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Flags 1 run all three calls; flags 0, as on a repeat call without invalidation, run
        // none.
        if ((dirtyFlags & 0x1L) != 0) {
            EvnoRenViewExtensionsKt.setRemoteImage(
                    arrowDownImage,
                    "no_land_support/ic_eggplant_arrow_down.png",
                    null
            );

            EvnoRenViewExtensionsKt.setRemoteBackground(
                    mboundView2,
                    "no_land_support/ic_card_arrow.png",
                    null,
                    null
            );

            // The path goes in the first drawable argument; the remaining nulls and the 0 are
            // passed as they stand.
            EvnoRenViewExtensionsKt.setRemoteCompoundDrawables(
                    peopleCountText,
                    "no_land_support/ic_people_group.png",
                    null,
                    null,
                    null,
                    0
            );
        }
    }
}
