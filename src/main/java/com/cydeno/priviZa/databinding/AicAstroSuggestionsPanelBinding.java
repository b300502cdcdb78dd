/*
 * Holds typed references for the suggestions panel: a linear container, a scroll view, a list and
 * six nested subtab item bindings. The nested fields are whole bindings rather than views, so a
 * subtab's label is reached as, for example, subtabOne.subtabLabel. The concrete subclass maps the
 * layout, passes each piece to the constructor and keeps the nested bindings in step with this
 * one.
 */
package com.cydeno.priviZa.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AicAstroSuggestionsPanelBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout panelRoot;

    @NonNull
    public final ScrollView subtabScrollView;

    @NonNull
    public final RecyclerView suggestionList;

    @NonNull
    public final AicAstroSuggestionsItemSubtabBinding subtabFive;

    @NonNull
    public final AicAstroSuggestionsItemSubtabBinding subtabFour;

    @NonNull
    public final AicAstroSuggestionsItemSubtabBinding subtabOne;

    @NonNull
    public final AicAstroSuggestionsItemSubtabBinding subtabSix;

    @NonNull
    public final AicAstroSuggestionsItemSubtabBinding subtabThree;

    @NonNull
    public final AicAstroSuggestionsItemSubtabBinding subtabTwo;

    /**
     * The six subtab arguments are stored in order, first to subtabOne through sixth to subtabSix.
     * The subclass passes included slots 2 to 7 in that order, so the argument order decides which
     * included item each field names.
     */
    public AicAstroSuggestionsPanelBinding(Object obj, View view, int i, LinearLayout linearLayout, RecyclerView recyclerView, ScrollView scrollView, AicAstroSuggestionsItemSubtabBinding aicAstroSuggestionsItemSubtabBinding, AicAstroSuggestionsItemSubtabBinding aicAstroSuggestionsItemSubtabBinding2, AicAstroSuggestionsItemSubtabBinding aicAstroSuggestionsItemSubtabBinding3, AicAstroSuggestionsItemSubtabBinding aicAstroSuggestionsItemSubtabBinding4, AicAstroSuggestionsItemSubtabBinding aicAstroSuggestionsItemSubtabBinding5, AicAstroSuggestionsItemSubtabBinding aicAstroSuggestionsItemSubtabBinding6) {
        super(obj, view, i);
        this.panelRoot = linearLayout;
        this.suggestionList = recyclerView;
        this.subtabScrollView = scrollView;
        this.subtabOne = aicAstroSuggestionsItemSubtabBinding;
        this.subtabTwo = aicAstroSuggestionsItemSubtabBinding2;
        this.subtabThree = aicAstroSuggestionsItemSubtabBinding3;
        this.subtabFour = aicAstroSuggestionsItemSubtabBinding4;
        this.subtabFive = aicAstroSuggestionsItemSubtabBinding5;
        this.subtabSix = aicAstroSuggestionsItemSubtabBinding6;
    }
}
