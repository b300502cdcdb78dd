/*
 * Binds the nudge dialog, whose only binding work is the nested intro layout held in introLayout.
 * The constructor maps four slots and registers introLayout so its changes come back through
 * onFieldChange. It then calls invalidateAll, which invalidates both this binding and the child.
 * Pending state is this binding's flags or the child's pending work. executeBindings clears the
 * flags and runs the child's bindings.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvonix.tictokgame.core.BR;
import com.velvonix.tictokgame.core.R;

public class NudgeDialogLayoutBindingImpl extends NudgeDialogLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // Records that the view in slot 0 holds an include whose binding goes into slot 1,
        // inflated from R.layout.b2. The other two slots come from sViewsWithIds.
        sIncludes.setIncludes(0, new String[]{"nudge_intro_view"}, new int[]{1}, new int[]{R.layout.b2});
        sViewsWithIds = new android.util.SparseIntArray();
        // bgOverlay is found under R.id.G7 (slot 2) and ghostViewFrame under R.id.q1 (slot 3),
        // which matches the casts in the constructor.
        sViewsWithIds.put(R.id.G7, 2);
        sViewsWithIds.put(R.id.q1, 3);
    }

    public NudgeDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public NudgeDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0 for watching introLayout.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[3]
                , (com.velvonix.tictokgame.core.databinding.NudgeIntroViewBinding) bindings[1]
                , (android.view.View) bindings[2]
        );
        this.nudgeContainer.setTag(null);
        // Registers introLayout so that its changes arrive in onFieldChange as local field 0.
        setContainedBinding(this.introLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 1 (0x2) marks this binding's own invalidation. Flag 0 is set only by a change
            // in introLayout.
            mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes the next pass rebuild the nested layout too, not
        // just this binding.
        introLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with work left counts as pending even when this binding's own flags are 0.
        if (introLayout.hasPendingBindings()) {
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
        // Only local field 0, introLayout, is handled. Any other id returns false and leaves the
        // flags alone.
        switch (localFieldId) {
            case 0:
                return onIntroNudgeChanged(((com.velvonix.tictokgame.core.databinding.NudgeIntroViewBinding) object), fieldId);
        }
        return false;
    }

    public final boolean onIntroNudgeChanged(com.velvonix.tictokgame.core.databinding.NudgeIntroViewBinding IntroNudge, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) sets bit 0, and the true result asks for a
            // rebind. Any other field id returns false.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read, because the only work, running the child's
            // bindings, is done whatever bits were set.
            mDirtyFlags = 0;
        }
        executeBindingsOn(introLayout);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): introLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
