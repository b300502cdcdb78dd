/*
 * Binds the win/lose popup layout. It applies fixed string resources, Saira font weights and two
 * remote dotted images to eight views, once per invalidation. The constructor hands thirteen
 * mapped views to the superclass and then invalidates. executeBindings takes and clears the single
 * dirty bit under the lock, and when that bit was set it applies every static value in one pass.
 * No variables or observed fields exist, so among these methods only invalidateAll, which the
 * constructor calls, sets the bit.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;
import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class ItemWiningLoosingPopupBindingImpl extends ItemWiningLoosingPopupBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These four id-mapped views fill slots 9 to 12. Slot 0 is the root, and slots 1 to 8 hold
        // the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.v, 9);
        sViewsWithIds.put(R.id.w3, 10);
        sViewsWithIds.put(R.id.g3, 11);
        sViewsWithIds.put(R.id.P2, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemWiningLoosingPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: the root, eight bound views and four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ItemWiningLoosingPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's parameter order, not slot order: slot
        // 9 comes first and slot 8 second. Swapping two of them would cast a view to the wrong
        // type.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[5]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[7]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
            );
        // Only views that receive values in executeBindings have their tags cleared. The id-only
        // views in slots 9 to 12 keep theirs.
        this.resultsButton.setTag(null);
        this.dottedImage.setTag(null);
        this.dottedStartImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvLabelWinnings.setTag(null);
        this.worldWarLabelText.setTag(null);
        this.popupTitleText.setTag(null);
        this.tvWinningsValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset together under the lock, so a rebind requested while
            // the views below are updated sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These zero defaults are used only when bit 0x1 is clear, and in that case the block that
        // applies them is skipped as well.
        int accentWinningsText = 0;
        int titleWWNoRewards = 0;
        int wwNoRewards = 0;
        if ((dirtyFlags & 0x1L) != 0) {
            accentWinningsText = R.string.R4;
            titleWWNoRewards = R.string.k3;
            wwNoRewards = R.string.W4;
        }
        // This tests the same bit as the check above: that check picked the string ids, and this
        // block applies them along with the fonts.
        if ((dirtyFlags & 0x1L) != 0) {
            // The button text comes from the id chosen for titleWWNoRewards.
            ExtensionsKt.setTextRes(this.resultsButton, titleWWNoRewards);
            // Both dotted images load the same remote path, with null passed as the last argument.
            EvnoRenViewExtensionsKt.setRemoteImageSrc(this.dottedImage, "no_land_support/dots_ww_notifications.png", null);
            EvnoRenViewExtensionsKt.setRemoteImageSrc(this.dottedStartImage, "no_land_support/dots_ww_notifications.png", null);
            // The boolean passed with each weight differs per view: false for tvDesc and
            // worldWarLabelText, true for tvLabelWinnings, popupTitleText and tvWinningsValue.
            TextViewUtilsKt.setSairaFont(this.tvDesc, TextWeight.BOLD, false);
            ExtensionsKt.setTextRes(this.tvLabelWinnings, accentWinningsText);
            TextViewUtilsKt.setSairaFont(this.tvLabelWinnings, TextWeight.MEDIUM, true);
            ExtensionsKt.setTextRes(this.worldWarLabelText, wwNoRewards);
            TextViewUtilsKt.setSairaFont(this.worldWarLabelText, TextWeight.BOLD, false);
            TextViewUtilsKt.setSairaFont(this.popupTitleText, TextWeight.BOLD, true);
            TextViewUtilsKt.setSairaFont(this.tvWinningsValue, TextWeight.BOLD, true);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x1 so the next executeBindings reapplies every static value, then
                // schedules that pass.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local observed fields are registered, so no change is ever handled here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
