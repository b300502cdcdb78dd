/*
 * Binds a layout of nine slots: the root, four views not in the id map, and four views found by
 * id. Eight go to the base class and the root is kept in mboundView0. invalidateAll sets flag 0x1
 * and schedules a pass. When 0x1 is set, executeBindings puts a hint and font on nameEditText and
 * text on subtitleText, wbSave and titleText, with fonts on the text views. No variables or
 * observed fields exist, so every pass applies the same resources.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydeno.fantasyLeague.R;

public class EditTeamNameBottomSheetBindingImpl extends EditTeamNameBottomSheetBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 5, 6 and 7, which the constructor casts to topDivider, overlay and
        // bottomDivider.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.c6, 5);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.M5, 6);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.b6, 7);
        // tv_cancel fills slot 8, the last of the nine, which the constructor casts to tvCancel.
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.tv_cancel, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EditTeamNameBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus eight views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public EditTeamNameBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. nameEditText is slot 2, titleText slot 3,
        // subtitleText slot 1 and wbSave slot 4.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[5]
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[4]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[8]
            );
        // Tags are cleared on slots 0 to 4 only; tvCancel, overlay and the two dividers in slots 5
        // to 8 are left untouched.
        this.nameEditText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleText.setTag(null);
        this.wbSave.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Called last, so the first pass sees every field set. It also replaces the all-ones
        // initial flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding has.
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
        // No observed fields exist, so only invalidateAll marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps an invalidation made during the pass for
            // the next pass.
            mDirtyFlags = 0;
        }
        int textResJavaLangStringEnterYourTeamName = 0;
        int textResJavaLangStringYouCanOnlyDoThisOnce = 0;
        int textResJavaLangStringEditTeamName = 0;
        int textResJavaLangStringSave = 0;

        if ((dirtyFlags & 0x1L) != 0) {



                textResJavaLangStringEnterYourTeamName = R.string.B;
                textResJavaLangStringYouCanOnlyDoThisOnce = R.string.O1;
                textResJavaLangStringEditTeamName = R.string.f;
                // This id comes from the R class of com.velvonix.tictokgame.core, not from this
                // module's R.
                textResJavaLangStringSave = com.velvonix.tictokgame.core.R.string.p3;
        }
        // titleText's font call passes true while the others pass false, and wbSave gets text but
        // no font call.
        if ((dirtyFlags & 0x1L) != 0) {

            com.velvonix.tictokgame.utils.ExtensionsKt.setHintRes(this.nameEditText, textResJavaLangStringYouCanOnlyDoThisOnce);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.nameEditText, com.cydeno.uitoolkit.utils.TextWeight.REGULAR, false);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.subtitleText, textResJavaLangStringEnterYourTeamName);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.subtitleText, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.wbSave, textResJavaLangStringSave);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.titleText, textResJavaLangStringEditTeamName);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.titleText, com.cydeno.uitoolkit.utils.TextWeight.BOLD, true);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
