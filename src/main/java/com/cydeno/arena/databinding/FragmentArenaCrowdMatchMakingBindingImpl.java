/*
 * Builds the crowd matchmaking screen binding from 31 view slots: mapBindings fills slots 0 to 12
 * from binding tags and slots 13 to 30 from the id table. The constructor passes twenty-seven
 * slots to the base class by position and keeps four more in its own fields, then clears the tags
 * of every tagged slot. There are no variables or observed fields, so the single dirty bit set by
 * invalidateAll is the only trigger. executeBindings takes and clears the flags under the lock and
 * then, outside it, applies Saira font weights, string resources and remote backgrounds in one
 * pass.
 */
package com.cydeno.arena.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.arena.R;

public class FragmentArenaCrowdMatchMakingBindingImpl extends FragmentArenaCrowdMatchMakingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each listed id must stay distinct, because a duplicate key in a SparseIntArray replaces
        // the earlier slot and leaves that slot empty.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.w, 13);
        sViewsWithIds.put(R.id.I4, 14);
        sViewsWithIds.put(R.id.g1, 15);
        sViewsWithIds.put(R.id.L2, 16);
        sViewsWithIds.put(R.id.X, 17);
        sViewsWithIds.put(R.id.A4, 18);
        sViewsWithIds.put(R.id.g, 19);
        sViewsWithIds.put(R.id.o1, 20);
        sViewsWithIds.put(R.id.A1, 21);
        sViewsWithIds.put(R.id.o4, 22);
        sViewsWithIds.put(R.id.t4, 23);
        sViewsWithIds.put(R.id.s4, 24);
        sViewsWithIds.put(R.id.u1, 25);
        sViewsWithIds.put(R.id.e4, 26);
        sViewsWithIds.put(R.id.f4, 27);
        sViewsWithIds.put(R.id.J1, 28);
        sViewsWithIds.put(R.id.i4, 29);
        sViewsWithIds.put(R.id.y1, 30);
    }
    // views
    @NonNull
    public final android.view.View dottedView;
    @NonNull
    public final android.view.View ringViewLeftImpl;
    @NonNull
    public final android.view.View ringViewRightImpl;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout5;
    /**
     * Every bit is set at first; invalidateAll at the end of the constructor replaces the value
     * with 0x1L.
     */
    public long mDirtyFlags = -1L;

    public FragmentArenaCrowdMatchMakingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the sum of 13 tagged slots, 0 to 12, and the 18 id-mapped slots, 13 to 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    public FragmentArenaCrowdMatchMakingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot must line up with the parameter at the same position in
        // FragmentArenaCrowdMatchMakingBinding. For example, clRoot comes from slot 17, not
        // from the root at slot 0.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[5]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[15]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[30]
            , (android.view.View) bindings[21]
            , (com.airbnb.lottie.LottieAnimationView) bindings[28]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[7]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[12]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[11]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[14]
            );
        // The tag clearing that follows covers slots 0 to 12 exactly, which is every tagged slot.
        // The views in slots 13 to 30 were found by id and have no tag to clear.
        this.dottedView = (android.view.View) bindings[1];
        this.dottedView.setTag(null);
        this.ringViewLeftImpl = (android.view.View) bindings[8];
        this.ringViewLeftImpl.setTag(null);
        this.ringViewRightImpl = (android.view.View) bindings[9];
        this.ringViewRightImpl.setTag(null);
        this.rootLayout5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout5.setTag(null);
        this.shadowImage.setTag(null);
        this.titleText.setTag(null);
        this.label1.setTag(null);
        this.tvTimerTitle.setTag(null);
        this.label3.setTag(null);
        this.label4.setTag(null);
        this.label5.setTag(null);
        this.label6.setTag(null);
        this.bottomBase.setTag(null);
        setRootTag(root);
        // Comes after all fields are assigned, because the rebind it requests reads them in
        // executeBindings.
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
        // Returns true for every id, even with a null value, and stores nothing.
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
        // textRes is reused for each string resource and is read only inside the dirty branch, so
        // it needs no initial value.
        int textRes;
        if ((dirtyFlags & 0x1L) != 0) {
                // Only bit 0x1 is tested, so any invalidation redoes the whole pass; there is no
                // update of single views.
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.titleText, com.cydeno.uitoolkit.utils.TextWeight.EXTRA_BOLD, true);
                // The remote backgrounds go on the slot 1, 8 and 9 views held by this class, not
                // on dottedBackground, viewTopHexagon or ringViewRight.
                com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.dottedView, "land_support/bg_dotted.webp", null, null);
                com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.ringViewLeftImpl, "no_land_support/bg_lottie_ring.png", null, null);
                com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.ringViewRightImpl, "no_land_support/bg_lottie_ring.png", null, null);
                com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.shadowImage, "no_land_support/trapezium_shadow.webp", null, null);
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.label1, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, true);
                textRes = R.string.I;
                // For tvTimerTitle, label3, label5 and label6, the string resource is set before
                // the font. label1 and label4 receive no text here.
                com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.tvTimerTitle, textRes);
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.tvTimerTitle, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false);
                textRes = R.string.q;
                com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.label3, textRes);
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.label3, com.cydeno.uitoolkit.utils.TextWeight.BOLD, false);
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.label4, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false);
                textRes = R.string.s0;
                com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.label5, textRes);
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.label5, com.cydeno.uitoolkit.utils.TextWeight.REGULAR, false);
                // label6 takes its string from the com.cydeno.baazi resources rather than this
                // module's R.
                textRes = com.cydeno.baazi.R.string.h0;
                com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.label6, textRes);
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.label6, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
                // bottomBase gets the last remote background; like the other remote background
                // calls, it passes a path string and two null arguments.
                com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.bottomBase, "no_land_support/ic_lottie_bottom_base.webp", null, null);
        }
    }
}
