/*
 * Concrete binding for the drop-down video layout, mapping its views into the parent's fields. A
 * static id table places fourteen views in slots 1 to 14, and slot 0 holds the root
 * ConstraintLayout that becomes clParent. The constructor casts each slot to the type the parent
 * expects and then calls invalidateAll. The layout binds no expressions, so executeBindings only
 * clears the dirty flag and changes no view property.
 */
package com.velvonix.tictokgame.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;

public class DropDownVideoViewBindingImpl extends DropDownVideoViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set so the binding reports pending work until its first pass.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must agree with the indices cast in the constructor. For example, slot
        // 14 is cast to CydenoButton and becomes btnCta, and slot 7 is cast to PlayerView and
        // becomes playerView.
        sViewsWithIds.put(R.id.r2, 1);
        sViewsWithIds.put(R.id.X7, 2);
        sViewsWithIds.put(R.id.J7, 3);
        sViewsWithIds.put(R.id.S3, 4);
        sViewsWithIds.put(R.id.n0, 5);
        sViewsWithIds.put(R.id.c8, 6);
        sViewsWithIds.put(R.id.s4, 7);
        sViewsWithIds.put(R.id.r4, 8);
        sViewsWithIds.put(R.id.R2, 9);
        sViewsWithIds.put(R.id.V7, 10);
        sViewsWithIds.put(R.id.L7, 11);
        sViewsWithIds.put(R.id.z2, 12);
        sViewsWithIds.put(R.id.y6, 13);
        sViewsWithIds.put(R.id.K, 14);
    }

    public DropDownVideoViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots, made up of the fourteen views listed in the table plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public DropDownVideoViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (com.airbnb.lottie.LottieAnimationView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.media3.ui.PlayerView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[11]
                , (com.velvonix.tictokgame.engagementNudge.NudgeHeadingCompoundView) bindings[10]
                , (com.cydeno.uitoolkit.ui.ExpandingRippleView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        );
        // Only the root's tag is cleared, since slot 0 is the only view not taken from the id
        // table.
        this.clParent.setTag(null);
        setRootTag(root);
        // Schedules one rebind; with nothing bound it merely clears the flag, but it keeps
        // hasPendingBindings accurate.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can ever ask for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        // Nothing in this layout depends on data, so the pass consists only of clearing the flags
        // under the shared lock.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag; setting it makes hasPendingBindings true until the next
            // executeBindings pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
