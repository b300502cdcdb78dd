/*
 * Builds the team-creation binding from one root: mapBindings fills twenty-two slots. Slots 1 to 6
 * are tagged for expressions, slot 7 holds the included warning binding and slots 8 to 21 are
 * found by view id. The warning binding is registered as a child, and invalidateAll,
 * hasPendingBindings and executeBindings each pass through to it. On a full rebind (bit 0x2),
 * executeBindings loads the two spike images and the selected-player background from remote paths.
 * It also applies resource gradients to both team names and the bottom title, while bit 0x1
 * records a whole-binding change from the child.
 */
package com.cydeno.fantasyLeague.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.core.GradientTextViewKt;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.fantasyLeague.BR;
import com.cydeno.fantasyLeague.R;
import com.cydeno.rankKings.compoundViews.TopHeaderView;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public class RkCreateTeamFragmentBindingImpl extends RkCreateTeamFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The include sits under the root at index 0, and its binding is stored in slot 7.
        sIncludes.setIncludes(0, 
            new String[] {"rk_warning_message_layout"},
            new int[] {7},
            new int[] {R.layout.rk_warning_message_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.create_team_header_view, 8);
        sViewsWithIds.put(R.id.center_guideline, 9);
        sViewsWithIds.put(R.id.footer_divider, 10);
        sViewsWithIds.put(R.id.bottom_bar, 11);
        sViewsWithIds.put(R.id.middle_divider, 12);
        sViewsWithIds.put(R.id.bottom_divider, 13);
        sViewsWithIds.put(R.id.top_divider, 14);
        sViewsWithIds.put(R.id.player_list, 15);
        sViewsWithIds.put(R.id.btn_next, 16);
        sViewsWithIds.put(R.id.btn_reset, 17);
        sViewsWithIds.put(R.id.tab_scroller, 18);
        sViewsWithIds.put(R.id.tab_chip_group, 19);
        sViewsWithIds.put(R.id.select_title, 20);
        sViewsWithIds.put(R.id.loading_animation, 21);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public RkCreateTeamFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is one more than the largest slot index, 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public RkCreateTeamFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (View) bindings[20]
            , (CydenoButton) bindings[17]
            , (LottieAnimationView) bindings[21]
            , (View) bindings[9]
            , (TopHeaderView) bindings[8]
            , (ImageView) bindings[1]
            , (View) bindings[12]
            , (ImageView) bindings[13]
            , (GradientTextView) bindings[3]
            , (Guideline) bindings[11]
            , (RecyclerView) bindings[16]
            , (ImageView) bindings[2]
            , (View) bindings[14]
            , (ImageView) bindings[15]
            , (GradientTextView) bindings[4]
            , (View) bindings[5]
            , (LinearLayout) bindings[19]
            , (HorizontalScrollView) bindings[18]
            , (CydenoTextView) bindings[10]
            , (RkWarningMessageLayoutBinding) bindings[7]
            , (GradientTextView) bindings[6]
            );
        // Clears the binding tags on the root and on the six views that have expressions; views
        // found by id are left as they are.
        this.leftSpikeImage.setTag(null);
        this.leftTeamName.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightSpikeImage.setTag(null);
        this.rightTeamName.setTag(null);
        this.selectedPlayerBackground.setTag(null);
        setContainedBinding(this.warningLayout);
        this.bottomTitle.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the first pass starts from 0x2 rather than all
        // ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is reset as well, so it also rebuilds on the next pass.
        warningLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts, even when this binding's own flags are clear.
        if (warningLayout.hasPendingBindings()) {
            return true;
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
            case 0 :
                return onWarningBindingChanged((RkWarningMessageLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onWarningBindingChanged(RkWarningMessageLayoutBinding WarningBinding, int fieldId) {
        // Only a whole-binding notification raises bit 0x1; other field ids are ignored and cause
        // no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed together under the lock, so a flag set while the views are
        // updated survives to the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: a pass after only a child notification holds 0x1, and 0x1 & 0x2 is 0, so no
        // image or gradient is reapplied.
        if ((dirtyFlags & 0x2L) != 0) {
            // The image paths are fixed strings, so the same assets are requested on every full
            // rebind.
            EvnoRenViewExtensionsKt.setRemoteImageSrc(this.leftSpikeImage, "no_land_support/left_spike.png", null);
            GradientTextViewKt.setTextGradientResources(this.leftTeamName, R.array.text_gradient_colors, R.array.text_gradient_positions);
            EvnoRenViewExtensionsKt.setRemoteImageSrc(this.rightSpikeImage, "no_land_support/right_spike.png", null);
            GradientTextViewKt.setTextGradientResources(this.rightTeamName, R.array.text_gradient_colors, R.array.text_gradient_positions);
            EvnoRenViewExtensionsKt.setRemoteBackground(this.selectedPlayerBackground, "no_land_support/selected_player_bg.png", null, null);
            // The bottom title uses its own colour array but shares the team names' positions
            // array.
            GradientTextViewKt.setTextGradientResources(this.bottomTitle, R.array.bottom_title_gradient_colors, R.array.text_gradient_positions);
        }
        // Executes the child on every pass, whatever the flags.
        executeBindingsOn(warningLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): warningLayout
        flag 1 (0x2L): full rebind requested
    */
}
