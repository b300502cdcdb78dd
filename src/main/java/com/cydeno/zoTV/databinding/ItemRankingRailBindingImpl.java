/*
 * Binds a ranked rail item and applies one computed property: on each full invalidation it sets
 * two gradient array resources on the number label. The id table covers slots 2 to 10, the root
 * takes slot 0 and the number label takes slot 1, which is why the label's tag is cleared along
 * with the root's. The dirty flag goes from 1 to 0 inside executeBindings under the instance lock,
 * and the label is updated outside that lock.
 */
package com.cydeno.zoTV.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextViewKt;
import com.cydeno.zoTV.R;

public class ItemRankingRailBindingImpl extends ItemRankingRailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slot 1 has no entry here. numberText fills it, and it is the only view that
        // executeBindings writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.N0, 2);
        sViewsWithIds.put(R.id.K1, 3);
        sViewsWithIds.put(R.id.b1, 4);
        sViewsWithIds.put(R.id.o5, 5);
        sViewsWithIds.put(R.id.L1, 6);
        sViewsWithIds.put(R.id.F1, 7);
        sViewsWithIds.put(R.id.I1, 8);
        sViewsWithIds.put(R.id.J1, 9);
        sViewsWithIds.put(R.id.G1, 10);
    }

    public ItemRankingRailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root, numberText and the nine mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ItemRankingRailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[7]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[10]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[8]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[9]
                , (android.widget.ImageView) bindings[3]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
                , (com.velvonix.tictokgame.core.GradientTextView) bindings[1]
                , (com.cydeno.zoTV.compoundViews.ViewCountCompoundView) bindings[5]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.numberText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
        synchronized (this) {
            // Copying and then zeroing the flag in one locked step means that an invalidation
            // arriving during the view update sets the flag again and gets its own pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int firstGradientRes;
        int secondGradientRes;

        // With the single bit set, as after the constructor's invalidateAll, the label gets
        // R.array.b and then R.array.a. The zero fallback only keeps the locals definitely
        // assigned and never reaches the setter, because the call below tests the same bit.
        if ((dirtyFlags & 0x1L) != 0) {
            firstGradientRes = R.array.b;
            secondGradientRes = R.array.a;
        } else {
            firstGradientRes = 0;
            secondGradientRes = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            GradientTextViewKt.setTextGradientResources(this.numberText, firstGradientRes, secondGradientRes);
        }
    }
}
