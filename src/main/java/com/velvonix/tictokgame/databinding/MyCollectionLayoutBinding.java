/*
 * Holds final references to the views of a collection summary layout: four count and label text
 * views, a background view behind the counts, a title text view and two guidelines. The abstract
 * class only stores what its constructor receives. MyCollectionLayoutBindingImpl finds these views
 * and sets their text and fonts.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class MyCollectionLayoutBinding extends ViewDataBinding {

    @NonNull
    public final CydenoTextView collectedCount;

    @NonNull
    public final CydenoTextView collectedText;

    @NonNull
    public final CydenoTextView uncollectedCount;

    @NonNull
    public final CydenoTextView leftText;

    /**
     * Filled from the slot that the subclass maps to the myCollection id, so the field name and
     * the layout id differ.
     */
    @NonNull
    public final View countsBackground;

    @NonNull
    public final CydenoTextView myCollectionText;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline myCollectionsGuideline;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline myCollectionsGuideline2;

    /**
     * countsBackground and the two guidelines are passed through unchanged. The text views are styled
     * by the subclass.
     */
    public MyCollectionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CydenoTextView collectedCount, CydenoTextView collectedText, CydenoTextView uncollectedCount,
            CydenoTextView leftText, View countsBackground, CydenoTextView myCollectionText, Guideline myCollectionsGuideline,
            Guideline myCollectionsGuideline2) {
        // Five parameters share one text view type and two share Guideline, so a swapped argument
        // still compiles and binds the wrong view.
        super(_bindingComponent, _root, _localFieldCount);
        this.collectedCount = collectedCount;
        this.collectedText = collectedText;
        this.uncollectedCount = uncollectedCount;
        this.leftText = leftText;
        this.countsBackground = countsBackground;
        this.myCollectionText = myCollectionText;
        this.myCollectionsGuideline = myCollectionsGuideline;
        this.myCollectionsGuideline2 = myCollectionsGuideline2;
    }
}
