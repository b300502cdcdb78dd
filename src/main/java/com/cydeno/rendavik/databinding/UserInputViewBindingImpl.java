/*
 * Fills the user message row binding from views found under the root and gives four of them fixed
 * images and fonts. The constructor collects seven slots, hands them to the parent in its
 * parameter order, clears the tags of the views found by tag, and schedules one rebind.
 * executeBindings applies the two remote images and two Saira fonts whenever bit 0 of the dirty
 * flags is set. That bit is set at construction and after each invalidateAll.
 */
package com.cydeno.rendavik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;
import com.cydeno.rendavik.R;

public class UserInputViewBindingImpl extends UserInputViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 5 and 6 are found by id; slots 1 to 4 have no entry here and are the views
        // whose tags the constructor clears.
        sViewsWithIds.put(R.id.R, 5);
        sViewsWithIds.put(R.id.w, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public UserInputViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root in 0, four tagged views in 1 to 4, and the two ids above in 5 and
        // 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public UserInputViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 becomes contentLayout and slot 5 becomes guideline; the ConstraintLayout and
        // Guideline casts would fail at runtime if these slots were swapped.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (CydenoTextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (CydenoTextView) bindings[2]
            );
        // Tags are cleared only on the root and the views filled from slots 1 to 4, not on the two
        // id-mapped views.
        this.chatTooltip.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.readIcon.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Marks every binding dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Reports whether any binding is still dirty.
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

    // Applies the static images and fonts once, then clears the dirty flags.
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. If invalidateAll runs while the
            // views are being styled, it sets bit 0 again and triggers a fresh pass, so the
            // request is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            EvnoRenViewExtensionsKt.setRemoteImageSrc(this.chatTooltip, "no_land_support/user_chat_tooltip.png", null);
            TextViewUtilsKt.setSairaFont(this.titleText, TextWeight.MEDIUM, false);
            EvnoRenViewExtensionsKt.setRemoteImageSrc(this.readIcon, "no_land_support/ic_msg_read.png", null);
            TextViewUtilsKt.setSairaFont(this.messageText, TextWeight.REGULAR, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
