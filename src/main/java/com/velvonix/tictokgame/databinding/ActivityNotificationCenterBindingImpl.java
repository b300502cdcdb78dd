/*
 * Maps the notification center layout's six views into ActivityNotificationCenterBinding and does
 * no data-driven work afterwards. The ID table covers slots 1 to 5, and slot 0 is the root
 * ConstraintLayout. The constructor ends with invalidateAll, so hasPendingBindings reports true
 * until a pass of executeBindings clears the mask.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoplay.entertainment.R;

public class ActivityNotificationCenterBindingImpl extends ActivityNotificationCenterBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each ID's slot index fixes which bindings[n] the constructor casts for that view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBarBg, 1);
        sViewsWithIds.put(R.id.vBlurBg, 2);
        sViewsWithIds.put(R.id.vBackArrow, 3);
        sViewsWithIds.put(R.id.notification_tabs, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }

    public ActivityNotificationCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five IDs listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityNotificationCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, so onFieldChange never marks this binding dirty.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.view.View) bindings[1]
            , (com.velvonix.tictokgame.BackButton) bindings[3]
            , (android.view.View) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.parentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only bit 0x1 is ever set, and only by invalidateAll; no expression reads it.
     */
    public long dirtyFlagBD = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlagBD = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlagBD != 0) {
                return true;
            }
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
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the mask is the whole pass, because there are no included layouts or stubs to
        // forward to.
        synchronized (this) {
            dirtyFlagBD = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
