/*
 * Binds the host screen layout, which has no variables or observed fields. Its only work is
 * writing fixed strings, gradient arrays and remote images once per invalidation. mapBindings
 * fills 46 slots: the root at 0, tagged views at 1 to 16, and views found by the ids in
 * sViewsWithIds at 17 to 45. The constructor passes 44 of those slots to the superclass in its
 * parameter order, keeps the root and slot 16 itself, clears the tags and calls invalidateAll.
 * invalidateAll sets bit 0x1 and requests a rebind, after which executeBindings writes to the
 * sixteen tagged views other than the root.
 */
package com.cydeno.gameBuddy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.velvonix.tictokgame.BackButton;
import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.core.GradientTextViewKt;
import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.gameBuddy.R;
import com.cydeno.gameBuddy.compoundViews.HostProfileCard;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public class FragmentBuddyHostBindingImpl extends FragmentBuddyHostBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id goes into the slot beside it, and the constructor then decides which field a
        // slot feeds. For example, R.id.backButton reaches slot 17 and from there dividerEleven.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 17);
        sViewsWithIds.put(R.id.callNowGroup, 18);
        sViewsWithIds.put(R.id.declineHost, 19);
        sViewsWithIds.put(R.id.txtBuddyPrice, 20);
        sViewsWithIds.put(R.id.viewGame3, 21);
        sViewsWithIds.put(R.id.viewGame6, 22);
        sViewsWithIds.put(R.id.guideline, 23);
        sViewsWithIds.put(R.id.viewGame11, 24);
        sViewsWithIds.put(R.id.mdividerTwo, 25);
        sViewsWithIds.put(R.id.infoGroup, 26);
        sViewsWithIds.put(R.id.viewGame15, 27);
        sViewsWithIds.put(R.id.trapeziumImage, 28);
        sViewsWithIds.put(R.id.viewGame18, 29);
        sViewsWithIds.put(R.id.separatorOne, 30);
        sViewsWithIds.put(R.id.playerView, 31);
        sViewsWithIds.put(R.id.mtxtHostGame, 32);
        sViewsWithIds.put(R.id.mclRecyclerView, 33);
        sViewsWithIds.put(R.id.separatorThree, 34);
        sViewsWithIds.put(R.id.selectBuddyHost, 35);
        sViewsWithIds.put(R.id.declineSection, 36);
        sViewsWithIds.put(R.id.mdividerOne, 37);
        sViewsWithIds.put(R.id.slotGroup, 38);
        sViewsWithIds.put(R.id.mtxtBuddyCallNote, 39);
        sViewsWithIds.put(R.id.bottomLayout, 40);
        sViewsWithIds.put(R.id.priceText, 41);
        sViewsWithIds.put(R.id.bottomDivider, 42);
        sViewsWithIds.put(R.id.declineCheckBox, 43);
        sViewsWithIds.put(R.id.callNoteText, 44);
        sViewsWithIds.put(R.id.connectButton, 45);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final ImageView mboundView16;

    public FragmentBuddyHostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 46 is one more than the highest slot, 45.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
            // Always false, since the superclass is given 0 local fields to observe.
            return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
                // Stores nothing and returns true for any id; no variable feeds executeBindings.
                return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // invalidateAll takes the same lock, so an invalidation that arrives mid-pass stays set
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewGame25TextRes;
        int viewGame22TextRes;
        int viewGame5TextRes;
        int viewGame8TextRes;
        int gradientPrimaryRes;
        int textTag2TextRes;
        int viewGame7TextRes;
        int textTag1TextRes;
        int hostGameTextRes;
        int viewGame13TextRes;
        int gradientSecondaryRes;
        int viewGame19TextRes;
        // Bit 0x1, set by invalidateAll, is the only bit tested. The zeros in the else branch only
        // meet Java's definite-assignment rule for the second if.
        long dirtyFlagsAny1 = dirtyFlags & 0x1L;
        if (dirtyFlagsAny1 != 0) {
            viewGame25TextRes = R.string.view_game25_label;
            viewGame22TextRes = R.string.view_game22_label;
            viewGame5TextRes = R.string.view_game5_label;
            viewGame8TextRes = R.string.view_game8_label;
            // The two gradient locals hold array resources, not strings. The same pair goes to
            // gradientTitle, gradientSubheading, gradientFooter and viewGame23.
            gradientPrimaryRes = R.array.gradient_primary;
            textTag2TextRes = R.string.tag_two_label;
            viewGame7TextRes = R.string.view_game7_label;
            textTag1TextRes = R.string.tag_one_label;
            hostGameTextRes = R.string.host_game_label;
            viewGame13TextRes = R.string.view_game13_label;
            gradientSecondaryRes = R.array.gradient_secondary;
            viewGame19TextRes = R.string.view_game19_label;
        } else {
            viewGame25TextRes = 0;
            viewGame22TextRes = 0;
            viewGame5TextRes = 0;
            viewGame8TextRes = 0;
            gradientPrimaryRes = 0;
            textTag2TextRes = 0;
            viewGame7TextRes = 0;
            textTag1TextRes = 0;
            hostGameTextRes = 0;
            viewGame13TextRes = 0;
            gradientSecondaryRes = 0;
            viewGame19TextRes = 0;
        }
        if (dirtyFlagsAny1 != 0) {
            // Local names do not match their targets: hostGameTextRes goes to subtitleText,
            // textTag1TextRes to titleText, viewGame7TextRes to gradientSubheading, and
            // viewGame22TextRes to withdrawButton.
            ExtensionsKt.setTextRes(this.subtitleText, hostGameTextRes);
            // subtitleText gets a remote compound drawable after its text; viewGame19 below is set
            // the same way.
            EvnoRenViewExtensionsKt.setRemoteCompoundDrawables(this.subtitleText, null, null, "no_land_support/right_arrow.webp", null, 0);
            GradientTextViewKt.setTextGradientResources(this.gradientTitle, gradientPrimaryRes, gradientSecondaryRes);
            ExtensionsKt.setTextRes(this.titleText, textTag1TextRes);
            ExtensionsKt.setTextRes(this.textTag2, textTag2TextRes);
            EvnoRenViewExtensionsKt.setRemoteDrawable(this.thumbNail, "no_land_support/host_icon.png", null, null);
            ExtensionsKt.setTextRes(this.viewGame5, viewGame5TextRes);
            ExtensionsKt.setTextRes(this.gradientSubheading, viewGame7TextRes);
            GradientTextViewKt.setTextGradientResources(this.gradientSubheading, gradientPrimaryRes, gradientSecondaryRes);
            ExtensionsKt.setTextRes(this.viewGame8, viewGame8TextRes);
            // mboundView16 has no superclass field, so this class keeps its own reference to reach
            // it here.
            EvnoRenViewExtensionsKt.setRemoteDrawable(this.mboundView16, "no_land_support/boot_section_bg.png", null, null);
            GradientTextViewKt.setTextGradientResources(this.gradientFooter, gradientPrimaryRes, gradientSecondaryRes);
            ExtensionsKt.setTextRes(this.viewGame13, viewGame13TextRes);
            ExtensionsKt.setTextRes(this.viewGame19, viewGame19TextRes);
            EvnoRenViewExtensionsKt.setRemoteCompoundDrawables(this.viewGame19, null, null, "no_land_support/right_arrow.webp", null, 0);
            EvnoRenViewExtensionsKt.setRemoteDrawable(this.viewGame20, "no_land_support/trapezium_with_shadow_app.webp", null, null);
            ExtensionsKt.setTextRes(this.withdrawButton, viewGame22TextRes);
            GradientTextViewKt.setTextGradientResources(this.viewGame23, gradientPrimaryRes, gradientSecondaryRes);
            ExtensionsKt.setTextRes(this.viewGame25, viewGame25TextRes);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentBuddyHostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 44 casts in the superclass parameter order, not slot order; slots 0 and 16 are left out
        // and kept in mboundView0 and mboundView16. A slot holding a different view type throws
        // ClassCastException here.
        super(bindingComponent, root, 0,
            (BackButton) bindings[18],
            (Barrier) bindings[36],
            (HostProfileCard) bindings[20],
            (CydenoButton) bindings[45],
            (CheckBox) bindings[43],
            (ConstraintLayout) bindings[40],
            (View) bindings[42],
            (View) bindings[39],
            (CydenoTextView) bindings[44],
            (CydenoTextView) bindings[41],
            (CydenoTextView) bindings[14],
            (PlayerView) bindings[33],
            (View) bindings[35],
            (GradientTextView) bindings[9],
            (View) bindings[26],
            (Group) bindings[27],
            (CydenoTextView) bindings[8],
            (CydenoTextView) bindings[15],
            (RecyclerView) bindings[38],
            (View) bindings[37],
            (LottieAnimationView) bindings[21],
            (ImageView) bindings[1],
            (CydenoTextView) bindings[2],
            (View) bindings[17],
            (GradientTextView) bindings[12],
            (CydenoTextView) bindings[13],
            (View) bindings[30],
            (GradientTextView) bindings[11],
            (View) bindings[28],
            (Group) bindings[29],
            (CydenoTextView) bindings[10],
            (NestedScrollView) bindings[19],
            (View) bindings[31],
            (ImageView) bindings[34],
            (Barrier) bindings[32],
            (View) bindings[24],
            (CydenoTextView) bindings[7],
            (ImageView) bindings[3],
            (Guideline) bindings[22],
            (CydenoButton) bindings[6],
            (GradientTextView) bindings[5],
            (View) bindings[23],
            (CydenoTextView) bindings[4],
            (Group) bindings[25]
        );
        // Tags are cleared on exactly the seventeen tagged slots, 0 to 16, which mapBindings
        // located by those tags.
        this.subtitleText.setTag(null);
        this.gradientTitle.setTag(null);
        this.titleText.setTag(null);
        this.textTag2.setTag(null);
        this.thumbNail.setTag(null);
        this.viewGame5.setTag(null);
        this.gradientSubheading.setTag(null);
        this.viewGame8.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView16 = (ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.gradientFooter.setTag(null);
        this.viewGame13.setTag(null);
        this.viewGame19.setTag(null);
        this.viewGame20.setTag(null);
        this.withdrawButton.setTag(null);
        this.viewGame23.setTag(null);
        this.viewGame25.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Arms the first pass; nothing is written to the views until executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags are checked, since it holds no contained bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces the all-ones start value with the single bit that
            // executeBindings tests.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }
}
