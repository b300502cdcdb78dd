/*
 * Binds the suggestions panel and coordinates its six included subtab bindings. mapBindings fills
 * a ten-slot array: slot 0 is the root, slot 1 the linear container, slots 2 to 7 the included
 * subtab bindings, and slots 8 and 9 the scroll view and the list found by id. The dirty-flag word
 * keeps one bit for each observed subtab plus one bit for a full invalidation. executeBindings,
 * hasPendingBindings and invalidateAll each handle this binding's own flags and then call through
 * to all six subtabs in a fixed order. The panel declares no variables of its own.
 */
package com.cydeno.priviZa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydeno.priviZa.BR;
import com.cydeno.priviZa.R;

public class AicAstroSuggestionsPanelBindingImpl extends AicAstroSuggestionsPanelBinding {

    /**
     * Records which of the ten slots hold included layouts instead of plain views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;
    /**
     * Bits 1, 2, 4, 8, 16 and 32 mark a change in observed local fields 0 to 5, and bit 64 marks a
     * full invalidation. The starting value -1 has every bit set, so the binding reads as pending
     * until it is first run.
     */
    public long dirtyFlags = -1;
    /**
     * The root ConstraintLayout from slot 0, kept here because the base class has no field for it.
     */
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        // All six includes sit inside the view at slot 1, use the same layout R.layout.h and fill
        // slots 2 to 7. The three arrays list each include's name, slot and layout id at matching
        // positions.
        includedLayouts.setIncludes(1, new String[]{"aic_astro_suggestions_item_subtab", "aic_astro_suggestions_item_subtab", "aic_astro_suggestions_item_subtab", "aic_astro_suggestions_item_subtab", "aic_astro_suggestions_item_subtab", "aic_astro_suggestions_item_subtab"}, new int[]{2, 3, 4, 5, 6, 7}, new int[]{R.layout.h, R.layout.h, R.layout.h, R.layout.h, R.layout.h, R.layout.h});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Ids R0 and Q0 go to slots 8 and 9, which the array constructor casts to the ScrollView
        // and the RecyclerView.
        sparseIntArray.put(R.id.R0, 8);
        sparseIntArray.put(R.id.Q0, 9);
    }

    public AicAstroSuggestionsPanelBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, includedLayouts, viewIdMap));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Sends a change from observed local field 0 to 5 to the handler that owns that field's
        // dirty bit. Any other id is ignored and reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeSubtab0((AicAstroSuggestionsItemSubtabBinding) obj, fieldId);
            case 1:
                return onChangeSubtab1((AicAstroSuggestionsItemSubtabBinding) obj, fieldId);
            case 2:
                return onChangeSubtab2((AicAstroSuggestionsItemSubtabBinding) obj, fieldId);
            case 3:
                return onChangeSubtab3((AicAstroSuggestionsItemSubtabBinding) obj, fieldId);
            case 4:
                return onChangeSubtab4((AicAstroSuggestionsItemSubtabBinding) obj, fieldId);
            case 5:
                return onChangeSubtab5((AicAstroSuggestionsItemSubtabBinding) obj, fieldId);
            default:
                return false;
        }
    }

    /**
     * Accepts any variable id and keeps nothing, as the panel declares no variables.
     */
    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    /**
     * Each onChangeSubtabN handler reacts only to BR.all, the signal that the whole nested binding
     * changed, and ORs in bit 2 to the power N; subtab 3, for example, sets 8. Returning true
     * tells the caller a rebind is needed, while any other field id returns false and leaves the
     * flags alone.
     */
    public final boolean onChangeSubtab3(AicAstroSuggestionsItemSubtabBinding aicAstroSuggestionsItemSubtabBinding, int fieldId) {
        if (fieldId != BR.all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeSubtab2(AicAstroSuggestionsItemSubtabBinding aicAstroSuggestionsItemSubtabBinding, int fieldId) {
        if (fieldId != BR.all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeSubtab1(AicAstroSuggestionsItemSubtabBinding aicAstroSuggestionsItemSubtabBinding, int fieldId) {
        if (fieldId != BR.all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeSubtab0(AicAstroSuggestionsItemSubtabBinding aicAstroSuggestionsItemSubtabBinding, int fieldId) {
        if (fieldId != BR.all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeSubtab5(AicAstroSuggestionsItemSubtabBinding aicAstroSuggestionsItemSubtabBinding, int fieldId) {
        if (fieldId != BR.all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    public final boolean onChangeSubtab4(AicAstroSuggestionsItemSubtabBinding aicAstroSuggestionsItemSubtabBinding, int fieldId) {
        if (fieldId != BR.all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        // The flags are reset without being read because the panel has no expressions of its own.
        // The work is running each subtab's pending bindings, first through sixth.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.subtabOne);
        ViewDataBinding.executeBindingsOn(this.subtabTwo);
        ViewDataBinding.executeBindingsOn(this.subtabThree);
        ViewDataBinding.executeBindingsOn(this.subtabFour);
        ViewDataBinding.executeBindingsOn(this.subtabFive);
        ViewDataBinding.executeBindingsOn(this.subtabSix);
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the check of this binding's own flag is synchronized; the subtab checks run outside
        // the lock. The first pending subtab short-circuits the rest, so the result is false only
        // when this binding and all six subtabs are clean.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.subtabOne.hasPendingBindings()) {
            return true;
        }
        if (this.subtabTwo.hasPendingBindings()) {
            return true;
        }
        if (this.subtabThree.hasPendingBindings()) {
            return true;
        }
        if (this.subtabFour.hasPendingBindings()) {
            return true;
        }
        if (this.subtabFive.hasPendingBindings()) {
            return true;
        }
        return this.subtabSix.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 64 replaces any per-subtab bits already set, since executeBindings runs
            // every subtab anyway. Each subtab is then invalidated before a single rebind is
            // requested for the panel.
            this.dirtyFlags = 64;
        }
        this.subtabOne.invalidateAll();
        this.subtabTwo.invalidateAll();
        this.subtabThree.invalidateAll();
        this.subtabFour.invalidateAll();
        this.subtabFive.invalidateAll();
        this.subtabSix.invalidateAll();
        requestRebind();
    }

    public AicAstroSuggestionsPanelBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 6 is the number of observed local fields, one for each subtab, matching the six
        // onChangeSubtab handlers. The list is cast from slot 9 and the scroll view from slot 8,
        // the reverse of their argument order.
        super(dataBindingComponent, view, 6, (LinearLayout) objArr[1], (RecyclerView) objArr[9], (ScrollView) objArr[8], (AicAstroSuggestionsItemSubtabBinding) objArr[2], (AicAstroSuggestionsItemSubtabBinding) objArr[3], (AicAstroSuggestionsItemSubtabBinding) objArr[4], (AicAstroSuggestionsItemSubtabBinding) objArr[5], (AicAstroSuggestionsItemSubtabBinding) objArr[6], (AicAstroSuggestionsItemSubtabBinding) objArr[7]);
        this.panelRoot.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        // Each subtab is marked as contained in this binding before invalidateAll runs below. The
        // subtab invalidations then go through the panel's rebind request instead of each subtab
        // scheduling its own.
        setContainedBinding(this.subtabOne);
        setContainedBinding(this.subtabTwo);
        setContainedBinding(this.subtabThree);
        setContainedBinding(this.subtabFour);
        setContainedBinding(this.subtabFive);
        setContainedBinding(this.subtabSix);
        setRootTag(view);
        invalidateAll();
    }
}
