package com.cydeno.zoTV.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.customDrawables.shimmer.ShimmerFrameLayout;

/**
 * Views of the shimmer placeholder layout, included as a child by the search and synopsis
 * bindings. It holds views only.
 */
public abstract class FragmentSynopsisLoadingBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout loadingRow3;
    @NonNull
    public final LinearLayout loadingRow4;
    @NonNull
    public final LinearLayout loadingRow5;
    @NonNull
    public final ShimmerFrameLayout loadingView;
    @NonNull
    public final View loadingRect1;
    @NonNull
    public final View loadingRect10;
    @NonNull
    public final View loadingRect11;
    @NonNull
    public final View loadingRect12;
    @NonNull
    public final View loadingRect13;
    @NonNull
    public final View loadingRect14;
    @NonNull
    public final View loadingRect15;
    @NonNull
    public final View loadingRect2;
    @NonNull
    public final View loadingRect3;
    @NonNull
    public final View loadingRect4;
    @NonNull
    public final View loadingRect5;
    @NonNull
    public final View loadingRect6;
    @NonNull
    public final View loadingRect7;
    @NonNull
    public final View loadingRect8;
    @NonNull
    public final View loadingRect9;
    /**
     * The rect parameters come in text order, not numeric order: rect1, rect10..rect15, then
     * rect2..rect9. All are typed View, so passing them out of order compiles and binds the wrong
     * views.
     */
    public FragmentSynopsisLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout loadingRow3, LinearLayout loadingRow4, LinearLayout loadingRow5, ShimmerFrameLayout loadingView, View rect1, View rect10, View rect11, View rect12, View rect13, View rect14, View rect15, View rect2, View rect3, View rect4, View rect5, View rect6, View rect7, View rect8, View rect9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingRow3 = loadingRow3;
        this.loadingRow4 = loadingRow4;
        this.loadingRow5 = loadingRow5;
        this.loadingView = loadingView;
        this.loadingRect1 = rect1;
        this.loadingRect10 = rect10;
        this.loadingRect11 = rect11;
        this.loadingRect12 = rect12;
        this.loadingRect13 = rect13;
        this.loadingRect14 = rect14;
        this.loadingRect15 = rect15;
        this.loadingRect2 = rect2;
        this.loadingRect3 = rect3;
        this.loadingRect4 = rect4;
        this.loadingRect5 = rect5;
        this.loadingRect6 = rect6;
        this.loadingRect7 = rect7;
        this.loadingRect8 = rect8;
        this.loadingRect9 = rect9;
    }

}
