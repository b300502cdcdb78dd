/*
 * Wraps an inflated bottom sheet layout. The second constructor casts each slot of the 19-slot
 * array from ViewDataBinding.mapBindings to its widget type for the base class, resets six view
 * tags and calls invalidateAll. That sets dirty bit 0 and requests a rebind. executeBindings then
 * takes and clears the flags under the object lock and, if bit 0 was set, applies Saira fonts to
 * five views. No variables or observable fields feed it.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class DeviceBindingBottomsheetBindingImpl extends DeviceBindingBottomsheetBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps 13 view ids to slots 6 to 18 of the bindings array. Slots 0 to 5 have no id entry
        // and are located through their binding tags, which is why the constructor afterwards
        // clears or replaces six tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.a8, 6);
        sViewsWithIds.put(R.id.g8, 7);
        sViewsWithIds.put(R.id.v, 8);
        sViewsWithIds.put(R.id.d, 9);
        sViewsWithIds.put(R.id.d2, 10);
        sViewsWithIds.put(R.id.p4, 11);
        sViewsWithIds.put(R.id.r5, 12);
        sViewsWithIds.put(R.id.B, 13);
        sViewsWithIds.put(R.id.t5, 14);
        sViewsWithIds.put(R.id.w, 15);
        sViewsWithIds.put(R.id.M7, 16);
        sViewsWithIds.put(R.id.J8, 17);
        sViewsWithIds.put(R.id.D, 18);
    }

    public DeviceBindingBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 19 slots, one past 18, the highest index used here and in the casts below; a
        // smaller count would put those indices out of range.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public DeviceBindingBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[12]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (android.widget.Space) bindings[14]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[17]
            );
        // Drops the binding tags that mapping relied on; sim1 and sim2 instead get the string tags
        // "1" and "2", which replace theirs.
        this.desc.setTag(null);
        this.parentCL.setTag(null);
        this.sim1.setTag("1");
        this.sim2.setTag("2");
        this.simTitle.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 observable local fields, so no change ever arrives here and
        // false is returned.
        return false;
    }

    @Override
    public boolean setVariable(int variableId,  @Nullable Object variable) {
        return true;
    }
    @Override
    public void executeBindings() {

        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a racing invalidateAll is not
        // lost: it sets bit 0 again after the clear and requests another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 1, and 1 & 0x1 is 1, so the five font calls
        // run once; the flags then stay 0 until the next invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewUtilsKt.setSairaFont(this.desc, TextWeight.REGULAR, false);
            TextViewUtilsKt.setSairaFont(this.sim1, TextWeight.MEDIUM, false);
            TextViewUtilsKt.setSairaFont(this.sim2, TextWeight.MEDIUM, false);
            TextViewUtilsKt.setSairaFont(this.simTitle, TextWeight.SEMI_BOLD, false);
            TextViewUtilsKt.setSairaFont(this.titleText, TextWeight.SEMI_BOLD, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
