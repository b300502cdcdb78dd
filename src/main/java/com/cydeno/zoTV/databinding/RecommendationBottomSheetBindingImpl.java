/*
 * Maps the recommendation bottom sheet's ten slots to views and sets the close icon image. The
 * constructor collects the views with mapBindings, hands nine to the superclass and keeps the root
 * ConstraintLayout in its own rootLayout field. Pending work is one dirty bit, set by
 * invalidateAll and consumed by executeBindings, which sets the remote drawable on icCross.
 */
package com.cydeno.zoTV.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.zoTV.R;

public class RecommendationBottomSheetBindingImpl extends RecommendationBottomSheetBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2 to 9 are found by id. Slot 0 (rootLayout) and slot 1 (icCross) are found by
        // tag. Every slot must stay below the size of 10 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.F, 2);
        sViewsWithIds.put(R.id.z0, 3);
        sViewsWithIds.put(R.id.t, 4);
        sViewsWithIds.put(R.id.x2, 5);
        sViewsWithIds.put(R.id.L1, 6);
        sViewsWithIds.put(R.id.k5, 7);
        sViewsWithIds.put(R.id.o, 8);
        sViewsWithIds.put(R.id.e0, 9);
    }

    /**
     * Kept here rather than in the superclass; it holds slot 0, the root, and is assigned after
     * the super call in the constructor.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id reports success and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // This method implements the Binding work
    @Override
    public void executeBindings() {
        // Copying and then zeroing under the lock means an invalidateAll that arrives during the
        // image step sets the bit again. That leads to another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // Reached on the first pass and after each later invalidateAll; no variable can
                // change the path.
                EvnoRenViewExtensionsKt.setRemoteDrawable(this.icCross, "no_land_support/ic_bottom_sheet_cross_icon.png", null);
        }
    }

    public RecommendationBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 covers slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public RecommendationBottomSheetBindingImpl(DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The order of casts must track the superclass parameter order. For example, btnWatchNow
        // comes from slot 8 and earlyAccessBtn from slot 9. Swapping them would silently swap the
        // two buttons, since both are CydenoButton.
        super(bindingComponent, root, 0
                , (CydenoButton) bindings[8]
                , (View) bindings[4]
                , (View) bindings[2]
                , (CydenoButton) bindings[9]
                , (CydenoTextView) bindings[3]
                , (ImageView) bindings[1]
                , (CydenoTextView) bindings[6]
                , (RecyclerView) bindings[5]
                , (LinearLayout) bindings[7]
                );
        // icCross and rootLayout were located by tag, so both tags are cleared before the root
        // receives its binding tag and the first bind is scheduled.
        this.icCross.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
