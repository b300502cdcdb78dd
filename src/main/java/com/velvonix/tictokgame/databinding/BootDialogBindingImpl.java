/*
 * Connects the boot dialog layout to typed view fields and runs its one binding step. The static
 * id table tells mapBindings which slot of a 13-entry array each view with an id lands in. The
 * constructor hands those slots to the superclass and attaches three stub proxies. A dirty-flag
 * long, read and written under the instance lock, records whether a full rebind is due. When it
 * is, executeBindings loads the section background image and then forwards to whichever stubs have
 * been inflated.
 */
package com.velvonix.tictokgame.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoplay.entertainment.R;

public class BootDialogBindingImpl extends BootDialogBinding  {

    /**
     * Null because the layout has no included layouts; mapBindings receives it as-is.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 2 to 12 are listed here; slots 0
     * and 1 have no entry and are found by mapBindings through their tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set so that any check before the constructor finishes sees a pending
     * bind. The constructor's invalidateAll then replaces it with 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topViewsGroup, 2);
        sViewsWithIds.put(R.id.headerView, 3);
        sViewsWithIds.put(R.id.headerTheme, 4);
        sViewsWithIds.put(R.id.formatsTabView, 5);
        sViewsWithIds.put(R.id.mediaView, 6);
        sViewsWithIds.put(R.id.networkError, 7);
        sViewsWithIds.put(R.id.serverError, 8);
        sViewsWithIds.put(R.id.formatScrollView, 9);
        sViewsWithIds.put(R.id.landscapeFullScreen, 10);
        sViewsWithIds.put(R.id.bootSection, 11);
        sViewsWithIds.put(R.id.winningWidgetView, 12);
    }

    public BootDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 13 is the length of the bindings array: the highest slot used, 12, plus one.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 observed local fields to the base class. Slots 7, 8 and 9 hold ViewStubs, so they
     * are wrapped in ViewStubProxy objects instead of being cast to views.
     */
    public BootDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.velvonix.tictokgame.ui.baazi.gameConfig.BootSectionCompoundView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[9])
            , (com.velvonix.tictokgame.ui.baazi.gameConfig.GameConfigDialogFormatsTabView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.velvonix.tictokgame.ui.baazi.gameConfig.GameConfigDialogHeaderView) bindings[3]
            , (android.view.View) bindings[10]
            , (com.velvonix.tictokgame.ui.baazi.gameConfig.BootMediaCompoundView) bindings[6]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[7])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[8])
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.velvonix.tictokgame.ui.baazi.gameConfig.GameConfigDialogWinningsWidget) bindings[12]
            );
        // Clears the tags that let mapBindings find the two tagged views.
        this.bootDialogParent.setTag(null);
        this.bootSectionRummyBg.setTag(null);
        // Links each stub proxy to this binding so that, once inflated, its layout's binding can
        // be reached through getBinding in executeBindings.
        this.formatScrollView.setContainingBinding(this);
        this.networkError.setContainingBinding(this);
        this.serverError.setContainingBinding(this);
        // Associates the root view with this binding so that a lookup from the view returns it.
        setRootTag(root);
        // Sets flag 0x1 and requests the first bind, so the background loads without any outside
        // call.
        invalidateAll();
    }

    /**
     * Loads the section background on a full rebind and runs the bindings of inflated stubs.
     */
    @Override
    public void executeBindings() {
        // The flags are copied and zeroed in one locked step. A flag set by another thread while
        // the bind runs is therefore kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll. For example, after construction the flags are 0x1
        // and the image loads; a later pass with flags at 0 skips the load but still reaches the
        // stub checks.
        if ((dirtyFlags & 0x1L) != 0) {
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.bootSectionRummyBg, "no_land_support/bg_boot_section_fixed_ui.png", null);
        }
        // A stub that has not been inflated returns a null binding and is skipped; each stub is
        // checked on its own.
        if (this.formatScrollView.getBinding() != null) {
            androidx.databinding.ViewDataBinding.executeBindingsOn(this.formatScrollView.getBinding());
        }
        if (this.networkError.getBinding() != null) {
            androidx.databinding.ViewDataBinding.executeBindingsOn(this.networkError.getBinding());
        }
        if (this.serverError.getBinding() != null) {
            androidx.databinding.ViewDataBinding.executeBindingsOn(this.serverError.getBinding());
        }
    }

    /**
     * Marks everything dirty and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs because 0x1 is the only bit this class uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * @return True if a rebind is pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This layout declares no variables; every id is reported as set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observed fields; a change never triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return false;
            case 1:
                return false;
            case 2:
                return false;
        }
        return false;
    }
}
