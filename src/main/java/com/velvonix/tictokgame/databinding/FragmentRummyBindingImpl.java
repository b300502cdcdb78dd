/*
 * Binds the rummy screen, whose only bound content is an included activity-area layout. The
 * constructor maps five slots, registers the tray binding as contained and invalidates. That
 * invalidation sets bit 1, invalidates the tray and asks for a rebind. This binding applies
 * nothing of its own: executeBindings() clears the flags and passes the work to the tray, while a
 * change the tray reports sets bit 0.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.databinding.LayoutActivityAreaBinding;
import com.velvonix.tictokgame.videoNudge.VideoNudgeIconView;
import com.zoplay.entertainment.R;

public class FragmentRummyBindingImpl extends FragmentRummyBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The binding has five slots. The root in slot 0 holds one include, and that include's
        // binding goes to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"layout_activity_area"}, new int[]{2}, new int[]{ R.layout.layout_activity_area});
        sViewsWithIds = new SparseIntArray();
        // The other three views are found by id into slots 1, 3 and 4.
        sViewsWithIds.put(R.id.carousel_container, 1);
        sViewsWithIds.put(R.id.videoNudgeIcon, 3);
        sViewsWithIds.put(R.id.frameLayout, 4);
    }

    public FragmentRummyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentRummyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 here, and onFieldChange treats field 0 as the tray.
        super(bindingComponent, root, 1
            , (View) bindings[1]
            , (FrameLayout) bindings[4]
            , (LayoutActivityAreaBinding) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (VideoNudgeIconView) bindings[3]
            );
        // This makes this binding the tray's container, so the tray's rebind requests go through
        // this binding.
        setContainedBinding(this.activityTray);
        this.topContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // bit 0: included activity tray changed; bit 1: everything invalidated
    public long dirtyFlags = 0xffffffffffffffffL;
    @Override
    public boolean onFieldChange(int __field_id, Object object, int fieldId) {
        switch(__field_id) {
            case 0 :
                return onActivityTrayChanged((LayoutActivityAreaBinding) object, fieldId);
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    /**
     * Only fieldId 0 marks bit 0 and returns true. Any other id leaves the flags alone and returns
     * false.
     */
    public final boolean onActivityTrayChanged(LayoutActivityAreaBinding activityTray, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared but never read, because every pass does the same thing: it
            // hands the work to the tray.
            dirtyFlags = 0;
        }
        executeBindingsOn(this.activityTray);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The tray's own pending state counts as well, so pending work in the include alone makes
        // this return true.
        if (activityTray.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 replaces the all-ones initial value. The tray is invalidated before requestRebind() runs.
            dirtyFlags = 0x2L;
        }
        activityTray.invalidateAll();
        requestRebind();
    }
}
