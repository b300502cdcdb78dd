/*
 * Binds one home card layout in the arena list. The constructor receives the views found in a
 * 28-slot array, casts them into the parent binding, clears their lookup tags and calls
 * invalidateAll. invalidateAll sets one dirty bit and asks for a rebind. executeBindings later
 * reads and clears that bit under the lock, then applies fixed fonts, a fixed reminder string and
 * two remote background images. No variable or observable feeds it, so every pass with the bit set
 * applies the same constant values, and only a new invalidateAll makes the next pass do work.
 */
package com.cydeno.arena.databinding;

import android.view.View;

import com.cydeno.arena.R;

public class ItemArenaHomeCardsRegisteredBindingImpl extends ItemArenaHomeCardsRegisteredBinding  {

    /**
     * Null because the layout nests no included bindings, and mapBindings accepts null for that
     * argument.
     */
    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by tag go to slots 16 to 27, and mapBindings stores each one
     * at its paired slot number.
     */
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.k0, 16);
        sViewsWithIds.put(R.id.R, 17);
        sViewsWithIds.put(R.id.Y3, 18);
        sViewsWithIds.put(R.id.C, 19);
        sViewsWithIds.put(R.id.e3, 20);
        sViewsWithIds.put(R.id.I0, 21);
        sViewsWithIds.put(R.id.K0, 22);
        sViewsWithIds.put(R.id.w3, 23);
        sViewsWithIds.put(R.id.X1, 24);
        sViewsWithIds.put(R.id.x1, 25);
        sViewsWithIds.put(R.id.K1, 26);
        sViewsWithIds.put(R.id.L1, 27);
    }

    /**
     * Entry point for a fresh root view: mapBindings walks the hierarchy into a 28-entry array,
     * which is large enough for the highest paired slot, 27.
     */
    public ItemArenaHomeCardsRegisteredBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot must hold a view of its cast type, or the cast throws before any field is set. The
     * 0 passed as local field count means no observable fields are tracked, which matches
     * onFieldChange returning false.
     */
    public ItemArenaHomeCardsRegisteredBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[19]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (android.view.View) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[16]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[7]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[8]
            , (android.widget.ImageView) bindings[21]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[26]
            , (androidx.constraintlayout.widget.Group) bindings[27]
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[24]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[14]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[12]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[13]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[5]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[15]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (android.view.View) bindings[23]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[11]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[9]
            );
        // initialize components
        this.bottomTagText.setTag(null);
        // These views, like bottomTagText above, carried tags only so mapping could find them.
        // Clearing the tags on slots 0 to 15 leaves View.getTag free for other use.
        this.cardLeftTrapezium.setTag(null);
        this.entryFeeLabelText.setTag(null);
        this.totalPlayersText.setTag(null);
        this.firstPrizeValue.setTag(null);
        this.joinedContestImage.setTag(null);
        this.infoText.setTag(null);
        this.infoLabelText.setTag(null);
        this.detailText.setTag(null);
        this.detailLabelText.setTag(null);
        this.prizePoolTitle.setTag(null);
        this.amountText.setTag(null);
        this.prizeLabelText.setTag(null);
        this.currentRoundText.setTag(null);
        this.reminderText.setTag(null);
        this.reminderBackgroundView.setTag(null);

        // Tags the root with this binding so the binding can be found again from the root view
        // later.
        this.setRootTag(root);
        // Marks the binding dirty so the first pass applies the fonts and backgrounds. Field
        // initializers run before this line, so the all-ones start value of mDirtyFlags is
        // replaced here by 0x1.
        invalidateAll();
    }

    /**
     * Assigning rather than OR-ing the bit is enough because 0x1 is the only bit executeBindings
     * tests; requestRebind then schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings clears the flags, and again after each
     * invalidateAll.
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
     * Nothing is stored: every id is reported as handled with true, and the dirty flags are left
     * alone, so no rebind follows.
     */
    @Override
    public boolean setVariable(
        int variableId,
        @androidx.annotation.Nullable Object variable
) {
        return true;
    }

    /**
     * Returns false, so no change is recorded; this binding registers no observable fields.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the same lock that invalidateAll uses, so a bit set after the
        // copy survives for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays 0 unless bit 0x1 is set, and it is read only inside the same bit test, so
        // setTextRes never receives 0. Example: after invalidateAll, dirtyFlags is 0x1, 0x1 & 0x1
        // is nonzero, and the id becomes R.string.t.
        int reminderTextResId = 0;

        if ((dirtyFlags & 0x1L) != 0) {
            reminderTextResId = R.string.t;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.bottomTagText, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.entryFeeLabelText, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, true);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.totalPlayersText, com.cydeno.uitoolkit.utils.TextWeight.BOLD, true);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.firstPrizeValue, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, true);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.joinedContestImage, "no_land_support/bg_joined_contest.png", null, null);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.infoText, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, true);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.infoLabelText, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, true);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.detailText, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, true);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.detailLabelText, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, true);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.prizePoolTitle, com.cydeno.uitoolkit.utils.TextWeight.BOLD, true);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.amountText, com.cydeno.uitoolkit.utils.TextWeight.BOLD, true);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.prizeLabelText, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, true);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.currentRoundText, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, true);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.reminderText, reminderTextResId);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.reminderText, com.cydeno.uitoolkit.utils.TextWeight.BOLD, true);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.reminderBackgroundView, "no_land_support/bg_reminder.png", null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
