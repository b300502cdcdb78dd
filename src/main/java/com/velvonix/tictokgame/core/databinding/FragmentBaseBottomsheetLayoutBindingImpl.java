/*
 * Concrete binding for the bottom-sheet layout. It maps the inflated tree into a six-slot array,
 * hands the slots to the parent constructor, and tracks pending work in the mDirtyFlags bit mask.
 * The included progress binding is observed as local field 0, so a change it reports reaches
 * onFieldChange and sets bit 0x1. invalidateAll sets bit 0x2 and also invalidates the child.
 * executeBindings clears the mask, then runs the progress binding and each stub whose layout has
 * already been inflated.
 */
package com.velvonix.tictokgame.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.velvonix.tictokgame.core.BR;
import com.velvonix.tictokgame.core.R;

public class FragmentBaseBottomsheetLayoutBindingImpl extends FragmentBaseBottomsheetLayoutBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // Maps view ids of the layout to their index in the bindings array
    static {
        // Six slots. Slot 0 is the root container, slot 1 is the progress_view binding included
        // under slot 0, and slots 2 to 5 come from the id table below.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"progress_view"}, new int[]{1}, new int[]{R.layout.progress_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_view, 2);
        sViewsWithIds.put(R.id.vs_network_error_view, 3);
        sViewsWithIds.put(R.id.vs_server_error_view, 4);
        sViewsWithIds.put(R.id.vs_message_view, 5);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true until the first executeBindings
     * clears the mask.
     */
    public long mDirtyFlags = -1L;
    public FragmentBaseBottomsheetLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the array from the two static tables. The indices used
        // in the other constructor must match those tables.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentBaseBottomsheetLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0, which onFieldChange treats as the progress
        // binding.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[2]
            , (LinearLayout) bindings[0]
            , (ProgressViewBinding) bindings[1]
            , new ViewStubProxy((ViewStub) bindings[5])
            , new ViewStubProxy((ViewStub) bindings[3])
            , new ViewStubProxy((ViewStub) bindings[4])
            );
        // Resets the root container's tag to null after mapping has read it.
        this.mainContainer.setTag(null);
        // Makes this binding the parent of the included progress binding.
        setContainedBinding(this.progressView);
        this.vsMessageView.setContainingBinding(this);
        this.vsNetworkErrorView.setContainingBinding(this);
        this.vsServerErrorView.setContainingBinding(this);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation and is separate from 0x1. For example, if the
                // child reports a change after invalidateAll, the mask becomes 0x3 and stays there
                // until executeBindings sets it to 0.
                mDirtyFlags = 0x2L;
        }
        progressView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero own mask is enough. Otherwise the included binding's pending state
            // decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Stores nothing and returns true for every variableId.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the progress binding, is observed, and any other id is reported as
        // not handled.
        if (localFieldId != 0) {
            return false;
        }
        return onProgressViewChanged((ProgressViewBinding) object, fieldId);
    }
    private boolean onProgressViewChanged(ProgressViewBinding ProgressView, int fieldId) {
        // Only an all-fields change from the child marks this binding dirty. Single-field ids
        // return false and leave the mask untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the children run, so a change reported during this pass
            // sets a fresh bit that hasPendingBindings then reports.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.progressView);
        // getBinding stays null until the stub is inflated, so stubs that were never shown are
        // skipped.
        if (this.vsMessageView.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.vsMessageView.getBinding());
        }
        if (this.vsNetworkErrorView.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.vsNetworkErrorView.getBinding());
        }
        if (this.vsServerErrorView.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.vsServerErrorView.getBinding());
        }
    }
}
