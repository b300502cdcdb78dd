/*
 * Binds the question row layout, which has no variables or expressions; it only maps the root and
 * four child views into the base fields and keeps a one-bit dirty flag. The two-argument
 * constructor asks mapBindings for a five-slot array and uses viewIdMap to place each child by id.
 * The array constructor then casts those slots into fields and calls invalidateAll, so a first
 * rebind is scheduled. executeBindings only clears the flag.
 */
package com.cydeno.priviZa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.priviZa.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public class AicAstroSuggestionsItemQuestionBindingImpl extends AicAstroSuggestionsItemQuestionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;

    static {
        // Each id maps to a slot that the array constructor reads: B1 to 1 becomes
        // questionDivider, f1 to 2 sendIcon, o1 to 3 questionText and V0 to 4 suggestionIcon. Slot
        // 0 holds the root, which is cast to ConstraintLayout for clParent.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.B1, 1);
        sparseIntArray.put(R.id.f1, 2);
        sparseIntArray.put(R.id.o1, 3);
        sparseIntArray.put(R.id.V0, 4);
    }

    public AicAstroSuggestionsItemQuestionBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, includedLayouts, viewIdMap));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    /**
     * Returns true for any variable id and keeps nothing, as this layout declares no variables.
     */
    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // The flag is set rather than OR-ed, and the single bit 1 marks a pending full rebind.
        // hasPendingBindings reports true until executeBindings resets the flag to 0, and the
        // starting value -1 also reads as pending.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public AicAstroSuggestionsItemQuestionBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ConstraintLayout) objArr[0], (AppCompatImageView) objArr[4], (AppCompatImageView) objArr[2], (CydenoTextView) objArr[3], (View) objArr[1]);
        // Clears the tag the mapping step used to find this root view, so no binding tag stays on
        // it.
        this.clParent.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
