/*
 * Binds the form layout and sets a font weight on ten of its text views; it has no variables. The
 * second constructor takes the 24-slot array from mapBindings and passes every view to the base
 * class, with the root ConstraintLayout (slot 0) as clGenericForm, so this class keeps no view
 * fields of its own. It clears the tags of the eleven tagged views and calls invalidateAll, which
 * sets the dirty bit and schedules executeBindings. That pass applies the fonts only while the bit
 * was set.
 */
package com.velvonix.tictokgame.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class FragmentGenericFormBindingImpl extends FragmentGenericFormBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 11 to 23 are found by view id; slots 0 to 10 come from layout tags.
        sViewsWithIds.put(R.id.q2, 11);
        sViewsWithIds.put(R.id.g5, 12);
        sViewsWithIds.put(R.id.R2, 13);
        sViewsWithIds.put(R.id.b, 14);
        sViewsWithIds.put(R.id.d6, 15);
        sViewsWithIds.put(R.id.u8, 16);
        sViewsWithIds.put(R.id.t8, 17);
        sViewsWithIds.put(R.id.I3, 18);
        sViewsWithIds.put(R.id.V, 19);
        sViewsWithIds.put(R.id.o8, 20);
        sViewsWithIds.put(R.id.L3, 21);
        sViewsWithIds.put(R.id.x1, 22);
        sViewsWithIds.put(R.id.K3, 23);
    }
    /**
     * Reduced from all ones to 0x1 by the constructor's invalidateAll; it is guarded by this
     * object's lock, and zero means no pass is pending.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentGenericFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 24 covers every index from 0 to 23 that the next constructor casts; a smaller size
        // would leave the higher indexes out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public FragmentGenericFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root view passed in as root and becomes clGenericForm. Slots 1 to 10 are
        // the ten text views that receive fonts below.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.CheckBox) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[10]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[9]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[8]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[7]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[16]
            );
        // These eleven views are exactly slots 0 to 10, the ones found by tag, and their tags are
        // cleared once mapping is complete.
        this.additionalInfoTitle.setTag(null);
        this.additionalInfoValue.setTag(null);
        this.clGenericForm.setTag(null);
        this.topAlertValue.setTag(null);
        this.tvFooter.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTitleBottomSheet.setTag(null);
        this.tvTitleDescriptionBottomSheet.setTag(null);
        this.tvTncDeclaration.setTag(null);
        this.tvTncDesc.setTag(null);
        this.tvTncTitle.setTag(null);
        // Stores this binding on the root so it can be retrieved from that view later.
        setRootTag(root);
        // Called last, so the first scheduled pass runs only after the base class holds every
        // view.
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
        // The layout has no variables, so the value is ignored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, because the local field count is 0, so no change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means an invalidateAll made during the
        // font updates below schedules a new pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextWeight comCydenoUitoolkitUtilsTextWeightMEDIUM15 = TextWeight.MEDIUM;
        TextWeight comCydenoUitoolkitUtilsTextWeightBOLD16 = TextWeight.BOLD;
        TextWeight comCydenoUitoolkitUtilsTextWeightSEMI_BOLD4 = TextWeight.SEMI_BOLD;
        TextWeight comCydenoUitoolkitUtilsTextWeightREGULAR2 = TextWeight.REGULAR;

        // Example: on the first pass the flags are 0x1, so all ten views get their weight. tvTitle
        // gets BOLD, topAlertValue and tvTitleDescriptionBottomSheet get MEDIUM,
        // additionalInfoValue, tvTitleBottomSheet and tvTncTitle get SEMI_BOLD, and the remaining
        // four get REGULAR. A later pass with the flags at 0 skips all ten.
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewUtilsKt.setSairaFont(this.additionalInfoTitle, comCydenoUitoolkitUtilsTextWeightREGULAR2, false);
            TextViewUtilsKt.setSairaFont(this.additionalInfoValue, comCydenoUitoolkitUtilsTextWeightSEMI_BOLD4, false);
            TextViewUtilsKt.setSairaFont(this.topAlertValue, comCydenoUitoolkitUtilsTextWeightMEDIUM15, false);
            TextViewUtilsKt.setSairaFont(this.tvFooter, comCydenoUitoolkitUtilsTextWeightREGULAR2, false);
            TextViewUtilsKt.setSairaFont(this.tvTitle, comCydenoUitoolkitUtilsTextWeightBOLD16, false);
            TextViewUtilsKt.setSairaFont(this.tvTitleBottomSheet, comCydenoUitoolkitUtilsTextWeightSEMI_BOLD4, false);
            TextViewUtilsKt.setSairaFont(this.tvTitleDescriptionBottomSheet, comCydenoUitoolkitUtilsTextWeightMEDIUM15, false);
            TextViewUtilsKt.setSairaFont(this.tvTncDeclaration, comCydenoUitoolkitUtilsTextWeightREGULAR2, false);
            TextViewUtilsKt.setSairaFont(this.tvTncDesc, comCydenoUitoolkitUtilsTextWeightREGULAR2, false);
            TextViewUtilsKt.setSairaFont(this.tvTncTitle, comCydenoUitoolkitUtilsTextWeightSEMI_BOLD4, false);
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

}
