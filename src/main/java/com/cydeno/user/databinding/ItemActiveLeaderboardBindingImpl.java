/*
 * Binds a leaderboard row whose look is fixed. There are no binding variables, so every pass
 * applies the same text weights, two string resources and one remote background. The constructor
 * fills 11 view slots and hands them to the base class in its parameter order. It then clears the
 * tags and schedules a first bind. executeBindings later takes the dirty flag under a lock and
 * applies the constants. invalidateAll, hasPendingBindings and executeBindings share the single
 * mDirtyFlags field, guarded by synchronizing on this.
 */
package com.cydeno.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydeno.user.R;

public class ItemActiveLeaderboardBindingImpl extends ItemActiveLeaderboardBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 9 and 10 hold the two views that mapBindings locates by id instead of by binding
        // tag. Slots 0 to 8 are tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.e3, 9);
        sViewsWithIds.put(R.id.w0, 10);
    }

    public ItemActiveLeaderboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the array mapBindings fills, so indexes 0 to 10 are valid, up to the
        // highest slot named in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemActiveLeaderboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. For example,
        // the second argument is slot 7 and the third is slot 10. A wrong index here gives a
        // ClassCastException or puts a view in the wrong field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[1]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[5]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[8]
            , (android.view.View) bindings[9]
            );
        // Tags are cleared on the nine tagged views from slots 0 to 8. The two views found by id
        // are not touched.
        this.rootLayout.setTag(null);
        this.rankText.setTag(null);
        this.rankViewLeftHighlighted.setTag(null);
        this.userNameText.setTag(null);
        this.userPointsText.setTag(null);
        this.userRank.setTag(null);
        this.userRemainingTime.setTag(null);
        this.userWonAmount.setTag(null);
        this.username.setTag(null);
        setRootTag(root);
        // Schedules the first bind. Without it, the constant styling would not be applied until
        // something called invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses, so assigning it covers every pending
                // change.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock. An invalidateAll that arrives
            // during binding sets the bit again and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // nameEnum and usernameEnum hold string resource ids, one of them from another module's R
        // class. They stay 0 unless bit 0 is set, and the block that uses them tests the same bit,
        // so a 0 id never reaches setTextResource.
        int usernameEnum = 0;
        int nameEnum = 0;
        if ((dirtyFlags & 0x1L) != 0) {

                nameEnum = com.velvonix.tictokgame.core.R.string.R4;
                usernameEnum = R.string.I;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Every call in this block takes constant arguments, so later passes repeat the same
            // values.
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.rankText, com.cydeno.uitoolkit.utils.TextWeight.EXTRA_BOLD, true);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.rankViewLeftHighlighted, "no_land_support/bg_leaderboard_end.png", null, null);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextResource(this.userNameText, usernameEnum);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.userNameText, com.cydeno.uitoolkit.utils.TextWeight.REGULAR, true);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.userPointsText, com.cydeno.uitoolkit.utils.TextWeight.BOLD, true);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.userRank, com.cydeno.uitoolkit.utils.TextWeight.REGULAR, true);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.userRemainingTime, com.cydeno.uitoolkit.utils.TextWeight.BOLD, true);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.userWonAmount, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, true);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextResource(this.username, nameEnum);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.username, com.cydeno.uitoolkit.utils.TextWeight.REGULAR, true);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
