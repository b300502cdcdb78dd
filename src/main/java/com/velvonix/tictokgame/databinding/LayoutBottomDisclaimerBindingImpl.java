/*
 * Binds a disclaimer layout. It collects the root, the icon and the text view from an inflated
 * root into a three-slot array, passes the two named views to the superclass, and on the first
 * binding pass gives the text view a medium-weight Saira font. Dirty tracking uses one bit, set by
 * invalidateAll and cleared by executeBindings, so the font is applied once per invalidation.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoplay.entertainment.R;

public class LayoutBottomDisclaimerBindingImpl extends LayoutBottomDisclaimerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only the icon needs an id entry, at slot 2. The text view sits at slot 1 and the root at
        // slot 0 without one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIcon, 2);
    }
    // Pending rebind flags; bit 0 marks all bindings dirty
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutBottomDisclaimerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutBottomDisclaimerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The icon from slot 2 comes before the text view from slot 1 because the superclass takes
        // them in that order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The icon's tag is left as it is; only the bound text view and the root have their
        // markers cleared.
        this.tvMuteDisclaimer.setTag(null);
        setRootTag(root);
        // Swaps the initial -1 for bit 0 and schedules the first pass, which applies the font.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction until the first pass clears it.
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
        // No observable fields exist here, so nothing external can trigger a rebind through this
        // path.
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock and the styling runs outside it, so
            // an invalidation during styling is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                    com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.tvMuteDisclaimer,com.cydeno.uitoolkit.utils.TextWeight.MEDIUM,
                        false);

        }
    }

}
