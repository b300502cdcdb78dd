/*
 * Builds the card-list binding from a single root: mapBindings fills eight slots, with slot 2
 * holding the included empty-list binding and slots 3 to 7 holding views found by id. The
 * empty-list binding is registered as a child, and invalidateAll, hasPendingBindings and
 * executeBindings each pass through to it. Bit 0x2 of mDirtyFlags means a full rebind and is the
 * only bit that sets the title font. Bit 0x1 is raised when the child reports a whole-binding
 * change.
 */
package com.cydeno.fantasyLeague.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.BackButton;
import com.cydeno.fantasyLeague.BR;
import com.cydeno.fantasyLeague.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class RkCardListFragmentBindingImpl extends RkCardListFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Index 0 is the root view's slot, so the include is placed under the root and its binding
        // lands in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"rk_my_matches_empty_list_view"},
            new int[] {2},
            new int[] {R.layout.rk_my_matches_empty_list_view});
        sViewsWithIds = new SparseIntArray();
        // These views have an id but no binding expressions; the root and the title come from
        // binding tags in slots 0 and 1.
        sViewsWithIds.put(R.id.rk_card_list_vg, 3);
        sViewsWithIds.put(R.id.back_btn, 4);
        sViewsWithIds.put(R.id.top_guideline, 5);
        sViewsWithIds.put(R.id.title_divider, 6);
        sViewsWithIds.put(R.id.list, 7);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public RkCardListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public RkCardListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (BackButton) bindings[4]
            , (RecyclerView) bindings[7]
            , (RkMyMatchesEmptyListViewBinding) bindings[2]
            , (CydenoTextView) bindings[1]
            , (View) bindings[6]
            , (Group) bindings[5]
            , (View) bindings[3]
            );
        setContainedBinding(this.listEmptyView);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so mDirtyFlags becomes 0x2 rather than all ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so both bindings rebuild on the next pass.
        listEmptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (listEmptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is listEmptyView. Any other index is not observed.
        switch (localFieldId) {
            case 0 :
                return onEmptyListBindingChanged((RkMyMatchesEmptyListViewBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onEmptyListBindingChanged(RkMyMatchesEmptyListViewBinding EmptyListBinding, int fieldId) {
        // Only a whole-binding notification marks bit 0x1; any other field id returns false and
        // triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: a pass after only a child notification sees 0x1, and 0x1 & 0x2 is 0, so the
        // font call is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewUtilsKt.setSairaFont(this.titleText, TextWeight.BOLD, false);
        }
        // This runs on every pass regardless of flags, so the child's own pending bindings are
        // executed.
        executeBindingsOn(listEmptyView);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): listEmptyView
        flag 1 (0x2L): full rebind requested
    */
}
