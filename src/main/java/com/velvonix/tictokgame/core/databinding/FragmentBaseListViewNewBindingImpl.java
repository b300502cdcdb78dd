/*
 * Concrete binding for the list layout. It maps ten slots, converts them into the parent's typed
 * fields, and tracks pending rebinds in mDirtyFlags. The included progress binding is observed as
 * local field 0. Its all-fields changes set bit 0x1, and invalidateAll sets 0x2 and also
 * invalidates the child. executeBindings clears the mask and then runs the progress binding and
 * each of the three stub bindings that inflation has created.
 */
package com.velvonix.tictokgame.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.core.BR;
import com.velvonix.tictokgame.core.R;

public class FragmentBaseListViewNewBindingImpl extends FragmentBaseListViewNewBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // Maps view ids of the layout to their index in the bindings array
    static {
        // Ten slots. Slot 0 is topContainer, the root, slot 1 is the progress_view binding
        // included under it, and slots 2 to 9 follow the id table below.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"progress_view"}, new int[]{1}, new int[]{R.layout.progress_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_view, 2);
        sViewsWithIds.put(R.id.header_container, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.footer_container, 5);
        sViewsWithIds.put(R.id.fab_container, 6);
        sViewsWithIds.put(R.id.network_error_view, 7);
        sViewsWithIds.put(R.id.server_error_view, 8);
        sViewsWithIds.put(R.id.message_view, 9);
    }

    /**
     * Every bit is set initially, so the binding reports pending work until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;
    public FragmentBaseListViewNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all ten slots from the two static tables. The casts in the next
        // constructor depend on exactly these indices.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentBaseListViewNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's alphabetical parameters, so the slot numbers jump
        // around. For example, fabContainer comes second but reads slot 6.
        super(bindingComponent, root, 1
            , (Group) bindings[2]
            , (FrameLayout) bindings[6]
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[3]
            , new ViewStubProxy((ViewStub) bindings[9])
            , new ViewStubProxy((ViewStub) bindings[7])
            , (ProgressViewBinding) bindings[1]
            , (RecyclerView) bindings[4]
            , new ViewStubProxy((ViewStub) bindings[8])
            , (RelativeLayout) bindings[0]
            );
        // Each stub proxy gets this binding as its container so the stub's binding, once inflated,
        // is tied to this one.
        this.messageView.setContainingBinding(this);
        this.networkErrorView.setContainingBinding(this);
        // Makes this binding the parent of the included progress binding, which is local field 0.
        setContainedBinding(this.progressView);
        this.serverErrorView.setContainingBinding(this);
        // Clears the root's tag after mapping has read it.
        this.topContainer.setTag(null);
        // Lets the binding be found later from the root view.
        setRootTag(root);
        // Marks this binding and the child dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any 0x1 bit the child set earlier. The next line
                // invalidates the child anyway.
                mDirtyFlags = 0x2L;
        }
        progressView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked first. If they are clear, the included progress binding decides.
        synchronized(this) {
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
        // Stores nothing and returns true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the progress binding, is watched, and all other ids return false.
        if (localFieldId != 0) {
            return false;
        }
        return onProgressViewChanged((ProgressViewBinding) object, fieldId);
    }
    private boolean onProgressViewChanged(ProgressViewBinding ProgressView, int fieldId) {
        // Only BR._all from the child counts. It ORs in 0x1, so after invalidateAll the mask reads
        // 0x3.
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
            // Clearing before the children run means a change they raise during this pass leaves a
            // fresh bit.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.progressView);
        // Stubs that were never inflated have a null binding and are skipped.
        if (this.messageView.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.messageView.getBinding());
        }
        if (this.networkErrorView.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.networkErrorView.getBinding());
        }
        if (this.serverErrorView.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.serverErrorView.getBinding());
        }
    }
}
