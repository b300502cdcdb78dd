package com.cydeno.arena.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.velvonix.tictokgame.view.HexagonImageView;
import com.cydeno.arena.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

/**
 * The layout declares no variables. All view setup comes from fixed values, so a single dirty bit
 * covers everything.
 */
public class LayoutUserViewBindingImpl extends LayoutUserViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // Maps view ids to their index in the bindings array.
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 3 and 4 come after views 0 to 2, which have no id entry. The constructor casts
        // from these slot numbers, so a change here needs the matching cast changed too.
        sViewsWithIds.put(R.id.animation_view, 3);
        sViewsWithIds.put(R.id.avatar_hex, 4);
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so the first executeBindings() pass applies all of the fixed values.
     */
    public long mDirtyFlags = -1L;
    public LayoutUserViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: the root plus four views, at indices 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutUserViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (HexagonImageView) bindings[4]
            , (ImageView) bindings[1]
            , (LottieAnimationView) bindings[3]
            , (CydenoTextView) bindings[2]
            );
        // Only the views at indices 0 to 2, which are missing from sViewsWithIds, get their tags
        // cleared.
        this.borderImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag this class ever uses.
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
    public void executeBindings() {
        long dirtyFlags = 0L;
        // The flags are copied and cleared under the lock. A invalidateAll() that runs after this point sets
        // the bit again, and the next pass picks it up.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only when invalidateAll() has set the bit. A later executeBindings() without invalidateAll() leaves the views alone.
        if ((dirtyFlags & 0x1L) != 0) {
                EvnoRenViewExtensionsKt.setRemoteImage(this.borderImage, "no_land_support/matchmaking_player_border.png", null);
                TextViewUtilsKt.setTextWeight(this.nameText, TextWeight.BOLD, true);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int bindingVarId) {
        switch (bindingVarId) {
            default:
                return false;
        }
    }
}
