/*
 * Binds the bottom section of the loyalty benefits layout. The layout holds a root constraint
 * layout, two text views, a divider, a scroll view and a linear layout with four included
 * benefit-row bindings. Construction maps the inflated tree into a ten-slot array, passes the
 * views to the parent type, keeps the four child bindings and marks everything dirty.
 * executeBindings then applies the fixed text resource and semi-bold fonts once per invalidation,
 * and after that flushes each child row. No variables are bound; the only state is one dirty-flag
 * word guarded by this object's lock.
 */
package com.velvonix.tictokgame.loyaltyprogram.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.loyaltyprogram.R;

public class ItemBottomLoyaltyBenefitsBindingImpl extends ItemBottomLoyaltyBenefitsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten is the size of the bindings array. Slot 2 is the container whose includes land in
        // slots 4 to 7, and each include is inflated from the same list-item layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // the four benefit rows are included list item layouts
        sIncludes.setIncludes(2,
            new String[] {"item_loyalty_benefits_list", "item_loyalty_benefits_list", "item_loyalty_benefits_list",
                "item_loyalty_benefits_list"},
            new int[] {4, 5, 6, 7},
            new int[] {R.layout.item_loyalty_benefits_list, R.layout.item_loyalty_benefits_list,
                R.layout.item_loyalty_benefits_list, R.layout.item_loyalty_benefits_list});
        // Views found by id get fixed slots, the divider at 8 and the scroll view at 9, matching
        // the casts in the three-argument constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.scroll_view, 9);
    }
    /**
     * Bit 0 set means the fixed bindings must be reapplied. The constructor ends with
     * invalidateAll, which replaces the initial -1 with 1 before any pass runs.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final ItemLoyaltyBenefitsListBinding benefitItemOne;
    @Nullable
    public final ItemLoyaltyBenefitsListBinding benefitItemTwo;
    @Nullable
    public final ItemLoyaltyBenefitsListBinding benefitItemThree;
    @Nullable
    public final ItemLoyaltyBenefitsListBinding benefitItemFour;

    /**
     * mapBindings walks root and fills the array from the two index tables above. The count 10
     * covers every index from 0 to 9 that those tables use.
     */
    public ItemBottomLoyaltyBenefitsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemBottomLoyaltyBenefitsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives divider, bottom text, container, scroll view and top text, taken
        // from slots 8, 3, 2, 9 and 1.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            );
        // Clears the tags that marked these views while the tree was being mapped.
        this.bottomText.setTag(null);
        this.levelBenefits.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Each included row arrives as its own binding object, and setContainedBinding links it to
        // this binding as its parent.
        this.benefitItemOne = (ItemLoyaltyBenefitsListBinding) bindings[4];
        setContainedBinding(this.benefitItemOne);
        this.benefitItemTwo = (ItemLoyaltyBenefitsListBinding) bindings[5];
        setContainedBinding(this.benefitItemTwo);
        this.benefitItemThree = (ItemLoyaltyBenefitsListBinding) bindings[6];
        setContainedBinding(this.benefitItemThree);
        this.benefitItemFour = (ItemLoyaltyBenefitsListBinding) bindings[7];
        setContainedBinding(this.benefitItemFour);
        this.topText.setTag(null);
        setRootTag(root);
        // Schedules the first pass with bit 0 set, which is what makes executeBindings apply the
        // text and fonts.
        invalidateAll();
    }
    // Invalidate the dataobject
    @Override
    public void invalidateAll() {
        // Only the flag write is locked. executeBindings takes and clears the flags under the same
        // lock, so a concurrent invalidation is either seen by the current pass or left for the
        // next one.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // The children are invalidated too, so a full invalidate also reapplies the rows' fonts,
        // not just this layout's views.
        benefitItemOne.invalidateAll();
        benefitItemTwo.invalidateAll();
        benefitItemThree.invalidateAll();
        benefitItemFour.invalidateAll();
        requestRebind();
    }
    // Check if dataobject has been invalidated
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Returns true as soon as this layout or any of the four rows is dirty, checking the rows
        // from one to four.
        if (benefitItemOne.hasPendingBindings()) {
            return true;
        }
        if (benefitItemTwo.hasPendingBindings()) {
            return true;
        }
        if (benefitItemThree.hasPendingBindings()) {
            return true;
        }
        if (benefitItemFour.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * The layout declares no variables, so any id returns true and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    /**
     * Nothing is observed, so no field change ever asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;

        // Copies and clears the flags in one locked step. An invalidation arriving during this
        // pass sets bit 0 again and triggers another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: flags 0x1 give loyalty_bottom_text. Flags 0 give 0, but then the block below is
        // skipped, so 0 is never applied.
        int bottomTextRes = (dirtyFlags & 0x1L) != 0 ? R.string.loyalty_bottom_text : 0;

        if ((dirtyFlags & 0x1L) != 0) {
                com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.bottomText, bottomTextRes);
                // The same semi-bold weight goes to both text views, with true passed unchanged to
                // the font helper.
                com.cydeno.uitoolkit.utils.TextWeight bindingFontValue = com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD;
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(bottomText, (bindingFontValue), ((boolean) ((true))));
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(topText, (bindingFontValue), ((boolean) ((true))));
        }
        // The child rows bind after this layout's own views, and these calls run even when this
        // layout's flags were clear.
        executeBindingsOn(benefitItemOne);
        executeBindingsOn(benefitItemTwo);
        executeBindingsOn(benefitItemThree);
        executeBindingsOn(benefitItemFour);
    }
}
