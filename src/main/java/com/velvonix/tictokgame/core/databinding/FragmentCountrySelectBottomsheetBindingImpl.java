/*
 * Binds one fixed layout and fills in its static content: string resources, font weights, an
 * underline and two remotely loaded arrow images, with no data variables to watch. The second
 * constructor takes the view array filled by mapBindings, gives eight views to the base class and
 * keeps three of them (the root and both arrows) itself. It then calls invalidateAll, which sets
 * the single dirty bit and schedules executeBindings. That method clears the flags under the
 * object's lock and applies the content only when the bit was set, so each later pass with no new
 * invalidation does nothing.
 */
package com.velvonix.tictokgame.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;
import com.velvonix.tictokgame.utils.BindingAdapterKt;
import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class FragmentCountrySelectBottomsheetBindingImpl extends FragmentCountrySelectBottomsheetBinding  {

    /**
     * No included layouts are declared, so mapBindings resolves only this layout's own views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 8, 9 and 10 of the bindings array; slots 0 to 7 are filled from the
     * views' layout tags instead.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Y, 8);
        sViewsWithIds.put(R.id.S6, 9);
        sViewsWithIds.put(R.id.T6, 10);
    }
    /**
     * Only bit 0x1 is ever read. The field starts as all ones, and the constructor's invalidateAll
     * narrows it to 0x1; zero means nothing is pending. Every read and write happens while holding
     * this object's lock.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView firstDownArrow;
    @NonNull
    public final android.widget.ImageView secondDownArrow;

    /**
     * The 11 is the size of the array that mapBindings fills, one slot for each index from 0 to 10
     * that the next constructor reads; a smaller size would put those indexes out of range.
     */
    public FragmentCountrySelectBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the parameter order of the base constructor, and the 0 tells the base
     * class there are no observable fields to track.
     */
    public FragmentCountrySelectBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[6]
            , (android.view.View) bindings[8]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[7]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[9]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[10]
            );
        // These eight views occupy slots 0 to 7, the ones found by tag, and clearing their tags
        // frees them for other use once mapping is done.
        this.btnApplyCountry.setTag(null);
        this.currentLocationHeading.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstDownArrow = (android.widget.ImageView) bindings[3];
        this.firstDownArrow.setTag(null);
        this.secondDownArrow = (android.widget.ImageView) bindings[5];
        this.secondDownArrow.setTag(null);
        this.selectCountryText.setTag(null);
        this.selectStateText.setTag(null);
        this.tvKnowMore.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs last, so the first scheduled bind pass can only begin after every view field has
        // been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flags to 0x1 rather than adding bits is enough here, because 0x1 is
                // the only bit executeBindings tests.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the library instead of running it on this thread right
        // away.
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
        // The layout declares no variables, so the value is not stored and true is returned for
        // every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no change can ever ask for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under one lock means an invalidateAll that arrives during
        // the view updates below sets a fresh bit and triggers another pass instead of being wiped
        // out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextWeight comCydenoUitoolkitUtilsTextWeightREGULAR2 = TextWeight.REGULAR;
        int androidStringShowMoreResR0 = 0;
        int androidStringSelectCountryRes4 = 0;
        int androidStringSelectStateRes5 = 0;
        int androidStringCurrentLocationRes3 = 0;
        int androidStringOkayRes6 = 0;

        // Example: after construction mDirtyFlags is 0x1, so 0x1 & 0x1 is nonzero and the five
        // resource ids are loaded; a second call finds 0, and every id stays at 0 with nothing
        // applied.
        if ((dirtyFlags & 0x1L) != 0) {
            androidStringSelectCountryRes4 = R.string.v3;
            androidStringShowMoreResR0 = R.string.h1;
            androidStringSelectStateRes5 = R.string.w3;
            androidStringCurrentLocationRes3 = R.string.M2;
            androidStringOkayRes6 = R.string.o;
        }
        // Applies the text and images only on a dirty pass. currentLocationHeading gets BOLD and
        // tvKnowMore gets SEMI_BOLD with true as the last argument; the other text views get
        // REGULAR with false. Both arrows load the same asset path.
        if ((dirtyFlags & 0x1L) != 0) {
            ExtensionsKt.setTextResource(this.btnApplyCountry, androidStringOkayRes6);
            ExtensionsKt.setTextResource(this.currentLocationHeading, androidStringCurrentLocationRes3);
            TextViewUtilsKt.setSairaFont(this.currentLocationHeading, TextWeight.BOLD, false);
            EvnoRenViewExtensionsKt.loadRemoteDrawable(this.firstDownArrow, "no_land_support/ic_b_ic_down_arrow_black.png", null);
            EvnoRenViewExtensionsKt.loadRemoteDrawable(this.secondDownArrow, "no_land_support/ic_b_ic_down_arrow_black.png", null);
            ExtensionsKt.setTextResource(this.selectCountryText, androidStringSelectCountryRes4);
            TextViewUtilsKt.setSairaFont(this.selectCountryText, comCydenoUitoolkitUtilsTextWeightREGULAR2, false);
            ExtensionsKt.setTextResource(this.selectStateText, androidStringSelectStateRes5);
            TextViewUtilsKt.setSairaFont(this.selectStateText, comCydenoUitoolkitUtilsTextWeightREGULAR2, false);
            BindingAdapterKt.setTextUnderline(this.tvKnowMore, true);
            ExtensionsKt.setTextResource(this.tvKnowMore, androidStringShowMoreResR0);
            TextViewUtilsKt.setSairaFont(this.tvKnowMore, TextWeight.SEMI_BOLD, true);
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

}
