/*
 * Builds a SpotlightViewBinding from an inflated spotlight view and wires the two included
 * container bindings as children of this one. The static tables route each view and include to an
 * array slot, and the constructor casts those slots into the base fields plus contentLayout.
 * executeBindings, hasPendingBindings and invalidateAll fan out to topScoreView and then
 * knockoutView. executeBindings sets nothing on this binding's own views, so dirtyFlags only
 * records that a pass is owed.
 */
package com.cydeno.arena.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.arena.BR;
import com.cydeno.arena.R;
import com.cydeno.arena.singlePlayerTournament.ui.customShapes.RadialGradientView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public class SpotlightViewBindingImpl extends SpotlightViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the root, 1 is contentLayout, 2 and 3 are the two includes, and 4 to
        // 11 are the views listed by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Both includes sit under slot 1. The first fills slot 2 (topScoreView) and the second
        // fills slot 3 (knockoutView).
        sIncludes.setIncludes(1, new String[]{"spotlight_container_view", "spotlight_container_view"},
            new int[]{2, 3}, new int[]{R.layout.spotlight_container_view, R.layout.spotlight_container_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spotlight_scroll_view, 4);
        sViewsWithIds.put(R.id.spotlight_spacer, 5);
        sViewsWithIds.put(R.id.spotlight_frame, 6);
        sViewsWithIds.put(R.id.spotlight_title_text, 7);
        sViewsWithIds.put(R.id.spotlight_glow_left, 8);
        sViewsWithIds.put(R.id.spotlight_glow_right, 9);
        sViewsWithIds.put(R.id.spotlight_divider, 10);
        sViewsWithIds.put(R.id.spotlight_subtitle_text, 11);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll() then sets it to 4.
     */
    public long dirtyFlags = -1;

    /**
     * Declared only here, not in SpotlightViewBinding, so code typed as the base class cannot
     * reach it.
     */
    @NonNull public final ConstraintLayout contentLayout;

    public SpotlightViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // The 12 must match the slot count in sIncludes, because the constructor reads up to
        // bindings[11].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public SpotlightViewBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Two local fields. onFieldChange maps id 0 to knockoutView and id 1 to topScoreView.
        super(bindingComponent, root, 2
            , (SpotlightContainerViewBinding) bindings[3] // knockoutView
            , (ConstraintLayout) bindings[0] // parentContainer
            , (FrameLayout) bindings[6] // privateTournamentContainer
            , (CydenoTextView) bindings[7] // seeAllCTA
            , (RadialGradientView) bindings[8] // glowLeft
            , (RadialGradientView) bindings[9] // glowRight
            , (ScrollView) bindings[4] // scrollView
            , (CydenoTextView) bindings[11] // privateTournamentTv
            , (Space) bindings[5] // spacer
            , (SpotlightContainerViewBinding) bindings[2] // topScoreView
            , (View) bindings[10] // spotlightBg
        );
        setContainedBinding(knockoutView);
        // Slot 1 is the parent view of both includes.
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.parentContainer.setTag(null);
        // Both children are registered before invalidateAll(), which calls invalidateAll() on each
        // of them.
        setContainedBinding(topScoreView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // The flag value is discarded; every pass rebinds topScoreView, then knockoutView.
        executeBindingsOn(topScoreView);
        executeBindingsOn(knockoutView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The checks stop at the first source of pending work: this binding, then topScoreView,
        // then knockoutView.
        if (topScoreView.hasPendingBindings()) {
            return true;
        }
        if (knockoutView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 marks a full reset, while 0x1 and 0x2 come from onInnerBindingChanged and
            // onOuterBindingChanged. For example, a reset followed by an inner change gives 4 | 1
            // = 5.
            dirtyFlags = 4;
        }
        // Both children are reset before requestRebind(), so a full reset reaches the whole tree.
        topScoreView.invalidateAll();
        knockoutView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids other than 0 and 1 return false.
        switch (localFieldId) {
            case 0 :
                return onInnerBindingChanged((SpotlightContainerViewBinding) object, fieldId);
            case 1 :
                return onOuterBindingChanged((SpotlightContainerViewBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onInnerBindingChanged(SpotlightContainerViewBinding Binding, int fieldId
    ) {
        switch (fieldId) {
            // Only a whole-binding change counts; any other field id leaves dirtyFlags as it is
            // and returns false.
            case BR.ALL: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onOuterBindingChanged(SpotlightContainerViewBinding Binding, int fieldId
    ) {
        switch (fieldId) {
            case BR.ALL: {
                synchronized (this) {
                    // Uses bit 0x2 so that an outer change stays distinct from an inner one in
                    // dirtyFlags, though executeBindings reads neither bit.
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and value without storing it or requesting a rebind.
        return true;
    }
}
