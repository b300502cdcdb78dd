/*
 * Concrete binding for item_subscription_plan. The static sViewsWithIds table assigns array slots
 * 3 to 27 to view ids. mapBindings fills a 28-slot array from that table plus the binding tags for
 * slots 0 to 2, and the constructor hands the slots to the superclass by position. The layout
 * declares no variables and tracks no fields, so the only work is one pass in executeBindings
 * after each invalidateAll. That pass gives fixed asset paths to setRemoteDrawable for benefitView
 * and selectedItemCheck.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydeno.bridaVik.R;

public class ItemSubscriptionPlanBindingImpl extends ItemSubscriptionPlanBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are resource ids and values are slot indices in the bindings array; slots 0, 1 and
        // 2 are absent because those views are found by binding tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.selected_border, 3);
        sViewsWithIds.put(R.id.root_layout, 4);
        sViewsWithIds.put(R.id.price_divider, 5);
        sViewsWithIds.put(R.id.bottom_divider, 6);
        sViewsWithIds.put(R.id.discount_icon, 7);
        sViewsWithIds.put(R.id.duration_text, 8);
        sViewsWithIds.put(R.id.benefit_view, 9);
        sViewsWithIds.put(R.id.top_divider, 10);
        sViewsWithIds.put(R.id.image_group, 11);
        sViewsWithIds.put(R.id.savings_divider, 12);
        sViewsWithIds.put(R.id.original_price_text, 13);
        sViewsWithIds.put(R.id.price_text, 14);
        sViewsWithIds.put(R.id.savings_group, 15);
        sViewsWithIds.put(R.id.trial_divider, 16);
        sViewsWithIds.put(R.id.trial_price_text, 17);
        sViewsWithIds.put(R.id.trial_duration_text, 18);
        sViewsWithIds.put(R.id.second_barrier, 19);
        sViewsWithIds.put(R.id.trial_text, 20);
        sViewsWithIds.put(R.id.trial_group, 21);
        sViewsWithIds.put(R.id.badge_image, 22);
        sViewsWithIds.put(R.id.discount_text, 23);
        sViewsWithIds.put(R.id.first_barrier, 24);
        sViewsWithIds.put(R.id.title_text, 25);
        sViewsWithIds.put(R.id.trial_icon, 26);
        sViewsWithIds.put(R.id.discount_group, 27);
    }

    public ItemSubscriptionPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 28 must exceed the highest slot in the table, 27, for every mapped
        // view to have a place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public ItemSubscriptionPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, not the slot numbers; e.g. the field
        // ivBackground gets slot 9, which the table gives to R.id.benefit_view, while the field
        // benefitView gets slot 2, a view found by tag.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[24]
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[27]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[25]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[22]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[23]
            , (android.widget.FrameLayout) bindings[0]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[14]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[26]
            , (android.view.View) bindings[16]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[17]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[18]
            );
        // These are the views in slots 2, 0 and 1, the ones mapBindings located by binding tag.
        this.benefitView.setTag(null);
        this.priceContainer.setTag(null);
        this.selectedItemCheck.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this class uses, so every invalidateAll leads to both
                // drawables being set again.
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
        // With no declared variables this returns true for any id and stores nothing, so a caller
        // cannot detect an unknown variable through the result.
        boolean variableSet = true;
            return variableSet;
    }



    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No case is needed because the superclass was given zero local fields to track.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and resetting the flags under the lock means an invalidateAll arriving during
            // the updates below sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After the first pass the flags stay 0, so later calls do nothing until invalidateAll
        // sets 0x1 again.
        if ((dirtyFlags & 0x1L) != 0) {
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteDrawable(this.benefitView, "no_land_support/benefit_bottom_view.png", null, null);
            // The check-mark path here is the same one the two image plan bindings use for their
            // selectedItemCheck.
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteDrawable(this.selectedItemCheck, "no_land_support/selected_item_check.png", null, null);
        }
    }
    // dirty flag: 0x1 = full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
