/*
 * Binds a crowd player result row. mapBindings collects the row's views into a slot array, the
 * parent receives them as typed fields, and each rebind applies one fixed remote image and
 * setSairaFont weights. invalidateAll, hasPendingBindings and executeBindings share one dirty bit
 * in dirtyFlags, guarded by the instance lock. invalidateAll sets that bit and requests a rebind,
 * and executeBindings takes the bit, clears it, and then writes the views. setVariable stores
 * nothing and onFieldChange returns false, so every pass writes the same values.
 */
package com.cydeno.arena.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.arena.R;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class ItemCrowdPlayerResultBindingImpl extends ItemCrowdPlayerResultBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. The seven ids listed fill slots 9 to 15, and
     * slots 0 to 8 are the views whose tags the constructor later clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.m4, 9);
        sViewsWithIds.put(R.id.p, 10);
        sViewsWithIds.put(R.id.g4, 11);
        sViewsWithIds.put(R.id.v1, 12);
        sViewsWithIds.put(R.id.w1, 13);
        sViewsWithIds.put(R.id.r1, 14);
        sViewsWithIds.put(R.id.N0, 15);
    }

    public ItemCrowdPlayerResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns an array of 16 slots. That size must
        // be one more than the highest index read below, which is 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ItemCrowdPlayerResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the parent constructor expects, in the parent's parameter
        // order. A view of another type at a slot throws ClassCastException here. A null slot
        // passes the cast, but if it is one of the views below, setTag then throws
        // NullPointerException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[5]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[7]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[8]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[9]
            );
        // Clears the tags that mapBindings used to locate the nine tagged views. The views found
        // by id keep their tags.
        this.rootLayout.setTag(null);
        this.ivProfileBorder.setTag(null);
        this.tvWonTitle.setTag(null);
        this.scoreText.setTag(null);
        this.rankText.setTag(null);
        this.prizeText.setTag(null);
        this.winningsText.setTag(null);
        this.levelText.setTag(null);
        this.tvCalculating.setTag(null);
        // Stores this binding on the root view so the library can find it from that view later.
        setRootTag(root);
        // Runs last because the scheduled executeBindings reads the fields set above. It also
        // replaces the all-ones start value of dirtyFlags with the single bit 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as executeBindings, so a set made while a pass is copying the flags
        // is not lost.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Called outside the lock. It only schedules a pass, which ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value before
            // invalidateAll first runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps nothing. No binding in this class reads a variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change elsewhere never sets a dirty bit.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. An invalidateAll that arrives afterwards
        // sets the bit again and schedules another pass, so the later request is not wiped out.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0x1 is the only flag. Example: invalidateAll stores 1, so 1 & 0x1 is nonzero and the
        // block runs, while the stored flags are already 0. A second pass with no new
        // invalidateAll sees 0 and writes nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            EvnoRenViewExtensionsKt.setRemoteImageSrc(this.ivProfileBorder, "no_land_support/playing_icon_grey.webp", null);
            // The third argument is true for every text view in this row.
            TextViewUtilsKt.setSairaFont(this.tvWonTitle, TextWeight.SEMI_BOLD, true);
            TextViewUtilsKt.setSairaFont(this.scoreText, TextWeight.BOLD, true);
            TextViewUtilsKt.setSairaFont(this.rankText, TextWeight.SEMI_BOLD, true);
            TextViewUtilsKt.setSairaFont(this.prizeText, TextWeight.SEMI_BOLD, true);
            TextViewUtilsKt.setSairaFont(this.winningsText, TextWeight.REGULAR, true);
            TextViewUtilsKt.setSairaFont(this.levelText, TextWeight.BOLD, true);
            TextViewUtilsKt.setSairaFont(this.tvCalculating, TextWeight.SEMI_BOLD, true);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
