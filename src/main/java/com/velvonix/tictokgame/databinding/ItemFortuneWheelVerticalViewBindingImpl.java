/*
 * Builds the fortune wheel item binding from a ten-slot array in which slots 1 and 2 hold the
 * bindings of the included timer and progress layouts. Every binding pass is routed through those
 * children. invalidateAll marks this binding dirty and invalidates both children.
 * hasPendingBindings and executeBindings check or run the children after handling this binding's
 * own flags. The item has no variables or expressions of its own, so all visible work happens in
 * the children.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.StrokeTextView;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.zoplay.entertainment.R;

public class ItemFortuneWheelVerticalViewBindingImpl extends ItemFortuneWheelVerticalViewBinding {

    /**
     * Ten slots: the root, two included layouts and seven views found by id.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Both includes sit under slot 0, the root. The three arrays line up by position as layout
        // name, slot and layout resource, so the timer binds into slot 1 and the progress into
        // slot 2.
        sIncludes.setIncludes(0, new String[] {"item_liveops_timer", "item_liveops_progress"}
                , new int[] {1, 2}
                , new int[] {R.layout.item_liveops_timer, R.layout.item_liveops_progress});
        // The view with id background becomes the background field. Slots 3 to 9 are found by
        // id.
        sViewsWithIds.put(R.id.background, 3);
        sViewsWithIds.put(R.id.cta, 4);
        sViewsWithIds.put(R.id.winText, 5);
        sViewsWithIds.put(R.id.wofCtaGroup, 6);
        sViewsWithIds.put(R.id.winningValue, 7);
        sViewsWithIds.put(R.id.winningText, 8);
        sViewsWithIds.put(R.id.winningGroup, 9);
    }

    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemFortuneWheelVerticalViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ItemFortuneWheelVerticalViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count. Field 0 is the timer binding and field 1 the progress
        // binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (ImageView) bindings[3]
                , (CydenoTextView) bindings[4]
                , (ItemLiveopsProgressBinding) bindings[2]
                , (ItemLiveopsTimerBinding) bindings[1]
                , (StrokeTextView) bindings[5]
                , (Group) bindings[9]
                , (StrokeTextView) bindings[8]
                , (StrokeTextView) bindings[7]
                , (Group) bindings[6]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the children as contained bindings makes their rebind requests go through
        // this binding instead of each child scheduling its own pass.
        setContainedBinding(this.progressBinding);
        setContainedBinding(this.timerBinding);
        setRootTag(root);
        invalidateAll();
    }

    public long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 marks a full invalidation; bits 0x1 and 0x2 are set by onChangeTimer and
            // onChangeProgress.
            mDirtyFlags = 4;
        }
        // The children are invalidated too, so the next pass rebinds their views and not only this
        // binding's flags.
        timerBinding.invalidateAll();
        progressBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's lock is released before the children are queried, so each child checks
        // its flags under its own lock.
        if (timerBinding.hasPendingBindings()) {
            return true;
        }
        if (progressBinding.hasPendingBindings()) {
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
        // Any other localFieldId returns false, and the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeTimer((ItemLiveopsTimerBinding) object, fieldId);
            case 1 :
                return onChangeProgress((ItemLiveopsProgressBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTimer(ItemLiveopsTimerBinding Timer, int fieldId) {
        // Only fieldId 0, the library's id for a change to the whole object, sets the timer bit;
        // any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeProgress(ItemLiveopsProgressBinding Progress, int fieldId) {
        // Same rule as onChangeTimer, but it sets bit 0x2 for the progress binding.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read, because none of the bits drives a view
            // update here.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings, timer first and then progress.
        ViewDataBinding.executeBindingsOn(timerBinding);
        ViewDataBinding.executeBindingsOn(progressBinding);
    }
}
