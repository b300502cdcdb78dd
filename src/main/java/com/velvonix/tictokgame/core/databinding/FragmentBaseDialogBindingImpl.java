/*
 * Concrete binding for the dialog layout. It converts the mapped six-slot view array into the
 * parent's typed fields and records rebind state in mDirtyFlags. The included progress binding is
 * the only observed field, at id 0. Its all-fields changes set bit 0x1, and invalidateAll sets 0x2
 * and cascades into the child. executeBindings zeroes the mask and then runs the child binding
 * plus any stub binding that inflation has created.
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

public class FragmentBaseDialogBindingImpl extends FragmentBaseDialogBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // Maps view ids of the layout to their index in the bindings array
    static {
        // Slot 0 is the root container, and the progress_view include sits in slot 1 under it.
        // Slots 2 to 5 are the stubs and content view from the id table.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"progress_view"}, new int[]{1}, new int[]{R.layout.progress_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_view, 2);
        sViewsWithIds.put(R.id.vs_network_error_view, 3);
        sViewsWithIds.put(R.id.vs_server_error_view, 4);
        sViewsWithIds.put(R.id.vs_message_view, 5);
    }

    /**
     * All bits are set at creation, so the binding counts as pending before its first execution.
     */
    public long mDirtyFlags = -1L;
    public FragmentBaseDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the slot array from the two static tables before delegating. Changing a slot
        // number here means changing the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentBaseDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives the progress binding field id 0, which onFieldChange checks
        // for.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[2]
            , (LinearLayout) bindings[0]
            , (ProgressViewBinding) bindings[1]
            , new ViewStubProxy((ViewStub) bindings[5])
            , new ViewStubProxy((ViewStub) bindings[3])
            , new ViewStubProxy((ViewStub) bindings[4])
            );
        // Drops the tag left on the root container once mapping is done.
        this.mainContainer.setTag(null);
        // Attaches the included progress binding to this binding as its parent.
        setContainedBinding(this.progressView);
        this.vsMessageView.setContainingBinding(this);
        this.vsNetworkErrorView.setContainingBinding(this);
        this.vsServerErrorView.setContainingBinding(this);
        // Links the root view to this binding so it can be retrieved from the view.
        setRootTag(root);
        // Marks this binding and its child dirty and queues the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with 0x2 rather than OR-ing, so a pending 0x1 bit from the
                // child is dropped here. The child is invalidated on the next line anyway.
                mDirtyFlags = 0x2L;
        }
        progressView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own dirty bits take priority. With the mask at 0, the answer comes from the progress
        // binding.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here as well.
        if (progressView.hasPendingBindings()) {
            return true;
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
        // Ids other than 0 belong to nothing this binding observes.
        if (localFieldId != 0) {
            return false;
        }
        return onProgressViewChanged((ProgressViewBinding) object, fieldId);
    }
    private boolean onProgressViewChanged(ProgressViewBinding ProgressView, int fieldId) {
        // BR._all signals that every field of the child changed. Only then is bit 0x1 set and true
        // returned.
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
            // Zeroed first, so changes raised while the children bind leave new bits behind
            // instead of being wiped.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.progressView);
        // A stub's binding is null until that stub is inflated, so uninflated stubs cost nothing
        // here.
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
