/*
 * Binds a bottom sheet layout whose only dynamic content is three fixed string resources on
 * titleText, nameText and actionText. The constructor maps the inflated tree into a 12-slot array
 * and hands the slots to the parent. It then clears the binding tags and calls invalidateAll,
 * which marks bit 0 dirty and schedules a rebind. executeBindings takes and clears the dirty bits
 * under the lock and, while bit 0 was set, applies the strings through ExtensionsKt.setTextRes. No
 * variables or observable fields take part, so once cleared the bit is only set again by
 * invalidateAll.
 */
package com.cydeno.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.cydeno.user.R;

public class SuperStarProfileMoreBottomSheetLayoutBindingImpl extends SuperStarProfileMoreBottomSheetLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views without a binding tag are found by id, and each entry puts an id into a slot from
        // 4 to 11. Slots 0 to 3 are left for the root and the three tagged text views, which are
        // the ones whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.g0, 4);
        sViewsWithIds.put(R.id.q0, 5);
        sViewsWithIds.put(R.id.n1, 6);
        sViewsWithIds.put(R.id.k, 7);
        sViewsWithIds.put(R.id.e2, 8);
        sViewsWithIds.put(R.id.e0, 9);
        sViewsWithIds.put(R.id.f0, 10);
        sViewsWithIds.put(R.id.o1, 11);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SuperStarProfileMoreBottomSheetLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 12 must exceed the highest index in the id map, 11, so a new id entry
        // past it needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public SuperStarProfileMoreBottomSheetLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.view.View) bindings[7], (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
                , (androidx.constraintlayout.widget.Guideline) bindings[9], (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (android.view.View) bindings[4], (android.widget.ImageView) bindings[5], (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6], (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2], (android.view.View) bindings[8]
        );
        this.titleText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // Field initializers have already run by this point, so this replaces the all-ones start
        // value with bit 0 alone and queues the first rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0b1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is kept: every id is accepted and ignored.
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With flags at 0b1 after invalidateAll, 0b1 & 0b1 is nonzero and all three texts are set;
        // a second call with no invalidation in between reads 0 and does nothing.
        if ((dirtyFlags & 0b1L) != 0) {

            ExtensionsKt.setTextRes(this.actionText, com.velvonix.tictokgame.core.R.string.b3);
            ExtensionsKt.setTextRes(this.nameText, R.string.w);
            ExtensionsKt.setTextRes(this.titleText, R.string.l);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
