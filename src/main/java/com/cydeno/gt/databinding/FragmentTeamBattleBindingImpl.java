/*
 * Binds a screen that has an included progress binding and three view stubs. The constructor maps
 * eleven slots, wraps the stubs in proxies that point back to this binding, and registers the
 * progress binding as local field 0. invalidateAll sets bit 0x2 and invalidates the progress
 * binding, and a BR.all change in that child sets bit 0x1. executeBindings ignores which bits are
 * set: each pass clears them, then rebinds the progress binding and whichever stub bindings exist
 * at that moment.
 */
package com.cydeno.gt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvonix.tictokgame.core.R;
import com.cydeno.gt.BR;

public class FragmentTeamBattleBindingImpl extends FragmentTeamBattleBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 includes the progress view layout, whose binding lands in slot 1. Slots 2 to 10
        // come from the id map.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0
            , new String[] {"progress_view"}
            , new int[] {1}
            , new int[] {R.layout.l2});
        sViewsWithIds = new android.util.SparseIntArray();
        // These are slots 2 through 10 of the 11-slot array; the ids are qualified with their
        // package because the imported resource class belongs to a different package.
        sViewsWithIds.put(com.cydeno.gt.R.id.o1, 2);
        sViewsWithIds.put(com.cydeno.gt.R.id.D1, 3);
        sViewsWithIds.put(com.cydeno.gt.R.id.m1, 4);
        sViewsWithIds.put(com.cydeno.gt.R.id.n1, 5);
        sViewsWithIds.put(com.cydeno.gt.R.id.m0, 6);
        sViewsWithIds.put(com.cydeno.gt.R.id.I1, 7);
        sViewsWithIds.put(com.cydeno.gt.R.id.w1, 8);
        sViewsWithIds.put(com.cydeno.gt.R.id.P, 9);
        sViewsWithIds.put(com.cydeno.gt.R.id.fab_container, 10);
    }

    public FragmentTeamBattleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the highest slot in the id map (10) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count 1 covers the progress binding as field 0, which is the only case
     * onFieldChange handles.
     */
    public FragmentTeamBattleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // fab_container, the overlay above the page in slot 10, is passed as fabContainer. The three
        // ViewStubs are wrapped in new proxies here.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[6]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
            , (com.velvonix.tictokgame.view.ForwardingCoordinatorLayout) bindings[5]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[2])
            , (com.velvonix.tictokgame.core.databinding.ProgressViewBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[3])
            , (com.velvonix.tictokgame.view.WSwipeRefreshLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[10]
            );
        // Each proxy gets this binding as its container, so a binding created when the stub is
        // inflated can later be reached through getBinding in executeBindings.
        this.stubTop.setContainingBinding(this);
        this.stubMiddle.setContainingBinding(this);
        setContainedBinding(this.progressBinding);
        this.stubBottom.setContainingBinding(this);
        // The root's tag is cleared before setRootTag sets the tag that ties the root to this
        // binding.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Invalidates the progress binding along with this one; the stub bindings are not invalidated
     * here, but executeBindings still rebinds them on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        progressBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressBinding.hasPendingBindings()) {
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
        switch (localFieldId) {
            case 0 :
                return onChangeProgressBinding((com.velvonix.tictokgame.core.databinding.ProgressViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A BR.all notification sets bit 0x1 and returns true so a rebind follows; other field ids are
     * ignored.
     */
    private boolean onChangeProgressBinding(com.velvonix.tictokgame.core.databinding.ProgressViewBinding ProgressBinding, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are cleared but never tested, so any pass, whatever caused it, rebinds the
     * progress binding and every stub binding that exists.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(progressBinding);
        // A stub that has not been inflated yet has a null binding, and it is skipped until a
        // later pass after inflation.
        if (stubTop.getBinding() != null) {
            executeBindingsOn(stubTop.getBinding());
        }
        if (stubMiddle.getBinding() != null) {
            executeBindingsOn(stubMiddle.getBinding());
        }
        if (stubBottom.getBinding() != null) {
            executeBindingsOn(stubBottom.getBinding());
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
