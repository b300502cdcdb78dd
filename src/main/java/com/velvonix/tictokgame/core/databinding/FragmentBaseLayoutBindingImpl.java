/*
 * Concrete binding for fragment_base_layout. It maps six slots (root, content frame and four
 * stubs) with no included layouts, so it observes no fields. Its single dirty bit is set by
 * invalidateAll and cleared by executeBindings. That pass runs only the bindings of stubs that
 * have been inflated.
 */
package com.velvonix.tictokgame.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.velvonix.tictokgame.core.R;

public class FragmentBaseLayoutBindingImpl extends FragmentBaseLayoutBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // Maps view ids of the layout to their index in the bindings array
    static {
        // No included layouts, so mapping needs only the id table.
        sIncludes = null;
        // Slots 1 to 5 come from this table, and slot 0 is the root container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_view, 1);
        sViewsWithIds.put(R.id.vs_progress_view, 2);
        sViewsWithIds.put(R.id.vs_network_error_view, 3);
        sViewsWithIds.put(R.id.vs_server_error_view, 4);
        sViewsWithIds.put(R.id.vs_message_view, 5);
    }

    /**
     * All bits set at creation keep hasPendingBindings true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;
    public FragmentBaseLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots from the id table. The casts in the next constructor depend
        // on these indices.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentBaseLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (LinearLayout) bindings[0]
            , new ViewStubProxy((ViewStub) bindings[5])
            , new ViewStubProxy((ViewStub) bindings[3])
            , new ViewStubProxy((ViewStub) bindings[2])
            , new ViewStubProxy((ViewStub) bindings[4])
            );
        // Clears the root container's tag once mapping has consumed it.
        this.mainContainer.setTag(null);
        this.vsMessageView.setContainingBinding(this);
        this.vsNetworkErrorView.setContainingBinding(this);
        this.vsProgressView.setContainingBinding(this);
        this.vsServerErrorView.setContainingBinding(this);
        // Registers this binding on the root view for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there is no child binding whose changes need a
                // separate flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no child binding, pending state is just whether the mask is nonzero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
        // No observed fields, so every reported change is treated as not handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before the stub bindings run, so a rebind requested during this pass shows
            // up as a new dirty bit.
            mDirtyFlags = 0;
        }
        // Each stub is checked separately because its binding stays null until that stub is
        // inflated.
        if (this.vsMessageView.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.vsMessageView.getBinding());
        }
        if (this.vsNetworkErrorView.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.vsNetworkErrorView.getBinding());
        }
        if (this.vsProgressView.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.vsProgressView.getBinding());
        }
        if (this.vsServerErrorView.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.vsServerErrorView.getBinding());
        }
    }
}
