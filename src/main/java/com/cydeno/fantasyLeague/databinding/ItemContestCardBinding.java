/*
 * Holds a single view, a ContestCard, which the constructor stores after ViewDataBinding takes the
 * component, root and local field count. It is built from R.layout.item_contest_card with no
 * parent and without attaching. The one-argument inflate uses the default DataBindingComponent.
 * The deprecated form takes a component explicitly and calls inflateInternal. In both cases no
 * container sets the card's layout params.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.fantasyLeague.R;
import com.cydeno.fantasyleague.common.cards.contest.ContestCard;

public abstract class ItemContestCardBinding extends ViewDataBinding {
    @NonNull
    public final ContestCard contestCard;

    public ItemContestCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ContestCard contestCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contestCard = contestCard;
    }
    /**
     * The returned root is never attached here, so the caller must add it to a container.
     */
    @NonNull
    public static ItemContestCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemContestCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        return ViewDataBinding.<ItemContestCardBinding>inflateInternal(inflater, R.layout.item_contest_card, null, false, component);
    }
}
