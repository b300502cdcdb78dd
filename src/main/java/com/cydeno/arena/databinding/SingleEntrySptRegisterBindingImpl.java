/*
 * Concrete binding for single_entry_spt_register with no binding variables. mapBindings fills a
 * 27-slot array, and the constructor passes 26 slots by position to SingleEntrySptRegisterBinding
 * while keeping slot 2 itself as mboundView2. On each invalidation, executeBindings sends fixed
 * asset paths for four views to EvnoRenViewExtensionsKt. mDirtyFlags, guarded by
 * synchronized(this), links invalidateAll, hasPendingBindings and executeBindings.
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
import com.cydeno.uitoolkit.ui.CydenoTextView;

public class SingleEntrySptRegisterBindingImpl extends SingleEntrySptRegisterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // Maps view ids to their index in the bindings array.
    static {
        sViewsWithIds = new SparseIntArray();
        // Values cover 5 to 26. Slots 0 to 4 are found by layout tags: llRoot, tvParticipantsInfo,
        // mboundView2, ivGameIcon and ivArrowRegister, the same five whose tags are cleared below
        // and the ones executeBindings works on.
        sViewsWithIds.put(R.id.W1, 20);
        sViewsWithIds.put(R.id.n4, 18);
        sViewsWithIds.put(R.id.k2, 15);
        sViewsWithIds.put(R.id.m2, 16);
        sViewsWithIds.put(R.id.S0, 17);
        sViewsWithIds.put(R.id.C3, 23);
        sViewsWithIds.put(R.id.J, 21);
        sViewsWithIds.put(R.id.R1, 6);
        sViewsWithIds.put(R.id.S1, 10);
        sViewsWithIds.put(R.id.H3, 19);
        sViewsWithIds.put(R.id.b0, 24);
        sViewsWithIds.put(R.id.s0, 26);
        sViewsWithIds.put(R.id.Z2, 8);
        sViewsWithIds.put(R.id.X2, 9);
        sViewsWithIds.put(R.id.A3, 25);
        sViewsWithIds.put(R.id.g0, 5);
        sViewsWithIds.put(R.id.i4, 22);
        sViewsWithIds.put(R.id.I0, 14);
        sViewsWithIds.put(R.id.P, 12);
        sViewsWithIds.put(R.id.M, 13);
        sViewsWithIds.put(R.id.N, 11);
        sViewsWithIds.put(R.id.i, 7);
    }
    /**
     * All bits set until the constructor's invalidateAll makes it 1; only bit 0 is ever tested.
     */
    public long mDirtyFlags = -1L;
    /**
     * Slot 2 has no field in the parent, so this class alone holds it; it receives the card-arrow
     * background.
     */
    @NonNull
    public final View mboundView2;

    public SingleEntrySptRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                             @NonNull View root) {
        // 27 slots, indices 0 to 26. Each one is used either by the parent call or by mboundView2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes,
                sViewsWithIds));
    }

    public SingleEntrySptRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order. Slot 0 is the root and lands in
        // llRoot. Reordering a line can throw ClassCastException or silently swap fields.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[7],
                (CydenoTextView) bindings[21],
                (GradientTextView) bindings[13],
                (CurvedTrapeziumView) bindings[11],
                (AppCompatImageView) bindings[12],
                (View) bindings[24],
                (FrameLayout) bindings[5],
                (LinearLayoutCompat) bindings[26],
                (AppCompatImageView) bindings[14],
                (Guideline) bindings[17],
                (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[3],
                (LinearLayoutCompat) bindings[0],
                (ConstraintLayout) bindings[6],
                (View) bindings[10],
                (ConstraintLayoutWithDisableSupport) bindings[20],
                (CydenoTextView) bindings[15],
                (CydenoTextView) bindings[16],
                (CydenoTextView) bindings[9],
                (LinearLayoutCompat) bindings[8],
                (CydenoTextView) bindings[25],
                (CydenoTextView) bindings[23],
                (CydenoTextView) bindings[19],
                (CydenoTextView) bindings[1],
                (View) bindings[22],
                (View) bindings[18]
        );
        // The tags were needed only so mapBindings could find these views; they are cleared once
        // the views are held in fields.
        this.ivArrowRegister.setTag(null);
        this.ivGameIcon.setTag(null);
        this.llRoot.setTag(null);
        // Assigned after super because Java runs nothing before the parent constructor; the cast
        // is to plain View, so any view type fits.
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.tvParticipantsInfo.setTag(null);
        // Links the root to this binding so the library can find it again from the root view.
        setRootTag(root);
        // Runs after every field is set, since the rebind it requests reads mboundView2 and the
        // parent's fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writes exactly 1, the one bit executeBindings looks for.
            mDirtyFlags = 0x1L;
        }
        // Runs outside the lock; the rebind it requests later calls executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Example: after construction the flag is 1, so this returns true; after the first
            // executeBindings it is 0, so this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Keeps nothing and returns true for any id, so setting a variable never changes what is
        // bound.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (local field count 0), so data changes never mark this binding
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing in one locked step means a concurrent invalidateAll is never
            // lost: it sets the flag again and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With flags 1, all four asset calls run; with 0, for example on a repeat call without
        // invalidation, none run.
        if ((dirtyFlags & 0x1L) != 0) {
            EvnoRenViewExtensionsKt.setRemoteImage(
                    ivArrowRegister,
                    "no_land_support/ic_eggplant_arrow_down.png",
                    null
            );

            EvnoRenViewExtensionsKt.setRemoteImage(
                    ivGameIcon,
                    "no_land_support/ic_game_console.png",
                    null
            );

            EvnoRenViewExtensionsKt.setRemoteBackground(
                    mboundView2,
                    "no_land_support/ic_card_arrow.png",
                    null,
                    null
            );

            // The path goes in the first drawable argument; the other nulls and the trailing 0 are
            // passed through as they stand.
            EvnoRenViewExtensionsKt.setRemoteCompoundDrawables(
                    tvParticipantsInfo,
                    "no_land_support/ic_people_group.png",
                    null,
                    null,
                    null,
                    0
            );
        }
    }
}
