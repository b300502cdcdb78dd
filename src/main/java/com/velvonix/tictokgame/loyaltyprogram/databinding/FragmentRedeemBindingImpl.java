/*
 * Concrete binding for the redeem screen. The static tables describe where two included layouts
 * sit and which views are found by id. The constructor maps the tree into twenty-nine slots, hands
 * twenty-seven to the parent, registers the two nested bindings as children and calls
 * invalidateAll. Each binding pass applies string resources, fonts and two remote backgrounds to
 * this layout's own views when bit 0x4 is set, then runs the children's bindings. The children
 * report whole-object changes back through onFieldChange, which marks bits 0x1 and 0x2 so that
 * hasPendingBindings sees them.
 */
package com.velvonix.tictokgame.loyaltyprogram.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.loyaltyprogram.BR;
import com.velvonix.tictokgame.loyaltyprogram.R;

public class FragmentRedeemBindingImpl extends FragmentRedeemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the slot count, 29, so any slot index can carry an include entry.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // The root in slot 0 includes overlay_layout; that layout's binding lands in slot 14 and
        // becomes overlayProgress.
        sIncludes.setIncludes(
            0, new String[] {"overlay_layout"}, new int[] {14}, new int[] {com.velvonix.tictokgame.core.R.layout.overlay_layout});
        // Slot 8, vipPointsConstraintLayout, includes input_edit_text_view; that binding lands in
        // slot 13 as vipPointsUserInput.
        sIncludes.setIncludes(
            8, new String[] {"input_edit_text_view"}, new int[] {13}, new int[] {com.velvonix.tictokgame.core.R.layout.input_edit_text_view});
        // Ids fill slots 15 to 28. Slots 0 to 12 are found by binding tags, and 13 and 14 through
        // the include table. For example, R.id.a maps to 17, which the constructor casts to the
        // back button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Z0, 15);
        sViewsWithIds.put(R.id.x, 16);
        sViewsWithIds.put(R.id.a, 17);
        sViewsWithIds.put(R.id.r1, 18);
        sViewsWithIds.put(R.id.s1, 19);
        sViewsWithIds.put(R.id.e0, 20);
        sViewsWithIds.put(R.id.f0, 21);
        sViewsWithIds.put(R.id.K0, 22);
        sViewsWithIds.put(R.id.l, 23);
        sViewsWithIds.put(R.id.q1, 24);
        sViewsWithIds.put(R.id.o0, 25);
        sViewsWithIds.put(R.id.z0, 26);
        sViewsWithIds.put(R.id.y, 27);
        sViewsWithIds.put(R.id.w, 28);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.view.View shineView;

    public FragmentRedeemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-nine slots: 27 go to the parent, plus the root (0) and shineView (1), which this
        // class keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    public FragmentRedeemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two local fields are the nested bindings, handled as ids 0 and 1 in onFieldChange.
        // Arguments follow the parent's field order, so slot numbers jump around: bonusAmount is
        // 11, vipPointsBalanceText 2 and cashoutButton 27.
        super(bindingComponent, root, 2
            , (com.velvonix.tictokgame.BackButton) bindings[17]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[11]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[7]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[28]
            , (android.view.View) bindings[16]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[27]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[20]
            , (android.widget.HorizontalScrollView) bindings[21]
            , (android.widget.ImageView) bindings[25]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[9]
            , (android.widget.ImageView) bindings[26]
            , (com.velvonix.tictokgame.core.databinding.OverlayLayoutBinding) bindings[14]
            , (android.widget.LinearLayout) bindings[22]
            , (android.view.View) bindings[15]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[12]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[5]
            , (com.velvonix.tictokgame.core.databinding.InputEditTextViewBinding) bindings[13]
            );
        // Slots 0 to 12 carried binding tags, and each tag is cleared once its view is held.
        this.bonusAmount.setTag(null);
        this.bonusInWalletText.setTag(null);
        this.bonusPerLevelText.setTag(null);
        this.cashOutVipPointsText.setTag(null);
        this.diamondIcon.setTag(null);
        this.maxWarningText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shineView = (android.view.View) bindings[1];
        this.shineView.setTag(null);
        // Makes this binding the container of the overlay binding, so that child's rebind requests
        // are routed through this one.
        setContainedBinding(this.overlayProgress);
        this.viewConversionText.setTag(null);
        this.vipPointsBalanceText.setTag(null);
        this.vipPointsConstraintLayout.setTag(null);
        this.vipPointsHistoryText.setTag(null);
        this.vipPointsText.setTag(null);
        // Same for the input binding. Both are registered before invalidateAll, which also
        // invalidates them.
        setContainedBinding(this.vipPointsUserInput);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 covers this layout's own constant values. The children's bits 0x1 and
                // 0x2 are not set here because each child is invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated before requestRebind, so the scheduled pass finds their work
        // pending too.
        vipPointsUserInput.invalidateAll();
        overlayProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, even when this binding's own bits
        // are clear.
        if (vipPointsUserInput.hasPendingBindings()) {
            return true;
        }
        if (overlayProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; true comes back for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the input binding and 1 is the overlay binding; any other id is
        // declined.
        switch (localFieldId) {
            case 0 :
                return onChangeVipPointsUserInput((com.velvonix.tictokgame.core.databinding.InputEditTextViewBinding) object, fieldId);
            case 1 :
                return onChangeOverlayProgress((com.velvonix.tictokgame.core.databinding.OverlayLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVipPointsUserInput(com.velvonix.tictokgame.core.databinding.InputEditTextViewBinding VipPointsUserInput, int fieldId) {
        // Only a whole-object change (BR.ALL) is taken. A change to a single field of the child
        // returns false and sets no bit.
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    // executeBindings does not test bit 0x1. The bit keeps hasPendingBindings true
                    // until the next pass clears it, and the child itself rebinds through
                    // executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOverlayProgress(com.velvonix.tictokgame.core.databinding.OverlayLayoutBinding OverlayProgress, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    // Bit 0x2 is the overlay's counterpart of 0x1.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // These six ids are read only inside the second 0x4 block, so their zero defaults never
        // reach a view.
        int androidxDatabindingViewDataBindingSafeUnboxBonusPerLevelTextResId = 0;
        int androidxDatabindingViewDataBindingSafeUnboxBonusInWalletTextResId = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewConversionTextResId = 0;
        int androidxDatabindingViewDataBindingSafeUnboxVipPointsHistoryTextResId = 0;
        int androidxDatabindingViewDataBindingSafeUnboxVipPointsBalanceTextResId = 0;
        int androidxDatabindingViewDataBindingSafeUnboxCashOutVipPointsTextResId = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set by a child change during the pass
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The same bit is tested twice: the first block picks the resource ids, the second writes
        // them along with the fonts.
        if ((dirtyFlags & 0x4L) != 0) {
                androidxDatabindingViewDataBindingSafeUnboxBonusPerLevelTextResId = com.velvonix.tictokgame.loyaltyprogram.R.string.c;
                androidxDatabindingViewDataBindingSafeUnboxBonusInWalletTextResId = com.velvonix.tictokgame.loyaltyprogram.R.string.d;
                androidxDatabindingViewDataBindingSafeUnboxViewConversionTextResId = com.velvonix.tictokgame.loyaltyprogram.R.string.O;
                androidxDatabindingViewDataBindingSafeUnboxVipPointsHistoryTextResId = com.velvonix.tictokgame.loyaltyprogram.R.string.U;
                androidxDatabindingViewDataBindingSafeUnboxVipPointsBalanceTextResId = com.velvonix.tictokgame.loyaltyprogram.R.string.Q;
                androidxDatabindingViewDataBindingSafeUnboxCashOutVipPointsTextResId = com.velvonix.tictokgame.loyaltyprogram.R.string.h;
        }
        if ((dirtyFlags & 0x4L) != 0) {
                 com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.bonusAmount, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false);
                com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.bonusInWalletText, androidxDatabindingViewDataBindingSafeUnboxBonusInWalletTextResId);
                 com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.bonusInWalletText, com.cydeno.uitoolkit.utils.TextWeight.REGULAR, false);
                com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.bonusPerLevelText, androidxDatabindingViewDataBindingSafeUnboxBonusPerLevelTextResId);
                 com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.bonusPerLevelText, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
                com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.cashOutVipPointsText, androidxDatabindingViewDataBindingSafeUnboxCashOutVipPointsTextResId);
                 com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.cashOutVipPointsText, com.cydeno.uitoolkit.utils.TextWeight.BOLD, false);
                 // Remote image paths are relative and both trailing arguments are null.
                 // diamondIcon and shineView are the only views given a remote background.
                 com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.diamondIcon, "no_land_support/diamond_image.png", null, null);
                 com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.maxWarningText, com.cydeno.uitoolkit.utils.TextWeight.REGULAR, false);
                 com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.shineView, "no_land_support/ellipse_shine.webp", null, null);
                com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.viewConversionText, androidxDatabindingViewDataBindingSafeUnboxViewConversionTextResId);
                 com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.viewConversionText, com.cydeno.uitoolkit.utils.TextWeight.REGULAR, false);
                com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.vipPointsBalanceText, androidxDatabindingViewDataBindingSafeUnboxVipPointsBalanceTextResId);
                 com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.vipPointsBalanceText, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
                com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.vipPointsHistoryText, androidxDatabindingViewDataBindingSafeUnboxVipPointsHistoryTextResId);
                 // The one font call here that passes true as the last argument.
                 com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.vipPointsHistoryText, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, true);
                 // bonusAmount, maxWarningText and vipPointsText get a font in this block but no
                 // text.
                 com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.vipPointsText, com.cydeno.uitoolkit.utils.TextWeight.EXTRA_BOLD, false);
        }
        // Children run on every pass, whatever bits were set, after this layout's own views.
        executeBindingsOn(vipPointsUserInput);
        executeBindingsOn(overlayProgress);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vipPointsUserInput
        flag 1 (0x2L): overlayProgress
        flag 2 (0x4L): null
    flag mapping end*/
}
