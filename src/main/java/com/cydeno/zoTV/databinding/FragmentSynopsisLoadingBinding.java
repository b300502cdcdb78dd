/*
 * Declares the typed references for a loading layout: a ShimmerFrameLayout, three LinearLayout
 * rows and fifteen plain View rectangles. The constructor stores each given view in a final field,
 * and no data variables are declared. FragmentSearchBindingImpl and FragmentSynopsisBindingImpl
 * each hold an instance of it as an included binding and rebind it on every one of their own
 * passes.
 */
package com.cydeno.zoTV.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.customDrawables.shimmer.ShimmerFrameLayout;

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
    public final View rect1;
    @NonNull
    public final View rect10;
    @NonNull
    public final View rect11;
    @NonNull
    public final View rect12;
    @NonNull
    public final View rect13;
    @NonNull
    public final View rect14;
    @NonNull
    public final View rect15;
    @NonNull
    public final View rect2;
    @NonNull
    public final View rect3;
    @NonNull
    public final View rect4;
    @NonNull
    public final View rect5;
    @NonNull
    public final View rect6;
    @NonNull
    public final View rect7;
    @NonNull
    public final View rect8;
    @NonNull
    public final View rect9;
    /**
     * The rect parameters follow text order, so rect10 to rect15 come right after rect1 and before
     * rect2. A caller that passes the views in number order would assign them to the wrong fields.
     */
    public FragmentSynopsisLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout loadingRow3, LinearLayout loadingRow4, LinearLayout loadingRow5, ShimmerFrameLayout loadingView, View rect1, View rect10, View rect11, View rect12, View rect13, View rect14, View rect15, View rect2, View rect3, View rect4, View rect5, View rect6, View rect7, View rect8, View rect9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingRow3 = loadingRow3;
        this.loadingRow4 = loadingRow4;
        this.loadingRow5 = loadingRow5;
        this.loadingView = loadingView;
        this.rect1 = rect1;
        this.rect10 = rect10;
        this.rect11 = rect11;
        this.rect12 = rect12;
        this.rect13 = rect13;
        this.rect14 = rect14;
        this.rect15 = rect15;
        this.rect2 = rect2;
        this.rect3 = rect3;
        this.rect4 = rect4;
        this.rect5 = rect5;
        this.rect6 = rect6;
        this.rect7 = rect7;
        this.rect8 = rect8;
        this.rect9 = rect9;
    }

}
