/*
 * Binds the join-contest screen by mapping ten view slots and then, on a bind pass, setting a
 * hint, text resources, font weights and a remote stadium image. Only bit 0x1 is used, and only
 * invalidateAll sets it. The constructor's call therefore leads to one pass that does work; later
 * passes do nothing unless invalidateAll is called again. The binding has no variables or observed
 * fields.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.fantasyLeague.R;

public class JoinContestFragmentBindingImpl extends JoinContestFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 to 9 hold views found by id; slots 0 to 6 hold views found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.G0, 7);
        sViewsWithIds.put(R.id.f, 8);
        sViewsWithIds.put(R.id.t5, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public JoinContestFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 9, across the id map and the tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public JoinContestFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers don't follow this list's order. For example, backButton comes from slot 8 and
        // actionIcon from slot 7.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[6]
            , (android.view.View) bindings[9]
            );
        // Tags are cleared only on views that were located by tag. backButton, actionIcon and
        // divider were found by id.
        this.contestCode.setTag(null);
        this.titleText.setTag(null);
        this.stadiumImage.setTag(null);
        this.subtitleText.setTag(null);
        this.labelText.setTag(null);
        this.joinContestCydenoButton.setTag(null);
        // Slot 0 is the root ConstraintLayout; it is held here because the base class declares no
        // root field.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int stringJoinLeaderboardsString0 = 0;
        int stringRewardsTitleString = 0;
        int stringRewardsHowToPlayTitleString = 0;
        int stringRewardsPatternSubtitleString = 0;
        int stringAddressTextString = 0;

        // Resource ids are gathered first and applied in a second block under the same check, so
        // both blocks run only when 0x1 is set.
        if ((dirtyFlags & 0x1L) != 0) {

                stringJoinLeaderboardsString0 = R.string.J;
                stringRewardsTitleString = R.string.C;
                stringRewardsHowToPlayTitleString = R.string.a0;
                stringRewardsPatternSubtitleString = R.string.b0;
                stringAddressTextString = R.string.n;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.velvonix.tictokgame.utils.ExtensionsKt.setHintRes(this.contestCode, stringJoinLeaderboardsString0);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.contestCode, com.cydeno.uitoolkit.utils.TextWeight.REGULAR, false);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextResource(this.titleText, stringRewardsTitleString);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.titleText, com.cydeno.uitoolkit.utils.TextWeight.REGULAR, false);
            // The image is loaded from a relative asset path, with both remaining arguments null.
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.loadRemoteDrawable(this.stadiumImage, "no_land_support/fantasy_stadium.webp", null, null);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextResource(this.subtitleText, stringRewardsPatternSubtitleString);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.subtitleText, com.cydeno.uitoolkit.utils.TextWeight.REGULAR, false);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextResource(this.labelText, stringRewardsHowToPlayTitleString);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.labelText, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false);
            // The button gets text but, unlike the text views above, no setTextWeight call.
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextResource(this.joinContestCydenoButton, stringAddressTextString);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit that executeBindings reads.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
