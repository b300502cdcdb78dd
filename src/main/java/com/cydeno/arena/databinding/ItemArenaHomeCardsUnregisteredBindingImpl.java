/*
 * Wires the unregistered home card. mapBindings fills a 22-slot array, and the constructor casts
 * those slots into the parent's view fields, clears the tags on the twelve tagged views, tags the
 * root and calls invalidateAll. The single dirty bit 0x1 is the only state: invalidateAll sets it
 * and requests a rebind, and executeBindings copies and clears it under the lock, then applies
 * fixed Saira font weights to eleven text views. No variable or observable can change what is
 * applied, so each pass with the bit set does identical work.
 */
package com.cydeno.arena.databinding;

import android.view.View;

import com.cydeno.arena.R;

public class ItemArenaHomeCardsUnregisteredBindingImpl extends ItemArenaHomeCardsUnregisteredBinding  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ten views found by id take slots 12 to 21, so every paired slot number must stay under the
     * array size of 22 passed in the constructor.
     */
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.k0, 12);
        sViewsWithIds.put(R.id.R, 13);
        sViewsWithIds.put(R.id.Y3, 14);
        sViewsWithIds.put(R.id.C, 15);
        sViewsWithIds.put(R.id.I0, 16);
        sViewsWithIds.put(R.id.e3, 17);
        sViewsWithIds.put(R.id.K0, 18);
        sViewsWithIds.put(R.id.w3, 19);
        sViewsWithIds.put(R.id.Y1, 20);
        sViewsWithIds.put(R.id.J0, 21);
    }

    /**
     * The array size of 22 covers slots 0 to 21: twelve tagged views plus the ten listed in
     * sViewsWithIds.
     */
    public ItemArenaHomeCardsUnregisteredBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * A slot holding the wrong view type makes its cast throw ClassCastException before any field
     * is assigned.
     */
    public ItemArenaHomeCardsUnregisteredBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order. For example, bottomTagText
        // reads slot 11, while slot 0 holds the card layout.
        super(bindingComponent, root, 0
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[11]
            , (android.view.View) bindings[15]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[12]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[7]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[8]
            , (com.cydeno.uitoolkit.ui.StrikeTextView) bindings[9]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
            , (android.widget.ImageView) bindings[18]
            , (com.velvonix.tictokgame.view.ConstraintLayoutWithDisableSupport) bindings[20]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[14]
            );
        // initialize components
        this.bottomTagText.setTag(null);
        // Slots 0 to 11 carried tags only for mapping, bottomTagText among them. Clearing the tags
        // frees View.getTag for other use.
        this.freeTicketAmount.setTag(null);
        this.cardLayout.setTag(null);
        this.valueText.setTag(null);
        this.amountText.setTag(null);
        this.bonusText.setTag(null);
        this.discountText.setTag(null);
        this.footerText.setTag(null);
        this.entryFeeText.setTag(null);
        this.prizeText.setTag(null);
        this.timerText.setTag(null);
        this.statusText.setTag(null);

        // Lets the binding be found again from the root view later.
        this.setRootTag(root);
        // Forces the first pass to apply the fonts, and replaces the all-ones start value of
        // mDirtyFlags with 0x1.
        invalidateAll();
    }

    /**
     * Assigns the bit rather than OR-ing it, which is enough because 0x1 is the only bit
     * executeBindings tests.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports pending work until executeBindings sets the flags to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id without storing anything and returns true; the dirty flags are left alone, so
     * no rebind is requested.
     */
    @Override
    public boolean setVariable(
        int variableId,
        @androidx.annotation.Nullable Object variable
) {
        return true;
    }

    /**
     * No observables are registered, so returning false records no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so an invalidateAll that runs during
        // this pass sets the bit again afterwards and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: invalidateAll leaves 0x1, so this branch runs once, and a second
        // executeBindings with no new invalidateAll reads 0 and changes nothing. bottomTagText and
        // freeTicketAmount get false as the last argument, unlike the other nine views.
        if ((dirtyFlags & 0x1L) != 0) {

                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.bottomTagText, com.cydeno.uitoolkit.utils.TextWeight.REGULAR, false);
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.freeTicketAmount, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false);
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.valueText, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, true);
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.amountText, com.cydeno.uitoolkit.utils.TextWeight.BOLD, true);
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.bonusText, com.cydeno.uitoolkit.utils.TextWeight.BOLD, true);
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.discountText, com.cydeno.uitoolkit.utils.TextWeight.BOLD, true);
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.footerText, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, true);
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.entryFeeText, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, true);
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.prizeText, com.cydeno.uitoolkit.utils.TextWeight.BOLD, true);
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.timerText, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, true);
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.statusText, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, true);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
