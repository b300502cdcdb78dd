/*
 * Binds a layout's views to typed fields and, on its first binding pass, sets a font weight on
 * twelve text views and buttons. The constructors find views through mapBindings, pass them to the
 * parent class in a fixed order, then clear their binding tags and schedule a pass with
 * invalidateAll. All state lives in one dirty-flag word guarded by this object's lock:
 * invalidateAll sets a bit, and executeBindings reads and clears it, applying fonts only when that
 * bit is set. No variables or observable fields are bound, so after the first pass nothing changes
 * until invalidateAll is called again.
 */
package com.cydeno.arena.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydeno.arena.R;

public class ViewTimerDetailBindingImpl extends ViewTimerDetailBinding  {

    /**
     * No included layouts, so mapBindings resolves every view from this single layout.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 13 to 25 of the bindings array; these views carry no binding tag and
     * are found by id alone, and the constructor casts each slot back to its expected type.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.Y, 13);
        sViewsWithIds.put(R.id.G0, 14);
        sViewsWithIds.put(R.id.Z, 15);
        sViewsWithIds.put(R.id.E0, 16);
        sViewsWithIds.put(R.id.F0, 17);
        sViewsWithIds.put(R.id.C4, 18);
        sViewsWithIds.put(R.id.l4, 19);
        sViewsWithIds.put(R.id.A0, 20);
        sViewsWithIds.put(R.id.B4, 21);
        sViewsWithIds.put(R.id.D0, 22);
        sViewsWithIds.put(R.id.B0, 23);
        sViewsWithIds.put(R.id.C0, 24);
        sViewsWithIds.put(R.id.A2, 25);
    }
    /**
     * Slot 0 of the bindings array, the layout's root view.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout6;

    public ViewTimerDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the bindings array size: slot 0 is the root, slots 1 to 12 are tagged views, and
        // slots 13 to 25 are the id-mapped views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public ViewTimerDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of locally observed fields, matching onFieldChange, which tracks
        // none; argument order must match the parent constructor's parameters, so reordering any
        // cast swaps which field holds which view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (androidx.constraintlayout.widget.Barrier) bindings[25]
            , (com.cydeno.uitoolkit.ui.StrikeTextView) bindings[5]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[8]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[10]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[11]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[12]
            , (android.view.View) bindings[19]
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[21]
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[18]
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[9]
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[7]
            );
        this.rootLayout6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing tags removes the binding markers mapBindings used to find these views.
        this.rootLayout6.setTag(null);
        this.tvTicketPrice.setTag(null);
        this.tvTimerLabel.setTag(null);
        this.wbRegisterButton.setTag(null);
        this.wbResumeNow.setTag(null);
        this.tvFreeTicketText.setTag(null);
        this.tvJoinedLabel.setTag(null);
        this.tvRoundStarting.setTag(null);
        this.tvTournamentInit.setTag(null);
        this.tvTournamentCancelled.setTag(null);
        this.tvRegistrationClosedReason.setTag(null);
        this.tvRegistrationClosedButton.setTag(null);
        this.wbBackButton.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Replaces the all-ones initial flags with bit 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that invalidateAll and executeBindings use when they change the
        // flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored; true is still returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means an invalidateAll arriving while fonts are
        // being set leaves its bit for the next pass instead of being cleared by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is the only bit this class sets or tests.
        if ((dirtyFlags & 0x1L) != 0) {
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.tvTicketPrice, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, true);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.tvTimerLabel, com.cydeno.uitoolkit.utils.TextWeight.BOLD, true);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.wbRegisterButton, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.wbResumeNow, com.cydeno.uitoolkit.utils.TextWeight.REGULAR, true);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.tvFreeTicketText, com.cydeno.uitoolkit.utils.TextWeight.BLACK, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.tvJoinedLabel, com.cydeno.uitoolkit.utils.TextWeight.BOLD, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.tvRoundStarting, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.tvTournamentInit, com.cydeno.uitoolkit.utils.TextWeight.REGULAR, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.tvTournamentCancelled, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, true);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.tvRegistrationClosedReason, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, true);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.tvRegistrationClosedButton, com.cydeno.uitoolkit.utils.TextWeight.BLACK, true);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.wbBackButton, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1 before any pass
     * runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
