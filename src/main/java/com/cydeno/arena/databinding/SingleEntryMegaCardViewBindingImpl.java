/*
 * Binds a card layout that has no binding variables. mapBindings first collects 29 views into a
 * slot array, and the constructor hands them by position to SingleEntryMegaCardViewBinding.
 * executeBindings then passes fixed asset paths for four of those views to EvnoRenViewExtensionsKt
 * helpers. mDirtyFlags is the only shared state: invalidateAll sets it and requests a rebind, and
 * executeBindings reads and clears it under the object's lock, so the assets are applied once per
 * invalidation.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.velvonix.tictokgame.view.ConstraintLayoutWithDisableSupport;
import com.cydeno.arena.R;
import com.cydeno.arena.singlePlayerTournament.ui.customShapes.CurvedTrapeziumView;
import com.cydeno.uitoolkit.ui.StrikeTextView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public class SingleEntryMegaCardViewBindingImpl extends SingleEntryMegaCardViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // Maps view ids to their index in the bindings array.
    static {
        // Values run from 5 to 28, so slots 0 to 4 are the only ones mapBindings must find through
        // the layout's own tags instead of through this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.S, 7);
        sViewsWithIds.put(R.id.L, 5);
        sViewsWithIds.put(R.id.M, 13);
        sViewsWithIds.put(R.id.N, 11);
        sViewsWithIds.put(R.id.P, 12);
        sViewsWithIds.put(R.id.Q, 9);
        sViewsWithIds.put(R.id.S1, 10);
        sViewsWithIds.put(R.id.I0, 14);
        sViewsWithIds.put(R.id.W1, 22);
        sViewsWithIds.put(R.id.s0, 28);
        sViewsWithIds.put(R.id.m1, 24);
        sViewsWithIds.put(R.id.y0, 23);
        sViewsWithIds.put(R.id.z0, 25);
        sViewsWithIds.put(R.id.b0, 20);
        sViewsWithIds.put(R.id.k2, 15);
        sViewsWithIds.put(R.id.m2, 16);
        sViewsWithIds.put(R.id.u0, 17);
        sViewsWithIds.put(R.id.v0, 18);
        sViewsWithIds.put(R.id.N3, 19);
        sViewsWithIds.put(R.id.t0, 21);
        sViewsWithIds.put(R.id.g0, 6);
        sViewsWithIds.put(R.id.A, 26);
        sViewsWithIds.put(R.id.B, 27);
        sViewsWithIds.put(R.id.i, 8);
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 1 right away.
     * It is read and written only inside synchronized(this), and bit 0 is the only bit
     * executeBindings tests.
     */
    public long mDirtyFlags = -1L;

    public SingleEntryMegaCardViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                              @NonNull View root) {
        // 29 is the slot-array size; every index in sViewsWithIds and in the casts below must stay
        // under it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes,
                sViewsWithIds));
    }

    public SingleEntryMegaCardViewBindingImpl(DataBindingComponent bindingComponent,
                                              View root, Object[] bindings) {
        // Arguments are matched to the parent constructor by position, so each cast must name the
        // type the parent expects at that place, or a ClassCastException is thrown. The 0 local
        // field count fits onFieldChange, which never reacts to anything.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[8],
                (View) bindings[26], (CydenoTextView) bindings[27],
                (View) bindings[2], (FrameLayout) bindings[5],
                (GradientTextView) bindings[13],
                (CurvedTrapeziumView) bindings[11],
                (AppCompatImageView) bindings[12],
                (View) bindings[9],
                (ConstraintLayout) bindings[7],
                (View) bindings[20],
                (View) bindings[6],
                (LinearLayoutCompat) bindings[28],
                (Group) bindings[21],
                (CydenoTextView) bindings[17],
                (CydenoTextView) bindings[18],
                (StrikeTextView) bindings[23],
                (CydenoTextView) bindings[25],
                (AppCompatImageView) bindings[14],
                (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[24],
                (LinearLayoutCompat) bindings[0],
                (View) bindings[10],
                (ConstraintLayoutWithDisableSupport) bindings[22],
                (GradientTextView) bindings[15],
                (GradientTextView) bindings[16],
                (View) bindings[4],
                (CydenoTextView) bindings[1],
                (CydenoTextView) bindings[19]
        );
        // These views were located by their layout tags during mapBindings; the tags are cleared
        // once each view is held in a field.
        this.bottomDivider.setTag(null);
        this.ivArrow.setTag(null);
        this.llRoot.setTag(null);
        this.bottomSpacer.setTag(null);
        this.tvParticipantsInfo.setTag(null);
        // Links the root view to this binding, so the library can return this binding when it is
        // looked up from the root.
        setRootTag(root);
        // Runs last, after every field is assigned, because the rebind it requests touches those
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the value to exactly 1 rather than adding a bit, which is enough because bit 0
            // is all executeBindings checks.
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock; the rebind later runs executeBindings, which takes the flag
        // back.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Right after the constructor the value is 1, so this returns true; after one
            // executeBindings it is 0, so this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for every id, so no value set here can change what
        // executeBindings does.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so data changes never mark
        // this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking the flags and clearing them in one locked step means an invalidateAll that
            // arrives during the calls below sets the flag again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With flags 1, all four calls run; a second executeBindings with no invalidateAll in
        // between sees 0 and does nothing.
        if((dirtyFlags & 0x1L) != 0) {
            EvnoRenViewExtensionsKt.setRemoteBackground(
                    this.bottomDivider,
                    "no_land_support/ic_mega_card_bottom_new.webp",
                    null,
                    null
            );

            EvnoRenViewExtensionsKt.setRemoteImage(
                    this.ivArrow,
                    "no_land_support/ic_eggplant_arrow_down.png",
                    null
            );

            EvnoRenViewExtensionsKt.setRemoteBackground(
                    this.bottomSpacer,
                    "no_land_support/ic_card_arrow.png",
                    null,
                    null
            );

            // Only the first drawable argument carries a path here; the remaining nulls and the
            // trailing 0 are passed unchanged.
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
