/*
 * Binds the rounds progress layout from an array of root views into thirteen slots, and on a full
 * rebind sets the rounds label text and a bold Saira font on the rounds value. Only the root and
 * slots 1 and 2 are found by binding tags, and the other ten views carry only ids and are placed
 * through sViewsWithIds. The constructor casts each slot, clears tags on the three tagged views,
 * registers the binding on the roots and schedules the first bind.
 */
package com.velvonix.tictokgame.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;

public class LayoutRoundsProgressBindingImpl extends LayoutRoundsProgressBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a fixed slot, so slots 3 to 12 here must match the bindings indexes cast
        // in the constructor, and slots 0 to 2 stay free for the tagged views.
        sViewsWithIds.put(R.id.bg_rounds_text, 3);
        sViewsWithIds.put(R.id.group_round, 4);
        sViewsWithIds.put(R.id.scroll_bg, 5);
        sViewsWithIds.put(R.id.scrolling_list, 6);
        sViewsWithIds.put(R.id.rounds_list, 7);
        sViewsWithIds.put(R.id.streak_progress, 8);
        sViewsWithIds.put(R.id.gtv_streak_intermediate_day_text, 9);
        sViewsWithIds.put(R.id.streak_progress_lottie, 10);
        sViewsWithIds.put(R.id.moving_pointer, 11);
        sViewsWithIds.put(R.id.space_below_list, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutRoundsProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Thirteen slots: the root, the two text views and the ten id-only views.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 13, sIncludes, sViewsWithIds));
    }
    public LayoutRoundsProgressBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[9]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.HorizontalScrollView) bindings[6]
            , (android.widget.Space) bindings[12]
            , (android.widget.ProgressBar) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only these three views were found by binding tags, so only they are cleared, and the
        // id-only views need no clearing.
        this.rootLayout.setTag(null);
        this.roundsText.setTag(null);
        this.roundsValue.setTag(null);
        setRootTag(roots);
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
        // This stays 0 unless the full-rebind bit is set, and the text is applied only under that
        // same bit, so setTextRes is never given 0.
        int roundsTextRes = 0;
        if ((dirtyFlags & 0x1L) != 0) {
                roundsTextRes = R.string.rounds;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.roundsText, roundsTextRes);
            TextViewUtilsKt.setSairaFont(this.roundsValue, com.cydeno.uitoolkit.utils.TextWeight.BOLD, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
