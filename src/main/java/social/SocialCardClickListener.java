/*
 * Turns a click on a social card into a Kotlin one-argument function. The constructor captures the
 * view holder and the card's data, and each invoke call picks one of the holder's two button
 * bindings and passes it, with those captured values, to onCtaButtonClick.
 */
package social;

import android.view.View;

import com.cydeno.gallaDor.data.InteractionData;
import com.cydeno.gallador.databinding.SocialCardButtonBinding;
import com.cydeno.gallaDor.ui.inbox.viewholders.SocialCardViewHolder;

import kotlin.jvm.functions.Function1;

public final class SocialCardClickListener implements Function1 {
    public final InteractionData interactionData;
    public final SocialCardViewHolder holder;
    /**
     * Boxed, so it may be null; it is passed through unchanged.
     */
    public final Integer position;
    public final String title;
    public final String subtitle;
    public final String actionType;
    /**
     * Only stores references and checks nothing, so a null holder fails only when invoke calls
     * getItemBinding.
     */
    public SocialCardClickListener(SocialCardViewHolder holder, InteractionData interactionData, Integer position,
                            String title, String subtitle, String actionType){
        this.holder = holder;
        this.interactionData = interactionData;
        this.position = position;
        this.title = title;
        this.subtitle = subtitle;
        this.actionType = actionType;
    }
    /**
     * Forwards the button whose root is the clicked view. A non-View argument fails the cast with
     * ClassCastException; any other view, null included, forwards the first button.
     */
    @Override
    public final Object invoke(Object view) {
        View clicked = (View) view;
        SocialCardButtonBinding button = clicked != null && clicked == holder.getItemBinding().button2.getRoot()
                ? holder.getItemBinding().button2 : holder.getItemBinding().button1;
        holder.onCtaButtonClick(button, interactionData,
                position, title, subtitle, actionType);
        // Returns Unit because Function1 must yield a value; the click has no result of its own.
        return kotlin.Unit.INSTANCE;
    }
}
