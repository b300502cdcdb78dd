/*
 * Wires the withdraw-modes bottom sheet's views into the binding and gives eight text views fixed
 * fonts and two string resources. The static viewIds table tells mapBindings which of 30 slots
 * each id-bearing view fills, and slots 0 to 7 are found through layout tags instead. The
 * constructor casts the slots into the base class's fields, clears those tags, registers the root
 * and calls invalidateAll, which sets bit 0 of mDirtyFlags and schedules a rebind. executeBindings
 * then reads and clears the flags and applies the fonts and text only while bit 0 was set. Nothing
 * else sets a bit, so later passes do nothing unless invalidateAll runs again.
 */
package com.cydeno.bridaVik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.bridaVik.R;

public class WithdrawModesBottomsheetBindingImpl extends WithdrawModesBottomsheetBinding  {

    /**
     * Null because this layout has no include, so mapBindings creates no nested bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids to slots 8 to 29 of the bindings array. Each slot number is the index the
     * constructor casts from, so an entry here and its cast below must change together.
     */
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.header_view, 8);
        viewIds.put(R.id.back_button, 9);
        viewIds.put(R.id.modes_layout, 10);
        viewIds.put(R.id.divider_first, 11);
        viewIds.put(R.id.divider_second, 12);
        viewIds.put(R.id.divider_third, 13);
        viewIds.put(R.id.separator_first, 14);
        viewIds.put(R.id.separator_second, 15);
        viewIds.put(R.id.separator_third, 16);
        viewIds.put(R.id.modes_scroll_view, 17);
        viewIds.put(R.id.upi_layout, 18);
        viewIds.put(R.id.option_icon, 19);
        viewIds.put(R.id.option_container, 20);
        viewIds.put(R.id.chip_icon, 21);
        viewIds.put(R.id.chip_scroll_view, 22);
        viewIds.put(R.id.chip_container, 23);
        viewIds.put(R.id.find_upi_container, 24);
        viewIds.put(R.id.find_upi_divider, 25);
        viewIds.put(R.id.find_upi_layout, 26);
        viewIds.put(R.id.loader_background, 27);
        viewIds.put(R.id.loader_animation, 28);
        viewIds.put(R.id.loader_group, 29);
    }

    /**
     * Size 30 covers slots 0 to 29: eight tagged views plus the 22 ids in viewIds. A smaller size
     * would leave no room for slot 29.
     */
    public WithdrawModesBottomsheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, includedLayouts, viewIds));
    }
    /**
     * Each argument's position must match the base constructor's parameter order. Many share a
     * type such as TextView or View, so a swapped index still compiles but binds the wrong view.
     * The local field count is 0, so nothing observable is tracked.
     */
    public WithdrawModesBottomsheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.velvonix.tictokgame.BackButton) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[24]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.HorizontalScrollView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (com.cydeno.bridaVik.payouts.FindUpiLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[29]
            , (android.view.View) bindings[27]
            , (com.airbnb.lottie.LottieAnimationView) bindings[28]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            );
        // The tags on slots 0 to 7 served only to locate these views, so they are cleared once
        // mapBindings has found them.
        this.customerSupport.setTag(null);
        this.howToFindUpi.setTag(null);
        this.footerText.setTag(null);
        this.horizontalListHeading.setTag(null);
        this.verticalListHeading.setTag(null);
        this.upperLayout.setTag(null);
        this.editDetailsText.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Narrows the flags from the all-ones initializer to bit 0 and schedules the first bind.
        // Without it the views stay unstyled until something else runs the bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked because executeBindings reads and clears the same field under the same monitor.
        // The bit is assigned rather than OR-ed, which replaces every other bit.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending. Reading under the lock keeps this in step with
        // executeBindings clearing the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is ignored and nothing is stored, so true comes back for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so an observed change never marks this binding dirty.
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock means an invalidateAll that arrives during this
        // pass sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxTitleTextD1 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxSecondaryTextE1 = 0;

        // Both resource ids stay 0 unless bit 0 is set. They are read only inside the matching
        // block below, so 0 never reaches setTextRes.
        if ((dirtyFlags & 0x1L) != 0) {
                androidxDatabindingViewDataBindingSafeUnboxTitleTextD1 = R.string.withdraw_modes_title;
                androidxDatabindingViewDataBindingSafeUnboxSecondaryTextE1 = R.string.withdraw_modes_subtitle;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.editDetailsText, androidxDatabindingViewDataBindingSafeUnboxSecondaryTextE1);
            // Every setSairaFont call in this pass passes false as the last argument.
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.customerSupport, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.howToFindUpi, com.cydeno.uitoolkit.utils.TextWeight.BOLD, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.footerText, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.horizontalListHeading, com.cydeno.uitoolkit.utils.TextWeight.BOLD, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.verticalListHeading, com.cydeno.uitoolkit.utils.TextWeight.BOLD, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.editDetailsText, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.titleText, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false);

            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.titleText, androidxDatabindingViewDataBindingSafeUnboxTitleTextD1);
        }
    }
    // dirty flag; bit 0 requests the initial full bind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
