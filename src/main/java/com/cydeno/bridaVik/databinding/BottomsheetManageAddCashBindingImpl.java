/*
 * Binds a bottom sheet layout of six indexed views to its parent binding type. It has no
 * variables, so its only binding work is one fixed font setting on titleText. The constructor maps
 * the root's views into a six-slot array, hands the slots to the parent, clears two tags and calls
 * invalidateAll(). invalidateAll() sets dirtyFlags to 1 and requests a rebind. executeBindings()
 * then takes and clears the flags under the object lock, and applies the font only when bit 0 was
 * set.
 */
package com.cydeno.bridaVik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;
import com.cydeno.bridaVik.R;

public class BottomsheetManageAddCashBindingImpl extends BottomsheetManageAddCashBinding {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    static {
        // This table fills slots 2 to 5 only. Slots 0 and 1 are the ConstraintLayout and the
        // CydenoTextView that the constructor reads as d[0] and d[1], and whose tags it clears.
        viewIdIndexes.put(R.id.m1, 2);
        viewIdIndexes.put(R.id.l1, 3);
        viewIdIndexes.put(R.id.V2, 4);
        viewIdIndexes.put(R.id.T2, 5);
    }
    // Bit 0 set means the bindings still have to be executed.
    public long dirtyFlags = -1;

    public BottomsheetManageAddCashBindingImpl(@Nullable DataBindingComponent s, @NonNull View v) {
        // The array size of 6 must exceed the highest slot index in use, which is 5. A smaller
        // size would leave slot 5 out of the array, and the constructor reads that slot.
        this(s, v, mapBindings(s, v, 6, includedLayouts, viewIdIndexes));
    }

    public BottomsheetManageAddCashBindingImpl(DataBindingComponent s, View v, Object[] d) {
        // Slots are passed in the parent constructor's parameter order, not by index, so d[3]
        // comes first. A slot that holds another view type fails the cast with a
        // ClassCastException when the object is built.
        super(s, v, 0, (View)d[3], (View)d[2], (androidx.constraintlayout.widget.ConstraintLayout)d[0]
            , (android.widget.FrameLayout)d[5]
            , (View)d[4]
            , (CydenoTextView)d[1]
            );
        this.sheetLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(v);
        // This runs last, after the parent has stored the views, so the first rebind can reach
        // titleText.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object o, int i1) {
        // There are no observed fields, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object o) {
        // Any variable id is reported as handled, although the value is neither stored nor bound.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Resets the flags to exactly 1, dropping any other bits, then calls requestRebind().
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed inside one lock. An invalidateAll() that arrives
            // during the pass sets bit 0 again and so triggers a later pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {

                // This runs on the first pass after construction, and afterwards only when another
                // invalidateAll() sets bit 0.
                TextViewUtilsKt.setSairaFont(this.titleText, TextWeight.BOLD, true);
        }
    }
}
