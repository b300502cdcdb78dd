/*
 * Declares five views of the how-to-play screen as public final fields, each set once from
 * constructor arguments passed by the generated subclass: a large image, two titles and two lists.
 * No binding logic lives here.
 */
package com.cydeno.arena.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class FragmentArenaHowToPlayBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bigImage;
    @NonNull
    public final CydenoTextView faqTitle;
    @NonNull
    public final RecyclerView questions;
    @NonNull
    public final RecyclerView infoVideos;
    @NonNull
    public final CydenoTextView rulesTitle;
    /**
     * Arguments are matched by position. questions and infoVideos share a type, so swapping them
     * compiles but binds the wrong list.
     */
    public FragmentArenaHowToPlayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView bigImage
        , CydenoTextView faqTitle
        , RecyclerView questions
        , RecyclerView infoVideos
        , CydenoTextView rulesTitle
    ) {
        // The superclass runs first. Each final field below must be assigned exactly once, or the
        // class does not compile.
        super(_bindingComponent, _root, _localFieldCount);
        this.bigImage = bigImage;
        this.faqTitle = faqTitle;
        this.questions = questions;
        this.infoVideos = infoVideos;
        this.rulesTitle = rulesTitle;
    }
}
