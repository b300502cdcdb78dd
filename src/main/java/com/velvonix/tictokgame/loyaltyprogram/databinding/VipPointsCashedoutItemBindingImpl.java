/*
 * Binds the cashed-out points card. The constructor receives the views that mapBindings collected
 * into a 16-slot array, passes the typed views to the base class, and attaches two nested
 * transaction-item bindings that sit inside the details LinearLayout. The layout has no variables,
 * so its only dirty bit is 0x1, which invalidateAll sets. executeBindings consumes that bit to
 * apply fixed text weights and the points label, then lets each nested binding run its own pass.
 * Invalidation and pending checks are forwarded to both nested bindings, so rebinding this card
 * also refreshes them.
 */
package com.velvonix.tictokgame.loyaltyprogram.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.loyaltyprogram.R;
import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class VipPointsCashedoutItemBindingImpl extends VipPointsCashedoutItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the details LinearLayout, includes the transaction-item layout twice, and their
        // bindings land in slots 7 and 8. Slots 0 to 6 are tagged views, 7 and 8 are the includes,
        // and 9 to 15 are the id-only views below, which gives 16 entries.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, new String[]{"vip_points_transaction_item", "vip_points_transaction_item"}, new int[]{7, 8}, new int[]{R.layout.vip_points_transaction_item, R.layout.vip_points_transaction_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_divider, 9);
        sViewsWithIds.put(R.id.card_background, 10);
        sViewsWithIds.put(R.id.card_title, 11);
        sViewsWithIds.put(R.id.card_image, 12);
        sViewsWithIds.put(R.id.show_more_less_background, 13);
        sViewsWithIds.put(R.id.show_more_less_icon, 14);
        sViewsWithIds.put(R.id.show_more_less_group, 15);
    }
    /**
     * Every bit starts set, so the binding counts as pending until the constructor's invalidateAll
     * narrows the flags to 0x1.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    public final com.velvonix.tictokgame.loyaltyprogram.databinding.VipPointsTransactionItemBinding mboundView2;
    @Nullable
    public final com.velvonix.tictokgame.loyaltyprogram.databinding.VipPointsTransactionItemBinding mboundView21;

    public VipPointsCashedoutItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The array indices must match the static tables above. Views 1 to 6 carry layout tags, which
     * are cleared here once captured, and slots 9 to 15 come from sViewsWithIds.
     */
    public VipPointsCashedoutItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[11]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[5]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.cashedOutTitle.setTag(null);
        this.dateText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView2 = (com.velvonix.tictokgame.loyaltyprogram.databinding.VipPointsTransactionItemBinding) bindings[7];
        // Registers the included binding as a child of this one; executeBindings drives its pass
        // through executeBindingsOn.
        setContainedBinding(this.mboundView2);
        this.mboundView21 = (com.velvonix.tictokgame.loyaltyprogram.databinding.VipPointsTransactionItemBinding) bindings[8];
        setContainedBinding(this.mboundView21);
        this.pntCount.setTag(null);
        this.ptsText.setTag(null);
        this.showMoreLessText.setTag(null);
        this.transactionDetailsLayout.setTag(null);
        setRootTag(root);
        // Marks the card dirty so the first pass applies the fixed text styles.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidation cascades to both included rows; without it, their redeem summary titles
        // would not be reapplied after a full invalidate.
        mboundView2.invalidateAll();
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object ViewModel, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child also makes this card pending, so a caller that polls before drawing
        // waits for the included rows as well.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so an invalidateAll that arrives during
        // the pass sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only bit 0x1 exists here, and every value set in this block is a constant, so the block
        // runs once per invalidation.
        if ((0x1L & dirtyFlags) != 0)
        {
            TextViewUtilsKt.setTextWeight(cashedOutTitle, TextWeight.SEMI_BOLD, false);
            TextViewUtilsKt.setTextWeight(dateText, TextWeight.REGULAR, false);
            TextViewUtilsKt.setTextWeight(pntCount, TextWeight.BOLD, false);
            ExtensionsKt.setTextRes(ptsText, R.string.pts);
            TextViewUtilsKt.setTextWeight(ptsText, TextWeight.SEMI_BOLD, false);
            TextViewUtilsKt.setTextWeight(showMoreLessText, TextWeight.MEDIUM, false);
        }

        // The included rows run after this card's own views, and each one consumes its own dirty
        // flags.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView21);
    }
}
