/*
 * Binds an error layout whose four tagged views and one image found by id are mapped at
 * construction, then fills its three text views from fixed string resources. The constructor
 * clears the lookup tags and calls invalidateAll, which sets the one dirty bit and requests a
 * rebind. executeBindings then consumes that bit and passes three resource ids to
 * bindTextFromStringRes.
 */
package com.example.disaster.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.disaster.R;
import com.cydeno.disaster.DisasterBindingAdapterKt;

public class LayoutErrorScreenBindingImpl extends LayoutErrorScreenBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only error_image is found by id, in slot 4; slots 0 to 3 come from view tags.
        sViewsWithIds.put(R.id.error_image, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutErrorScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots span indices 0 to 4, and the null sIncludes means no included layouts are
        // mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutErrorScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The tags only located these views during mapping, so clearing them frees each tag for
        // other use.
        this.titleText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This takes the same lock as executeBindings, so a call made during a pass sets the bit
        // again and requestRebind schedules another pass.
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
            return true;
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
        int messageRes = 0;
        int titleRes = 0;
        int retryRes = 0;

        // Example: flags of 0x1 after construction pick the three ids here; flags of 0 leave them
        // at 0 and skip the setters below.
        if ((dirtyFlags & 0x1L) != 0) {
            messageRes = R.string.error_message;
            titleRes = R.string.error_title;
            retryRes = R.string.retry;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            DisasterBindingAdapterKt.bindTextFromStringRes(this.titleText, titleRes);
            DisasterBindingAdapterKt.bindTextFromStringRes(this.messageText, messageRes);
            DisasterBindingAdapterKt.bindTextFromStringRes(this.actionText, retryRes);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
