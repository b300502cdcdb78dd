/*
 * Binds the full progress-rounds row. Nine slots are mapped and passed to the parent in its
 * parameter order. On each rebind, two views get remote backgrounds and three text views get
 * setSairaFont weights, and roundText also gets a string resource. The parent stores three of
 * these views under second field names as well, so writes made here are seen through either name.
 * A single dirty bit guarded by the instance lock decides whether a pass writes anything.
 */
package com.cydeno.arena.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.arena.R;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class ItemProgressRoundFullBindingImpl extends ItemProgressRoundFullBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 8 are found by id. Slots 0 to 4 are the views whose tags the constructor
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.s, 5);
        sViewsWithIds.put(R.id.B2, 6);
        sViewsWithIds.put(R.id.q2, 7);
        sViewsWithIds.put(R.id.R0, 8);
    }

    public ItemProgressRoundFullBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemProgressRoundFullBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // progressBackground is slot 2 and roundBackground is slot 5. Both are Views, so swapping them
        // would not fail the cast.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.velvonix.tictokgame.view.ProgressRounds) bindings[7]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (android.view.View) bindings[6]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            );
        // progressBackground (slot 2) is a tagged view and gets a remote background later.
        // roundBackground (slot 5) was found by id and is not touched here.
        this.progressBackground.setTag(null);
        this.winningsText.setTag(null);
        this.progressBarParent.setTag(null);
        this.roundStatusText.setTag(null);
        this.roundText.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and schedules the pass that applies the backgrounds and fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                // The all-ones start value also reads as pending.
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Stays 0 unless bit 0x1 is set, and is used only under that same bit.
        int stringCCommissionPercentage = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Zeroing under the lock pairs with invalidateAll, so a later request starts another
            // pass rather than being lost.
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // This string resource is read from this module's R class.
            stringCCommissionPercentage = R.string.c;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Both remote background calls pass null for their last two arguments.
            EvnoRenViewExtensionsKt.setRemoteBackground(this.progressBackground, "no_land_support/bg_progress_winning_amount.webp", null, null);
            // The third setSairaFont argument is false for every view in this row, whereas the
            // crowd result row passes true.
            TextViewUtilsKt.setSairaFont(this.winningsText, TextWeight.BOLD, false);
            EvnoRenViewExtensionsKt.setRemoteBackground(this.progressBarParent, "no_land_support/bg_sunshine_progress_rounds.webp", null, null);
            TextViewUtilsKt.setSairaFont(this.roundStatusText, TextWeight.SEMI_BOLD, false);
            // roundText is also stored as amountLabel, so this text appears when the view is read
            // through either field.
            ExtensionsKt.setTextRes(this.roundText, stringCCommissionPercentage);
            TextViewUtilsKt.setSairaFont(this.roundText, TextWeight.MEDIUM, false);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
