/*
 * Binds the purchase history bottom sheet without variables. mapBindings resolves twenty-three
 * slots, the constructor hands them to the parent and clears the binding tags, and invalidateAll
 * schedules one pass. That pass loads two images from remote asset paths and assigns a font weight
 * to each of nine text views, all gated on bit 0x1. No variable or field can set the bit again, so
 * this styling reruns only when invalidateAll is called.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public class PurchaseHistoryItemBottomSheetBindingImpl extends PurchaseHistoryItemBottomSheetBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids fill slots 12 to 22. Slots 0 to 11 are found by binding tags, which is why exactly
        // those views have their tags cleared in the constructor.
        sViewsWithIds.put(com.cydeno.bridaVik.R.id.F6, 12);
        sViewsWithIds.put(com.cydeno.bridaVik.R.id.z4, 13);
        sViewsWithIds.put(com.cydeno.bridaVik.R.id.x4, 14);
        sViewsWithIds.put(com.cydeno.bridaVik.R.id.y4, 15);
        sViewsWithIds.put(com.cydeno.bridaVik.R.id.d5, 16);
        sViewsWithIds.put(com.cydeno.bridaVik.R.id.U4, 17);
        sViewsWithIds.put(com.cydeno.bridaVik.R.id.m7, 18);
        sViewsWithIds.put(com.cydeno.bridaVik.R.id.j8, 19);
        sViewsWithIds.put(com.cydeno.bridaVik.R.id.i8, 20);
        sViewsWithIds.put(com.cydeno.bridaVik.R.id.k8, 21);
        sViewsWithIds.put(com.cydeno.bridaVik.R.id.tvExpiredText, 22);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView shineImage;

    public PurchaseHistoryItemBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 23 matches the highest slot used, 22, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public PurchaseHistoryItemBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the slot wiring: bindings[3] becomes ivInfoIcon and bindings[22] becomes
        // tvExpiredText. bindings[1] is kept only in this class as shineImage, because the parent
        // has no field for it.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (CydenoButton) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.view.View) bindings[12]
            , (CydenoButton) bindings[18]
            , (CydenoTextView) bindings[20]
            , (android.view.View) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (CydenoTextView) bindings[11]
            , (CydenoTextView) bindings[6]
            , (CydenoTextView) bindings[8]
            , (CydenoTextView) bindings[7]
            , (CydenoTextView) bindings[5]
            , (CydenoTextView) bindings[4]
            , (CydenoTextView) bindings[2]
            , (CydenoTextView) bindings[10]
            , (CydenoTextView) bindings[9]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[22]
            );
        // Tags are cleared only on the views that mapBindings found by tag, slots 0 to 11;
        // id-found views keep theirs.
        this.ivInfoIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // shineImage is declared only here, so code that holds the parent type cannot reach it.
        this.shineImage = (android.widget.ImageView) bindings[1];
        this.shineImage.setTag(null);
        this.dateText.setTag(null);
        this.tvExpireDays.setTag(null);
        this.tvExpireText.setTag(null);
        this.amountText.setTag(null);
        this.statusText.setTag(null);
        this.noteText.setTag(null);
        this.referenceText.setTag(null);
        this.footerText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x1 and requests the first pass.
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
        // No observable fields are registered, so this callback has nothing to mark and reports no
        // change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the mask under the lock, so a concurrent invalidateAll either lands
        // before the copy and is handled now, or lands after it and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both the initial all-ones mask and invalidateAll's 0x1 pass this test, so the first pass
        // always styles the views.
        if ((dirtyFlags & 0x1L) != 0) {
            // Both images are loaded by relative asset path with null as the last argument; the
            // first goes to ivInfoIcon and the second to the root-level shineImage.
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteDrawable(this.ivInfoIcon, "no_land_support/info_icon_heather.png", null);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteDrawable(this.shineImage, "no_land_support/ph_bottom_sheet_shine.png", null);
            // The boolean third argument differs by view: it is true for dateText but false for
            // amountText, footerText and actionText. Keep it matched to each view when editing.
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.dateText, com.cydeno.uitoolkit.utils.TextWeight.REGULAR, true);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.tvExpireDays, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, true);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.tvExpireText, com.cydeno.uitoolkit.utils.TextWeight.REGULAR, true);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.amountText, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.statusText, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, true);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.noteText, com.cydeno.uitoolkit.utils.TextWeight.REGULAR, true);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.referenceText, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, true);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.footerText, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.actionText, com.cydeno.uitoolkit.utils.TextWeight.REGULAR, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
