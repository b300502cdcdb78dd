/*
 * Binds the timer layout and loads an hourglass image into its icon once per invalidation. The
 * constructor maps four slots, hands them to the parent, clears the tags of the two tagged views
 * and calls invalidateAll, which sets bit 0x1 and schedules a rebind. executeBindings reads and
 * clears that bit under the lock and loads the image only when it was set.
 */
package com.cydeno.bridaVik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.bridaVik.R;

public class AddCashTimerLayoutBindingImpl extends AddCashTimerLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap;

    // Views with ids but no binding expressions, mapped to their binding index.
    static {
        // Slots 2 and 3 come from ids; slots 0 and 1 are found by binding tag, giving four slots
        // in all.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.g0, 2);
        viewIdMap.put(R.id.V9, 3);
    }

    public long dirtyFlags = -1L;

    public AddCashTimerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    public AddCashTimerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root container and slot 1 the icon; both were located by tag, so only
        // these two have their tags cleared below.
        super(bindingComponent, root, 0,
                (android.view.View) bindings[2],
                (androidx.appcompat.widget.AppCompatImageView) bindings[1],
                (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);

        this.hourGlassIcon.setTag(null);
        this.timerContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        // Example: the first pass copies 1, loads the image and leaves the field at 0, so later
        // passes skip the load until invalidateAll runs again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            EvnoRenViewExtensionsKt.setRemoteImage(
                this.hourGlassIcon,
                "no_land_support/hour_glass.webp",
                null
            );
        }
    }
    @Override
    public boolean setVariable(int index, @Nullable Object variable) {
        return true;
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
