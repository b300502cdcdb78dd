/*
 * Resolves the card-collection screen into fields and sets fixed images, fonts and a text gradient
 * on its first pass. It also forwards every pass to the included collection binding. The 18-slot
 * array holds the root at 0, tagged views at 1 to 7, the included binding at 8 and id views at 9
 * to 17. Bit 0x2 marks the fixed values and is set by invalidateAll; bit 0x1 is set when the
 * included binding reports a whole change, and executeBindings clears both.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAllCardsBindingImpl extends FragmentAllCardsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view in slot 7 contains the include of my_collection_layout, whose binding goes in
        // slot 8. 18 matches the slot count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(7, 
            new String[] {"my_collection_layout"},
            new int[] {8},
            new int[] {com.zoplay.entertainment.R.layout.my_collection_layout});
        // Ids fill slots 9 to 17 only; appBarLayout2 lands in slot 12 and reaches field
        // appBarLayout through the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zoplay.entertainment.R.id.bgGradientTopViolet, 9);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.titleBg, 10);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.layoutContentView, 11);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.appBarLayout2, 12);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.bannerImage, 13);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.allCardsRecyclerView, 14);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.transferCardsButtonBg, 15);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.transferCardsButton, 16);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.transferCardsButtonGroup, 17);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout collectionContainer;

    public FragmentAllCardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public FragmentAllCardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the included binding, which is the case
        // onFieldChange handles.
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
            , (com.velvonix.tictokgame.databinding.MyCollectionLayoutBinding) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[10]
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[16]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[4]
            );
        this.endingStar.setTag(null);
        this.ivGlowBehindSubtitle.setTag(null);
        this.mainHeadingBg.setTag(null);
        this.mainTitle.setTag(null);
        // The LinearLayout at slot 7 has no field in the abstract class, so it is stored here.
        this.collectionContainer = (android.widget.LinearLayout) bindings[7];
        this.collectionContainer.setTag(null);
        // Links the included binding to this one as its container before the first invalidateAll,
        // which also invalidates that child.
        setContainedBinding(this.myCollectionLayout);
        this.parentContainer.setTag(null);
        this.startingStar.setTag(null);
        this.subTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here. The child is invalidated through its own call just
                // below rather than through bit 0x1.
                mDirtyFlags = 0x2L;
        }
        myCollectionLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included binding counts as pending here, so this returns true even
        // when mDirtyFlags is 0.
        if (myCollectionLayout.hasPendingBindings()) {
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
        // Local field 0 is the included binding; any other id returns false and leaves the flags
        // alone.
        switch (localFieldId) {
            case 0 :
                return onChangeMyCollectionLayout((com.velvonix.tictokgame.databinding.MyCollectionLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMyCollectionLayout(com.velvonix.tictokgame.databinding.MyCollectionLayoutBinding MyCollectionLayout, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // executeBindings clears this bit without testing it, so its visible effect is
                    // that hasPendingBindings returns true until the next pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags are 0x2, so this block runs. If only the include reported a
        // change, the flags are 0x1, 0x1 & 0x2 is 0, and the fixed values are skipped. With 0x3
        // the block runs once.
        if ((dirtyFlags & 0x2L) != 0) {
                com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.endingStar, "no_land_support/title_star.webp", null, null);
                com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.ivGlowBehindSubtitle, "no_land_support/glow_title_spinner.webp", null);
                com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.mainHeadingBg, "no_land_support/bg_image_title_main.webp", null, null);
                // setSairaFont gives mainTitle SEMI_BOLD here and subTitle BOLD below; subTitle
                // first gets its gradient and stroke from two array resources.
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.mainTitle, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false);
                com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.startingStar, "no_land_support/title_star.webp", null, null);
                com.velvonix.tictokgame.core.GradientTextViewKt.setTextGradientResources(this.subTitle, com.zoplay.entertainment.R.array.spinnerTitleTextGradient, com.zoplay.entertainment.R.array.spinnerTitleTextStroke);
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.subTitle, com.cydeno.uitoolkit.utils.TextWeight.BOLD, false);
        }
        // This call sits outside the bit test, so the included binding gets a pass each time this
        // one executes, even when none of this binding's bits were set.
        executeBindingsOn(myCollectionLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myCollectionLayout
        flag 1 (0x2L): null
        flag mapping end*/
}
