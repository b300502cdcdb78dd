/*
 * Builds the intro binding from its inflated layout: seven slots, six found by id and the root
 * clRoot in slot 0. The constructor clears the root's tag and calls invalidateAll, and
 * executeBindings only resets mDirtyFlags. NudgeDialogLayoutBindingImpl runs this binding through
 * executeBindingsOn and checks its hasPendingBindings, so this flag decides part of whether the
 * dialog counts as pending.
 */
package com.velvonix.tictokgame.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velvonix.tictokgame.core.R;
import com.velvonix.tictokgame.engagementNudge.NudgeHeadingCompoundView;

public class NudgeIntroViewBindingImpl extends NudgeIntroViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The remaining ids map as follows: R.id.T3 to lottieConfetti (slot 2), R.id.W to headerBg
        // (3), R.id.U2 to ivIcon (5) and R.id.U1 to headingView (6).
        sViewsWithIds.put(R.id.J5, 1);
        sViewsWithIds.put(R.id.T3, 2);
        sViewsWithIds.put(R.id.W, 3);
        sViewsWithIds.put(R.id.r, 4);
        sViewsWithIds.put(R.id.U2, 5);
        sViewsWithIds.put(R.id.U1, 6);
    }

    public NudgeIntroViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six ids above, whose highest slot is 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public NudgeIntroViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the field order, not the slot order. For example, topBg
        // comes from slot 4 and sunray from slot 1. Changing either order means changing
        // sViewsWithIds as well.
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (View) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (NudgeHeadingCompoundView) bindings[6]
            , (AppCompatImageView) bindings[5]
            , (LottieAnimationView) bindings[2]
            , (View) bindings[1]
            );
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both this constructor and the dialog's invalidateAll reach this method, and
                // either way it sets bit 0 and requests a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
        return false;
    }

    @Override
    public void executeBindings() {
        // No view properties are set, so the pass only clears the flag, which ends the pending
        // state that the dialog reads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
