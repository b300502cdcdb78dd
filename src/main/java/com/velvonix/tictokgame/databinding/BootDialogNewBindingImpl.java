/*
 * Binds the newer boot dialog, which nests three included layouts and two stubs. The static tables
 * give mapBindings a 14-slot layout: includes go to slots 2 to 4, and plain ids go to slots 5 to
 * 13. The constructor registers the includes as contained bindings and the stubs as contained
 * stubs, then calls invalidateAll. That call sets this binding's flag and invalidates each include
 * too. Change callbacks from the includes set one dirty bit each; executeBindings clears all bits
 * and rebinds every include, plus any stub already inflated.
 */
package com.velvonix.tictokgame.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoplay.entertainment.R;

public class BootDialogNewBindingImpl extends BootDialogNewBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 is the bindings array length. Entry 0 says the include boot_loading_state sits inside
        // the view at slot 0, and its binding fills slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"boot_loading_state"}, new int[]{4}, new int[]{R.layout.boot_loading_state});
        // The view at slot 1 holds two includes, whose bindings fill slots 2 and 3.
        sIncludes.setIncludes(1, new String[]{"gcd_asset_download_error_view", "gcd_asset_download_progress_view"},
            new int[]{2, 3}, new int[]{R.layout.gcd_asset_download_error_view, R.layout.gcd_asset_download_progress_view});
    }
    /**
     * Bit layout: 0x1 means the loading include changed, 0x2 the progress include, 0x4 the error
     * include, and 0x8 a full invalidate.
     */
    public long mDirtyFlags = -1L;

    static {

        // Plain ids take slots 5 to 13, after the include slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerView, 5);
        sViewsWithIds.put(R.id.headerTheme, 6);
        sViewsWithIds.put(R.id.mediaView, 7);
        sViewsWithIds.put(R.id.viewPagerBg, 8);
        sViewsWithIds.put(R.id.viewPager, 9);
        sViewsWithIds.put(R.id.tabLayout, 10);
        sViewsWithIds.put(R.id.winningWidgetView, 11);
        sViewsWithIds.put(R.id.networkError, 12);
        sViewsWithIds.put(R.id.serverError, 13);
    }

    public BootDialogNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The lookup tables must be built before this call, which the static initializers ensure.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    /**
     * Marks this binding and the included bindings dirty and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-invalidate bit. The includes are then invalidated one by one so
            // that they rebind as well, not just this parent.
            mDirtyFlags = 0x8L;
        }
        this.assetDownloadErrorView.invalidateAll();
        this.assetDownloadProgressView.invalidateAll();
        this.bootSectionLoadingView.invalidateAll();
        requestRebind();
    }

    /**
     * @return True if this binding or one of the included bindings has a rebind pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags. The first include with a pending bind ends the
        // search with true.
        if (this.assetDownloadErrorView.hasPendingBindings()) {
            return true;
        }
        if (this.assetDownloadProgressView.hasPendingBindings()) {
            return true;
        }
        if (this.bootSectionLoadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a change of an included binding to the handler that marks it dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object field, int fieldId) {
        // The local field ids 0 to 2 match the three includes in the order the casts show. Any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onBootSectionLoadingChanged((com.velvonix.tictokgame.databinding.BootLoadingStateBinding) field, fieldId);
            case 1 :
                return onAssetProgressViewChanged((com.velvonix.tictokgame.databinding.GcdAssetDownloadProgressViewBinding) field, fieldId);
            case 2 :
                return onAssetErrorViewChanged((com.velvonix.tictokgame.databinding.GcdAssetDownloadErrorViewBinding) field, fieldId);
        }
        return false;
    }

    public final boolean onBootSectionLoadingChanged(com.velvonix.tictokgame.databinding.BootLoadingStateBinding bootSectionLoadingView, int fieldId) {
        // Only field id 0 marks the loading bit 0x1; any other field id leaves the flags alone and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAssetProgressViewChanged(com.velvonix.tictokgame.databinding.GcdAssetDownloadProgressViewBinding assetDownloadProgressView, int fieldId) {
        // Same rule for the progress include, which uses bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAssetErrorViewChanged(com.velvonix.tictokgame.databinding.GcdAssetDownloadErrorViewBinding assetDownloadErrorView, int fieldId) {
        // Same rule for the error include, which uses bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the bindings of the included layouts and of inflated stubs.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, because the steps below do not depend on
            // which bit was set.
            mDirtyFlags = 0;
        }
        // Each include is bound every time, whatever the flags were.
        executeBindingsOn(this.assetDownloadErrorView);
        executeBindingsOn(this.assetDownloadProgressView);
        executeBindingsOn(this.bootSectionLoadingView);
        // Stubs run only once inflated; a null binding is skipped.
        if (this.networkError.getBinding() != null) {
            androidx.databinding.ViewDataBinding.executeBindingsOn(this.networkError.getBinding());
        }
        if (this.serverError.getBinding() != null) {
            androidx.databinding.ViewDataBinding.executeBindingsOn(this.serverError.getBinding());
        }
    }

    /**
     * This layout declares no variables; every id is reported as set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }


    public BootDialogNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Passes 3 so the base class reserves one observed slot per include, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[1]
            , (com.velvonix.tictokgame.databinding.GcdAssetDownloadErrorViewBinding) bindings[2]
            , (com.velvonix.tictokgame.databinding.GcdAssetDownloadProgressViewBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.velvonix.tictokgame.databinding.BootLoadingStateBinding) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.velvonix.tictokgame.ui.baazi.gameConfig.GameConfigDialogHeaderView) bindings[5]
            , (com.velvonix.tictokgame.ui.baazi.gameConfig.BootMediaCompoundView) bindings[7]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[12])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[13])
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            , (android.view.View) bindings[8]
            , (com.velvonix.tictokgame.ui.baazi.gameConfig.GameConfigDialogWinningsWidget) bindings[11]
            );
        // Clears the lookup tags on the two container views, which are found by tag rather than by
        // id.
        this.assetDownloadContainer.setTag(null);
        // Makes this binding the container of each include, so their rebind requests pass through
        // this binding.
        setContainedBinding(this.assetDownloadErrorView);
        setContainedBinding(this.assetDownloadProgressView);
        this.contentContainer.setTag(null);
        setContainedBinding(this.bootSectionLoadingView);
        // Links each stub so that its inflated layout's binding can be reached through getBinding.
        this.networkError.setContainingBinding(this);
        this.serverError.setContainingBinding(this);
        setRootTag(root);
        // Runs last, after every field is set, because it touches the three includes.
        invalidateAll();
    }
}
