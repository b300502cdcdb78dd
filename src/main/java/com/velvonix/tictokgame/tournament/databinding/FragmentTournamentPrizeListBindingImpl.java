/*
 * Binds the prize-list screen's views to a FragmentPrizeListViewModel: the prizeListData LiveData
 * feeds subtitleText, footerText, thirdPrizeText, firstPrizeText and the RecyclerView, and the
 * loading LiveData shows or hides progressBar. Pending work is kept as bits in mDirtyFlags, set by
 * setViewModel, by the two onChange handlers when a LiveData changes, or by invalidateAll. Each of
 * these calls requestRebind so that executeBindings runs later. executeBindings takes and clears
 * the bits under the lock, rereads only the groups whose bits are set and writes them to the
 * views. The fixed string resources on titleText and emptyText are applied only after a full
 * invalidation, which the constructor triggers once.
 */
package com.velvonix.tictokgame.tournament.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.tournament.BR;
import com.velvonix.tictokgame.tournament.R;
import com.velvonix.tictokgame.tournament.ui.prizeList.FragmentPrizeListViewModel;

public class FragmentTournamentPrizeListBindingImpl extends FragmentTournamentPrizeListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by their ID and placed in slots 9 to 14.
        // Slots 1 to 8 are the tagged views that carry expressions, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.i, 9);
        sViewsWithIds.put(R.id.k, 10);
        sViewsWithIds.put(R.id.S, 11);
        sViewsWithIds.put(R.id.d1, 12);
        sViewsWithIds.put(R.id.S0, 13);
        sViewsWithIds.put(R.id.H0, 14);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public FragmentTournamentPrizeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots, numbered 0 to 14: the root plus the 14 views passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentTournamentPrizeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData observation slots: 0 for prizeListData and 1 for
        // loading. These match the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[10]
            , (com.velvonix.tictokgame.BackButton) bindings[11]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (android.widget.ProgressBar) bindings[7]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.view.View) bindings[14]
            , (android.widget.SeekBar) bindings[13]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[12]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and the eight expression views drop the tags that mapBindings used to find
        // them. Views found by ID keep their tags.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.progressBar.setTag(null);
        this.subtitleText.setTag(null);
        this.emptyText.setTag(null);
        this.footerText.setTag(null);
        this.recyclerView.setTag(null);
        this.thirdPrizeText.setTag(null);
        this.firstPrizeText.setTag(null);
        setRootTag(root);
        // Sets bit 0x8, which lies in every mask that executeBindings tests, so the first pass
        // fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This replaces the flags instead of ORing them in. Nothing pending is lost, because
            // 0x8 falls inside 0xd, 0xe and 0xf, so every group is reread.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is waiting for executeBindings.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other ID returns false and stores nothing. An object under BR.viewModel that is not
        // a FragmentPrizeListViewModel throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((FragmentPrizeListViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FragmentPrizeListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new view model rereads both LiveData fields and
            // moves the observers to its objects. It does not set 0x8, so the fixed strings are
            // not reapplied.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. Unknown slots
        // return false and mark nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelResponse((androidx.lifecycle.MutableLiveData<com.velvonix.tictokgame.tournament.model.PrizeListNewResponse>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelResponse(androidx.lifecycle.MutableLiveData<com.velvonix.tictokgame.tournament.model.PrizeListNewResponse> ViewModelResponse, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1. Returning true tells the library to
        // schedule a rebind; any other fieldId returns false and nothing is rebound.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Example: loading emits false, so dirty becomes 0x2. In executeBindings 0x2 & 0xd
                // = 0, so prize data is skipped, while 0x2 & 0xe = 0x2 hides the bar.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step. A change that arrives while the
            // views are being written sets fresh bits and causes another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelResponseTitle = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        java.lang.String viewModelResponsePrizePool = null;
        int titleTextAndroidStringValuePrizeListPlusAndroidStringValuePrizeListTitleHAndroidStringValuePrizeListTitlePtAnd2 = 0;
        java.lang.String viewModelResponseTitleId = null;
        java.util.ArrayList<com.velvonix.tictokgame.tournament.model.PrizeListNew> viewModelResponsePrizeList = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.String viewModelResponseRankTitle = null;
        androidx.lifecycle.LiveData<com.velvonix.tictokgame.tournament.model.PrizeListNewResponse> viewModelResponse = null;
        int viewModelResponseTitlePtAndroidStringValuePrizeListLifetimePtAndroidStringValuePrizeListTitleId = 0;
        com.velvonix.tictokgame.tournament.ui.prizeList.FragmentPrizeListViewModel viewModel = this.mViewModel;
        com.velvonix.tictokgame.tournament.model.PrizeListNewResponse viewModelResponseGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd combines prizeListData (0x1), viewModel (0x4) and full invalidation (0x8).
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.prizeListData
                            viewModelResponse = viewModel.getPrizeListData();
                        }
                        // This runs even with a null value, so with no view model the observer in
                        // slot 0 is dropped and the views below receive nulls.
                        updateLiveDataRegistration(0, viewModelResponse);


                        if (viewModelResponse != null) {
                            // read viewModel.prizeListData.getValue()
                            viewModelResponseGetValue = viewModelResponse.getValue();
                        }


                        // If the LiveData holds no value yet, all five locals stay null. The texts
                        // are then cleared and bindPrizeList gets a null list.
                        if (viewModelResponseGetValue != null) {
                            // read viewModel.prizeListData.getValue().prizePool
                            viewModelResponsePrizePool = viewModelResponseGetValue.getPrizePool();
                            // read viewModel.prizeListData.getValue().prizeList
                            viewModelResponsePrizeList = viewModelResponseGetValue.getPrizeList();
                            // read viewModel.prizeListData.getValue().prizeTitle
                            viewModelResponseTitle = viewModelResponseGetValue.getPrizeTitle();
                            // read viewModel.prizeListData.getValue().title
                            viewModelResponseTitleId = viewModelResponseGetValue.getTitle();
                            // read viewModel.prizeListData.getValue().rankTitle
                            viewModelResponseRankTitle = viewModelResponseGetValue.getRankTitle();
                        }
                }
                // 0xe combines loading (0x2), viewModel (0x4) and full invalidation (0x8).
                if ((dirtyFlags & 0xeL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.getLoading();
                        }
                        // Same pattern as slot 0: a null LiveData removes the observer in slot 1.
                        updateLiveDataRegistration(1, viewModelLoading);


                        if (viewModelLoading != null) {
                            // read viewModel.loading.getValue()
                            viewModelLoadingGetValue = viewModelLoading.getValue();
                        }

                        // safeUnbox turns a null Boolean into false, so a missing view model or an
                        // unset loading value gives GONE.
                        boolean viewModelLoadingBoolean = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                        if ((dirtyFlags & 0xeL) != 0) {
                            if (viewModelLoadingBoolean) {
                                dirtyFlags |= 0x20L;
                            }
                            else {
                                dirtyFlags |= 0x10L;
                            }
                        }

                        // read viewModel.loading.getValue() ? View.VISIBLE : View.GONE
                        viewModelLoadingViewVISIBLEViewGONE = viewModelLoadingBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // These are fixed resource IDs, so they are computed and applied only when 0x8 is
                // set, not when the view model or its data changes.
                titleTextAndroidStringValuePrizeListPlusAndroidStringValuePrizeListTitleHAndroidStringValuePrizeListTitlePtAnd2 = R.string.x;
                viewModelResponseTitlePtAndroidStringValuePrizeListLifetimePtAndroidStringValuePrizeListTitleId = R.string.y;
        }
        if ((dirtyFlags & 0x8L) != 0) {

            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.titleText, titleTextAndroidStringValuePrizeListPlusAndroidStringValuePrizeListTitleHAndroidStringValuePrizeListTitlePtAnd2);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.emptyText, viewModelResponseTitlePtAndroidStringValuePrizeListLifetimePtAndroidStringValuePrizeListTitleId);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The value is computed only in the 0xe branch above, and this write uses that same
            // mask, so it always reads a fresh value.
            this.progressBar.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.subtitleText.setText(viewModelResponseTitle);
            this.footerText.setText(viewModelResponseRankTitle);
            // bindPrizeList receives the list as it stands, which may be null.
            com.velvonix.tictokgame.tournament.ui.prizeList.PrizeListFragmentKt.bindPrizeList(this.recyclerView, viewModelResponsePrizeList);
            this.thirdPrizeText.setText(viewModelResponseTitleId);
            // TextViewBindingAdapter.setText skips the write when the new text has the same
            // contents as the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstPrizeText, viewModelResponsePrizePool);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.prizeListData
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.loading.getValue() is false
        flag 5 (0x20L): viewModel.loading.getValue() is true
    flag mapping end*/
}
