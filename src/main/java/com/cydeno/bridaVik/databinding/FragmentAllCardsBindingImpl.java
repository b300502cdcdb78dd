/*
 * Wires the all-cards layout, including a nested collection layout, and applies fixed decoration
 * on each full rebind. mapBindings fills an 18-slot array. The constructor casts the slots into
 * the superclass fields, keeps slot 7 as a local LinearLayout and registers the included binding
 * so that its changes reach onFieldChange. invalidateAll marks this binding and the included one
 * dirty and schedules a rebind. executeBindings then loads remote images, fonts and the title
 * gradient before running the included binding's own pending work.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydeno.bridaVik.BR;
import com.cydeno.bridaVik.R;

public class FragmentAllCardsBindingImpl extends FragmentAllCardsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The include sits inside the view at slot 7, and its binding object goes into slot 8; 18
        // matches the array size given to mapBindings below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(7,
            new String[]{"my_collection_layout"},
            new int[]{8},
            new int[]{com.cydeno.bridaVik.R.layout.my_collection_layout});
        // Slots 9 to 17 are found by view id; slots 0 to 8 come from layout tags and the include,
        // so they have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.daily_transaction_layout, 9);
        sViewsWithIds.put(R.id.include_payout_status, 10);
        sViewsWithIds.put(R.id.viewpager, 11);
        sViewsWithIds.put(R.id.jingle_playing, 12);
        sViewsWithIds.put(R.id.tab_layout, 13);
        sViewsWithIds.put(R.id.recycler_view, 14);
        sViewsWithIds.put(R.id.live_on_now, 15);
        sViewsWithIds.put(R.id.emptyPayouts, 16);
        sViewsWithIds.put(R.id.speed_of_button_fast_fast, 17);
    }

    // 0x1: included collection layout changed, 0x2: full rebind requested
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout mboundView7;

    public FragmentAllCardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public FragmentAllCardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is for the included collection layout, which is local field 0
        // in onFieldChange. The casts follow the slot table: for example, the view with id
        // jingle_playing sits in slot 12 and becomes appBarLayout, and recycler_view in slot 14
        // becomes recyclerView.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (com.google.android.material.appbar.AppBarLayout) bindings[12]
                , (android.widget.ImageView) bindings[13]
                , (android.view.View) bindings[9]
                , (android.widget.ImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[11]
                , (android.view.View) bindings[1]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
                , (com.cydeno.bridaVik.databinding.MyCollectionLayoutBinding) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[5]
                , (android.view.View) bindings[10]
                , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[16]
                , (android.view.View) bindings[15]
                , (androidx.constraintlayout.widget.Group) bindings[17]
                , (com.velvonix.tictokgame.core.GradientTextView) bindings[4]
        );
        this.titleStarImage.setTag(null);
        this.titleSpinnerImage.setTag(null);
        this.titleBackgroundView.setTag(null);
        this.titleText.setTag(null);
        // Slot 7 is the LinearLayout that hosts the include; the superclass has no field for it,
        // so this class keeps it.
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        // Registers the included binding so that its changes call onFieldChange here with local
        // field id 0.
        setContainedBinding(this.myCollectionLayout);
        this.rootLayout.setTag(null);
        this.secondaryStarImage.setTag(null);
        this.gradientTitleText.setTag(null);
        setRootTag(root);
        // Must run after every field is set, because it calls invalidateAll on myCollectionLayout.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMyCollectionLayout((com.cydeno.bridaVik.databinding.MyCollectionLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported for all properties (BR._all) sets bit 0x1 and asks for a rebind; a
     * change to a single property returns false and is ignored.
     */
    public final boolean onChangeMyCollectionLayout(com.cydeno.bridaVik.databinding.MyCollectionLayoutBinding MyCollectionLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int gradientColorsPrimary = 0;
        int gradientColorsSecondary = 0;

        // Bit 0x2 comes only from invalidateAll; a pass started only by bit 0x1 from the included
        // layout runs none of the steps below and goes straight to executeBindingsOn.
        if ((dirtyFlags & 0x2L) != 0) {

                gradientColorsPrimary = com.cydeno.bridaVik.R.array.title_gradient_colors_primary;

                gradientColorsSecondary = com.cydeno.bridaVik.R.array.title_gradient_colors_secondary;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.titleStarImage, "no_land_support/title_star.webp", null, null);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImage(this.titleSpinnerImage, "no_land_support/glow_title_spinner.webp", null);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.titleBackgroundView, "no_land_support/bg_image_title_main.webp", null, null);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.titleText, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.secondaryStarImage, "no_land_support/title_star.webp", null, null);
            // Both values are array resource ids that are assigned only inside the 0x2 block
            // above, so they are never passed as 0.
            com.velvonix.tictokgame.core.GradientTextViewKt.setTextGradientResources(this.gradientTitleText, gradientColorsPrimary, gradientColorsSecondary);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.gradientTitleText, com.cydeno.uitoolkit.utils.TextWeight.BOLD, false);
        }
        // Runs whichever bits were set, so the included layout rebinds whenever it has pending
        // changes of its own.
        executeBindingsOn(this.myCollectionLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the included layout is dirty, since its bindings run
        // inside this binding's executeBindings.
        if (myCollectionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidates the included layout too, so that a full rebind reaches both; requestRebind
        // comes last, so both sets of flags are in place before the pass is scheduled.
        myCollectionLayout.invalidateAll();
        requestRebind();
    }
}
