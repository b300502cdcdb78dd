/*
 * Builds a ViewRankCardBinding from an inflated rank card and applies fixed styling once per full
 * reset. The constructor casts the mapped slots into the base fields, clears the binding tags on
 * the root and the six text views, and calls invalidateAll(), which sets bit 0x1 and requests a
 * rebind. executeBindings then gives each text view a font weight and sets two label strings.
 * Nothing is observed, so no later change triggers it again.
 */
package com.cydeno.arena.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.cydeno.arena.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class ViewRankCardBindingImpl extends ViewRankCardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 7 to 11 are found by id; slots 1 to 6 hold the text views, whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.rank_background, 7);
        sViewsWithIds.put(R.id.rank_star_icon, 8);
        sViewsWithIds.put(R.id.rank_crown_icon, 9);
        sViewsWithIds.put(R.id.rank_badge_icon, 10);
        sViewsWithIds.put(R.id.rank_icon, 11);
    }

    public long dirtyFlags = -1;

    @NonNull public final ConstraintLayout rootLayout;

    public ViewRankCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // Twelve slots: 0 is the root, 1 to 6 are the text views, and 7 to 11 are the views listed
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public ViewRankCardBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Zero local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[11] // ivPrizeDetails
            , (View) bindings[7] // rankBackground
            , (ImageView) bindings[10] // badgeIcon
            , (ImageView) bindings[9] // bgWinnerTrophy
            , (ImageView) bindings[8] // starIcon
            , (CydenoTextView) bindings[2] // titleText
            , (CydenoTextView) bindings[6] // subtitleText
            , (CydenoTextView) bindings[4] // valueText
            , (CydenoTextView) bindings[5] // tvWinner
            , (CydenoTextView) bindings[3] // pointsText
            , (CydenoTextView) bindings[1] // levelText
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.levelText.setTag(null);
        this.pointsText.setTag(null);
        this.tvWinner.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, then works outside it, so an invalidateAll()
        // during the font calls leaves bit 0x1 set for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Both stay 0 unless bit 0x1 is set, and they are read only under the same check, so
        // setTextRes never receives 0.
        int rankLabelRes = 0;
        int levelLabelRes = 0;

        if ((dirtyFlags & 0x1L) != 0) {
                levelLabelRes = R.string.rank_card_level;
                rankLabelRes = R.string.rank_card_rank;
        }

        // Runs only on bit 0x1. That bit is set solely by invalidateAll(), so later passes with no flags leave
        // the fonts and labels alone.
        if ((dirtyFlags & 0x1L) != 0) {
            // levelText, subtitleText, titleText and valueText get TextWeight.BOLD, while
            // pointsText and tvWinner get TextWeight.MEDIUM.
            TextViewUtilsKt.setSairaFont(this.levelText, TextWeight.BOLD, true);
            ExtensionsKt.setTextRes(this.levelText, levelLabelRes);
            TextViewUtilsKt.setSairaFont(this.pointsText, TextWeight.MEDIUM, true);
            TextViewUtilsKt.setSairaFont(this.tvWinner, TextWeight.MEDIUM, true);
            ExtensionsKt.setTextRes(this.tvWinner, rankLabelRes);
            TextViewUtilsKt.setSairaFont(this.subtitleText, TextWeight.BOLD, true);
            TextViewUtilsKt.setSairaFont(this.titleText, TextWeight.BOLD, true);
            TextViewUtilsKt.setSairaFont(this.valueText, TextWeight.BOLD, true);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // With no observed fields, pending work exists only while bit 0x1 is set.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag bit this class sets. executeBindings() is the only other place that changes
            // it, and it clears it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and value without storing it; nothing passed here feeds
        // executeBindings.
        return true;
    }
}
