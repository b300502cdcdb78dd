/*
 * Binds the activity-area layout by passing its three variables to bindActivityAreaItems, which
 * fills the flexbox container. Each setter stores its value, sets its own dirty bit, notifies
 * property observers and requests a rebind. executeBindings then reads all three fields and calls
 * the adapter once if any bit is set. setVariable routes BR ids to those setters.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.BR;
import com.velvonix.tictokgame.utils.BindingAdapterKt;

public class LayoutActivityAreaBindingImpl extends LayoutActivityAreaBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are mapped by id, so the bindings array holds only the root and the container.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public LayoutActivityAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots: the FrameLayout root in 0 and the flexbox container in 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public LayoutActivityAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.flexbox.FlexboxLayout) bindings[1]
            );
        this.activityContainer.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer maxActivityAreaItem = this.maxActivityAreaItem;
        com.velvonix.tictokgame.data.model.ActivityAreaModel data = this.data;
        // safeUnbox turns a null Integer into 0 and a null Boolean into false, so the adapter
        // always receives primitive values.
        int maxActivityAreaItemJavaLangObjectNull = 0;
        java.lang.Boolean isTransparentBackground = this.isTransparentBackground;
        boolean isTransparentBackgroundBoolean = false;

        // The mask 0xf covers all four bits, so a change to any one variable, or invalidateAll,
        // reapplies everything. Example: calling only setData leaves 0x2, which passes this check.
        if ((dirtyFlags & 0xfL) != 0) {

                // read maxActivityAreaItem
                maxActivityAreaItemJavaLangObjectNull = ViewDataBinding.safeUnbox(maxActivityAreaItem);

                // read isTransparentBackground
                isTransparentBackgroundBoolean = ViewDataBinding.safeUnbox(isTransparentBackground);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // data is passed as stored and may be null.
            BindingAdapterKt.bindActivityAreaItems(this.activityContainer, data, isTransparentBackgroundBoolean, maxActivityAreaItemJavaLangObjectNull);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and it also passes the 0xf mask in executeBindings.
                mDirtyFlags = 0x8L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
          boolean variableSet = true;
            // An unknown id leaves variableSet false, which tells the caller this layout has no
            // such variable.
            if (BR.maxActivityAreaItem == variableId) {
                // Each cast requires the caller to pass the matching type, and any other type
                // throws ClassCastException.
                setMaxActivityAreaItem((java.lang.Integer) variable);
            }
            else if (BR.data == variableId) {
                setData((com.velvonix.tictokgame.data.model.ActivityAreaModel) variable);
            }
            else if (BR.isTransparentBackground == variableId) {
                setIsTransparentBackground((java.lang.Boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setMaxActivityAreaItem(@Nullable java.lang.Integer MaxActivityAreaItem) {
        // The value is stored before its bit is set, so executeBindings never sees this bit
        // without the new value. Observers are then notified and a rebind is requested.
        this.maxActivityAreaItem = MaxActivityAreaItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.maxActivityAreaItem);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.velvonix.tictokgame.data.model.ActivityAreaModel Data) {
        this.data = Data;
        synchronized(this) {
            // Bit 0x2 marks data.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setIsTransparentBackground(@Nullable java.lang.Boolean IsTransparentBackground) {
        this.isTransparentBackground = IsTransparentBackground;
        synchronized(this) {
            // Bit 0x4 marks isTransparentBackground.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isTransparentBackground);
        super.requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): maxActivityAreaItem
        flag 1 (0x2L): data
        flag 2 (0x4L): isTransparentBackground
        flag 3 (0x8L): null
    flag mapping end*/
}
