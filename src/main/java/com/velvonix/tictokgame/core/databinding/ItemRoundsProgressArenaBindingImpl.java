/*
 * Concrete binding for the rounds progress item that maps thirteen views and, on a rebind after an
 * invalidation, sets the price font and the trophy background. The constructor gets slots 3 to 12
 * through the id map and 0 to 2 otherwise, then casts them into the base fields. It clears the
 * tags on those three slots and calls invalidateAll. executeBindings swaps the dirty flags out
 * under the lock and applies both setters only when bit 0 was set.
 */
package com.velvonix.tictokgame.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velvonix.tictokgame.core.R;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.velvonix.tictokgame.view.ProgressArrowView;
import com.velvonix.tictokgame.view.ProgressParalelloShapeView;
import com.cydeno.uitoolkit.customDrawables.shimmer.ShimmerFrameLayout;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class ItemRoundsProgressArenaBindingImpl extends ItemRoundsProgressArenaBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 3 to 12 come from these ids, and the constructor casts read the same slot numbers,
        // so both must change together.
        sViewsWithIds.put(R.id.m4, 3);
        sViewsWithIds.put(R.id.j5, 4);
        sViewsWithIds.put(R.id.w7, 5);
        sViewsWithIds.put(R.id.x7, 6);
        sViewsWithIds.put(R.id.n5, 7);
        sViewsWithIds.put(R.id.y7, 8);
        sViewsWithIds.put(R.id.i5, 9);
        sViewsWithIds.put(R.id.Y4, 10);
        sViewsWithIds.put(R.id.O5, 11);
        sViewsWithIds.put(R.id.X4, 12);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemRoundsProgressArenaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ItemRoundsProgressArenaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order follows the base constructor's parameter order, not slot order: slot 3
        // becomes bottomProgressShape, slot 2 priceText, slot 12 roundMark, and so on.
        super(bindingComponent, root, 0
            , (ProgressParalelloShapeView) bindings[3]
            , (CydenoTextView) bindings[2]
            , (View) bindings[12]
            , (CydenoTextView) bindings[10]
            , (ProgressArrowView) bindings[9]
            , (ProgressParalelloShapeView) bindings[4]
            , (ShimmerFrameLayout) bindings[7]
            , (LottieAnimationView) bindings[11]
            , (ImageView) bindings[1]
            , (ProgressArrowView) bindings[5]
            , (ProgressArrowView) bindings[6]
            , (ProgressArrowView) bindings[8]
            );
        // Slots 0 to 2, which are the root, trophyImage and priceText, are the only views not
        // found through the id map, and their tags are cleared here.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceText.setTag(null);
        this.trophyImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the constructor leaves mDirtyFlags at 1, so the first pass sets the bold font
        // and loads the trophy background; until invalidateAll runs again, later passes skip both
        // calls.
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewUtilsKt.setSairaFont(this.priceText, TextWeight.BOLD, (boolean) false);
            EvnoRenViewExtensionsKt.setRemoteBackground(this.trophyImage, "no_land_support/trophy_round_last.png", null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
