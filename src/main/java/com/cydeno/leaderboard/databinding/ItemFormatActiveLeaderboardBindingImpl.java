/*
 * Wires the active-leaderboard item's fourteen views and applies fixed styling to them each time a
 * full invalidation is pending. mapBindings walks the root into a fourteen-slot array. The second
 * constructor casts the slots into the superclass fields, clears tags, records the root tag and
 * marks everything dirty. executeBindings then sets a text weight on every text view and loads
 * remote drawables or backgrounds onto startGunImage, winningBackground, tvBootValue, tvLabelBoot
 * and typeText. None of these values depend on data, so any later invalidateAll reapplies exactly
 * the same styling.
 */
package com.cydeno.leaderboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.leaderboard.R;

public class ItemFormatActiveLeaderboardBindingImpl extends ItemFormatActiveLeaderboardBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // ivGameIcon has an id but no binding expression, so it is looked up into the last slot,
        // 13.
        sViewsWithIds.put(R.id.E, 13);
    }

    public ItemFormatActiveLeaderboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count, covering indices 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public ItemFormatActiveLeaderboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers do not follow field order: nameText is slot 3 and tvBootValue is slot 4,
        // for example. Each cast must match the view type in the layout.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[11]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[5]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[12]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[10]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[8]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[9]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[7]
        );
        // The tags used to locate views are cleared so the views start untagged. ivGameIcon was
        // found by id and is left as it is.
        this.clParent.setTag(null);
        this.startGunImage.setTag(null);
        this.winningBackground.setTag(null);
        this.tvBootValue.setTag(null);
        this.nameText.setTag(null);
        this.scoreText.setTag(null);
        this.tvLabelBoot.setTag(null);
        this.rankText.setTag(null);
        this.coinsText.setTag(null);

        this.extraText.setTag(null);
        this.typeText.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x1 is the only bit and stands for the whole constant styling block.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        // A concurrent invalidateAll either lands before the read and is consumed by this pass, or
        // lands after the clear and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no variables, this flag check is the only gate, and it stays false after the first
        // pass until invalidateAll runs again.
        if ((dirtyFlags & 0x1L) != 0) {

                // Every remote call passes its path as a string literal with null for the
                // remaining arguments.
                EvnoRenViewExtensionsKt.setRemoteDrawable(this.startGunImage, "no_land_support/bg_start_gun_shape.png", null);
                EvnoRenViewExtensionsKt.setRemoteBackground(this.winningBackground, "no_land_support/bg_winning_leaderboard.png", null, null);
                // tvBootValue gets two calls, its weight first and then its background, and
                // tvLabelBoot and typeText follow the same pattern below.
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.tvBootValue, com.cydeno.uitoolkit.utils.TextWeight.EXTRA_BOLD,true);
                EvnoRenViewExtensionsKt.setRemoteBackground(this.tvBootValue, "no_land_support/bg_boot_value_leaderboard.png", null, null);
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.nameText, com.cydeno.uitoolkit.utils.TextWeight.BOLD,true);
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.scoreText, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD,true);
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.tvLabelBoot, com.cydeno.uitoolkit.utils.TextWeight.BLACK,true);
                EvnoRenViewExtensionsKt.setRemoteBackground(this.tvLabelBoot, "no_land_support/bg_boot_active_leaderboard.png", null, null);
                // rankText, coinsText and extraText all share MEDIUM weight, and every
                // setTextWeight call in this block passes true.
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.rankText, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM,true);
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.coinsText, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM,true);

                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.extraText, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM,true);
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.typeText, com.cydeno.uitoolkit.utils.TextWeight.BOLD,true);
                EvnoRenViewExtensionsKt.setRemoteBackground(this.typeText, "no_land_support/bg_leaderboard_type.png", null, null);
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.subtitleText, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD,true);
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.footerText, com.cydeno.uitoolkit.utils.TextWeight.BOLD,true);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
