/*
 * Connects the inflated social search layout to its abstract parent's fields and keeps the
 * in-progress and no-result included layouts in step with it. Construction maps the hierarchy into
 * six slots, registers the included bindings and forces a full invalidation. Change callbacks from
 * those layouts set bits in mDirtyFlags under the object lock. executeBindings only clears the
 * bits and then executes the included bindings, because nothing in this layout has a value written
 * by the binding.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.zoPlay.search.compoundViews.SearchBoxCompoundView;
import com.zoplay.entertainment.R;

/**
 * Binding for the social search layout: search box, experts list and the in-progress and no-result states.
 */
public class FragmentZopSearchSocialBindingImpl extends FragmentZopSearchSocialBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        // Slot 0 is the root, slots 1 and 2 are the included layouts, and slots 3 to 5 are the
        // views located by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Both layouts sit directly under the root (index 0) and take slots 1 and 2, in the same
        // order as the names.
        sIncludes.setIncludes(0, new String[]{"layout_zop_search_in_progress", "layout_zop_search_no_result_found"}, new int[]{1, 2}, new int[]{R.layout.layout_zop_search_in_progress, R.layout.layout_zop_search_no_result_found});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.grpSearchResults, 3);
        sViewsWithIds.put(R.id.searchBox, 4);
        // The expertsList view lands in slot 5, which the constructor passes to the parent as its
        // experts list.
        sViewsWithIds.put(R.id.expertsList, 5);
    }

    // Bit 0: no-result layout changed, bit 1: in-progress layout changed, bit 2: full rebind.
    public long mDirtyFlags = -1L;

    public FragmentZopSearchSocialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six matches the slot plan built in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds));
    }

    public FragmentZopSearchSocialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed included layouts. The slots are reordered to match the
        // parent's parameters: slot 5 comes first, then 3, then 4.
        super(bindingComponent, root, 2,
                (RecyclerView) bindings[5],
                (View) bindings[3],
                (SearchBoxCompoundView) bindings[4],
                (LayoutZopSearchInProgressBinding) bindings[1],
                (LayoutZopSearchNoResultFoundBinding) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Removes the tag that was used to locate the root during mapping.
        this.mboundView0.setTag(null);
        setContainedBinding(this.inProgressLayout);
        // Contained bindings are invalidated and executed through this binding in invalidateAll
        // and executeBindings below.
        setContainedBinding(this.noResultFoundLayout);
        setRootTag(root);
        // The flags start at all ones; this call leaves only the full-rebind bit and schedules the
        // first pass.
        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending while either included layout still has work, even when its
        // own flags are zero.
        return inProgressLayout.hasPendingBindings() ||
                noResultFoundLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        inProgressLayout.invalidateAll();
        noResultFoundLayout.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 maps to the no-result layout and 1 to the in-progress layout; any other id
        // yields false.
        switch (localFieldId) {
            case 0:
                return onChangeNoResultFoundLayout((LayoutZopSearchNoResultFoundBinding) object, fieldId);
            case 1:
                return onChangeInProgressLayout((LayoutZopSearchInProgressBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNoResultFoundLayout(LayoutZopSearchNoResultFoundBinding noResultFoundLayout, int fieldId) {
        // Only field id 0 sets a dirty bit. For any other id this returns false, so the base class
        // schedules no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInProgressLayout(LayoutZopSearchInProgressBinding inProgressLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing under the lock before running the included bindings means a change arriving
            // during their execution is kept for the next pass.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.inProgressLayout);
        ViewDataBinding.executeBindingsOn(this.noResultFoundLayout);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores the value and answers true for any variable id.
        return true;
    }
}
