/*
 * Binds the TV home root layout: the static id table and the constructor pick its views out of the
 * inflated hierarchy, and executeBindings then loads a remote background, three remote images and
 * two string resources in one pass. The only state is mDirtyFlags, read and written under
 * synchronized(this). invalidateAll sets bit 0x1 and asks for a rebind, and executeBindings takes
 * and clears the flags before writing any view. No variables or observed fields are handled, so
 * onFieldChange and setVariable never mark the binding dirty, and views are written again only
 * when bit 0x1 is set.
 */
package com.cydeno.zoTV.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.zoTV.R;

public class TvHomeRootFragmentBindingImpl extends TvHomeRootFragmentBinding  {

    /**
     * Null, so mapBindings is given no included-layout table.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 6 have no entry here, and slot 0 is
     * the root ConstraintLayout kept in mboundView0.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topView, 7);
        sViewsWithIds.put(R.id.coverImage, 8);
        sViewsWithIds.put(R.id.splashAnimation, 9);
        sViewsWithIds.put(R.id.tabLayout, 10);
        sViewsWithIds.put(R.id.viewPager, 11);
        sViewsWithIds.put(R.id.tvHomeShimmerLoader, 12);
        sViewsWithIds.put(R.id.entryAnimation, 13);
        sViewsWithIds.put(R.id.sideContainer, 14);
        sViewsWithIds.put(R.id.space, 15);
        sViewsWithIds.put(R.id.bottomBar, 16);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TvHomeRootFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the bindings array at 17 because the highest slot used, bottomBar, is 16.
        // mapBindings fills that array from the root and hands it to the three-argument
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public TvHomeRootFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the views in the parent constructor's parameter order, not slot order, casting
        // each slot to that parameter's type, so adding or moving a view means changing this list
        // and sViewsWithIds together.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (com.cydeno.zoTV.compoundViews.TvHomeBottomBar) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.Space) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (android.view.View) bindings[7]
            , (com.cydeno.zoTV.compoundViews.TvHomeShimmerLoader) bindings[12]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            );
        // Clears the tags of the bound views and of the root after mapping; setRootTag then ties
        // the root to this binding.
        this.bgEllipseView.setTag(null);
        this.exploreText.setTag(null);
        this.homeSearch.setTag(null);
        this.ivLogo.setTag(null);
        this.ivTrophyIcon.setTag(null);
        this.languageIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with just 0x1 and schedules the first
        // executeBindings, which loads every image and string below.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings clears the flags.
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing is enough because 0x1 is the only bit executeBindings
            // tests.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field change, so none of them sets mDirtyFlags.
        return false;
        }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variable id while storing nothing, since executeBindings reads
        // no variables.
        boolean variableSet = true;
        return variableSet;
    }

        @Override
        public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so an invalidateAll that races with this
        // pass keeps its bit for the next pass; the view calls below run outside the lock.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int exploreTextString = 0;
        int homeSearchString = 0;

        // Example: after the constructor dirtyFlags is 1, so 1 & 0x1 selects both resource ids and
        // the block below applies them; a second call with no invalidateAll reads 0 and writes no
        // view.
        if ((dirtyFlags & 0x1L) != 0) {
                    homeSearchString = R.string.homeSearch;
                    exploreTextString = R.string.exploreText;
        }

            if ((dirtyFlags & 0x1L) != 0) {
                        // Loads the background and the three image sources from relative asset
                        // paths, passing null for the extension functions' remaining arguments.
                        EvnoRenViewExtensionsKt.setRemoteBackground(this.bgEllipseView, "no_land_support/orange_shine.png", null, null);
                    ExtensionsKt.setTextRes(this.exploreText, exploreTextString);
                    ExtensionsKt.setTextRes(this.homeSearch, homeSearchString);
                        EvnoRenViewExtensionsKt.setRemoteImageSrc(this.ivLogo, "no_land_support/cydeno_tv_home_icon_new.png", null);
                        EvnoRenViewExtensionsKt.setRemoteImageSrc(this.ivTrophyIcon, "no_land_support/ic_home_trophy_icon.png", null);
                        EvnoRenViewExtensionsKt.setRemoteImageSrc(this.languageIcon, "no_land_support/language_icon.png", null);
            }
        }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
