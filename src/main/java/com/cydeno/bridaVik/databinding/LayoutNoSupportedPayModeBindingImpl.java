/*
 * Concrete binding for the no-supported-payment-mode message. All four views, including the root
 * ConstraintLayout kept in mboundView0, are found by tag, because sViewsWithIds is null. The
 * constructor clears those tags and schedules a bind. On the first pass, and after any
 * invalidateAll, executeBindings sets both texts from fixed string resources, applies MEDIUM fonts
 * and loads the icon from a fixed relative image path. Nothing is observed, so only invalidateAll
 * can trigger that work again.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.bridaVik.R;

public class LayoutNoSupportedPayModeBindingImpl extends LayoutNoSupportedPayModeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null means no view is located by id; every slot comes from a layout tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutNoSupportedPayModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutNoSupportedPayModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parent's parameter order. Primary text is slot 3, icon
        // slot 1 and secondary text slot 2, so these indices must follow the layout's tags.
        super(bindingComponent, root, 0
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            );
        this.primaryText.setTag(null);
        this.iconImage.setTag(null);
        // The root has no field in the parent class, so this subclass keeps its own reference.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Zero stands for no resource. Both ids are assigned only under bit 0x1, and the apply
        // block tests the same bit, so they are never applied as zero.
        int primaryTextResId = 0;
        int secondaryTextResId = 0;
        if ((dirtyFlags & 0x1L) != 0) {
                primaryTextResId = R.string.no_supported_pay_mode_title;
                secondaryTextResId = R.string.no_supported_pay_mode_message;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // Each text view gets its resource before its font.
                com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.primaryText, primaryTextResId);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.primaryText, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
                // The third argument is null. The same call form is used for every remote image in
                // these layouts.
                com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.iconImage, "no_land_support/ic_alert_upi.png", null);
                com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.secondaryText, secondaryTextResId);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.secondaryText, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
