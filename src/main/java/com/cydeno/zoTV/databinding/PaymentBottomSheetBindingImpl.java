/*
 * Binds a 26-slot payment bottom sheet layout to the typed view fields of
 * PaymentBottomSheetBinding and loads one icon image. The static table tells mapBindings which
 * slot each id-bearing view fills. The two-argument constructor walks the view tree once, then the
 * array constructor casts each slot into the superclass fields. Binding state is a single dirty
 * bit: invalidateAll sets it and asks for a rebind, and executeBindings consumes it to set the
 * remote drawable on movieLabelIcon. No variables or observed fields take part, so the image is
 * reapplied only when invalidateAll is called again.
 */
package com.cydeno.zoTV.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.zoTV.R;

public class PaymentBottomSheetBindingImpl extends PaymentBottomSheetBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2 to 25 are filled by view id. Slots 0 (the root ConstraintLayout) and 1 are
        // absent here, so mapBindings fills them from view tags. Each slot must stay below the
        // size 26 passed to mapBindings, and a slot number must not be reused, or two fields would
        // share one view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.A0, 2);
        sViewsWithIds.put(R.id.w, 3);
        sViewsWithIds.put(R.id.K1, 4);
        sViewsWithIds.put(R.id.M1, 5);
        sViewsWithIds.put(R.id.g1, 6);
        sViewsWithIds.put(R.id.H2, 7);
        sViewsWithIds.put(R.id.T1, 8);
        sViewsWithIds.put(R.id.U, 9);
        sViewsWithIds.put(R.id.O, 10);
        sViewsWithIds.put(R.id.R, 11);
        sViewsWithIds.put(R.id.V, 12);
        sViewsWithIds.put(R.id.P, 13);
        sViewsWithIds.put(R.id.S, 14);
        sViewsWithIds.put(R.id.W, 15);
        sViewsWithIds.put(R.id.Q, 16);
        sViewsWithIds.put(R.id.T, 17);
        sViewsWithIds.put(R.id.C, 18);
        sViewsWithIds.put(R.id.D, 19);
        sViewsWithIds.put(R.id.B, 20);
        sViewsWithIds.put(R.id.v5, 21);
        sViewsWithIds.put(R.id.s, 22);
        sViewsWithIds.put(R.id.x5, 23);
        sViewsWithIds.put(R.id.r, 24);
        sViewsWithIds.put(R.id.p, 25);
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag field starts as all ones, and the constructor's invalidateAll narrows it to bit
        // 0. So this reports pending work from construction until the first executeBindings clears
        // it.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is ever used, since the layout has no variables or observed fields to
            // give other bits meaning.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and ignores the value, so setting any variable reports success
        // without changing what is bound.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever schedules a rebind; the local field count
        // passed to the superclass is 0.
        return false;
    }

    // This method implements the Binding work
    @Override
    public void executeBindings() {
        // The flags are copied and cleared inside the lock. A concurrent invalidateAll either
        // lands before the copy and is handled now, or lands after it and sets the bit for another
        // pass. The image work then runs outside the lock.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // Runs on the first pass after construction and after each invalidateAll, passing
                // a fixed relative image path and a null third argument.
                EvnoRenViewExtensionsKt.setRemoteDrawable(this.movieLabelIcon, "no_land_support/ic_lock_series_icon.png", null);
        }
    }

    public PaymentBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the slot count: one more than the highest slot, 25, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    public PaymentBottomSheetBindingImpl(DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Each cast must match the view type found at that slot, and the argument order must match
        // the superclass constructor; otherwise a ClassCastException or a wrongly wired field
        // results. The 0 is the count of observed local fields.
        super(bindingComponent, root, 0
                , (CydenoButton) bindings[25]
                , (Group) bindings[24]
                , (CydenoTextView) bindings[22]
                , (View) bindings[3]
                , (Group) bindings[20]
                , (AppCompatImageView) bindings[18]
                , (CydenoTextView) bindings[19]
                , (ConstraintLayout) bindings[0]
                , (AppCompatImageView) bindings[10]
                , (AppCompatImageView) bindings[13]
                , (AppCompatImageView) bindings[16]
                , (CydenoTextView) bindings[11]
                , (CydenoTextView) bindings[14]
                , (CydenoTextView) bindings[17]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[15]
                , (CydenoTextView) bindings[2]
                , (AppCompatImageView) bindings[6]
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[4]
                , (View) bindings[5]
                , (CydenoTextView) bindings[8]
                , (CydenoTextView) bindings[7]
                , (View) bindings[21]
                , (AppCompatImageView) bindings[23]
                );
        // rootLayout and movieLabelIcon were located by tag, so their tags are cleared. setRootTag
        // then ties the root to this binding before invalidateAll schedules the first pass.
        this.rootLayout.setTag(null);
        this.movieLabelIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
