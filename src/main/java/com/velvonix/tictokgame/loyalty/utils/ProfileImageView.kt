/*
 * Shows a circular profile picture inside a container whose background stroke acts as a ring
 * coloured by a loyalty theme. The constructor inflates the layout, reads an image URL, a ring
 * level and a user id from XML attributes, and passes them through the same public setters callers
 * use later. The ring colour comes from LoyaltyRepository's in-memory themes, or its default theme
 * when none match, and a click posts an OpenNewProfile event for the bound user.
 */
package com.velvonix.tictokgame.loyalty.utils

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.ImageView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.velvonix.tictokgame.GlideApp
import com.velvonix.tictokgame.core.setBaseClickListener
import com.velvonix.tictokgame.loyaltyprogram.R
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.OpenNewProfile
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.velvonix.tictokgame.core.R as CoreR

class ProfileImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): androidx.constraintlayout.widget.ConstraintLayout(context, attrs, defStyleAttr) {

    private var imageUrl: String = ""
    private var ringColorIndex: Int = 0
    private var userId: String = ""

    /**
     * Lazy, so the lookup runs on first use inside init, after inflate has added the children; an
     * eager lookup here would run before inflate.
     */
    private val profileMainContainerLazy = lazy { findProfileMainContainer() }
    private val profileMainContainer: androidx.constraintlayout.widget.ConstraintLayout by profileMainContainerLazy

    private fun findProfileMainContainer(): androidx.constraintlayout.widget.ConstraintLayout = findViewById(R.id.C0)

    /**
     * Found through the container, so it also needs the inflated layout.
     */
    private val imageViewLazy = lazy { findImageView() }

    private val imageView: ImageView by imageViewLazy

    init {
        inflate(context, R.layout.x, this)
        val attributes = context.obtainStyledAttributes(
            attrs,
            CoreR.styleable.Y,
            defStyleAttr,
            0
        )
        imageUrl = attributes.getString(CoreR.styleable.a0) ?: ""
        ringColorIndex = attributes.getInt(CoreR.styleable.Z, 0)
        userId = attributes.getString(CoreR.styleable.b0) ?: ""
        attributes.recycle()

        // An empty URL or user id makes its setter return at once, but ring level 0 is still
        // applied.
        setImageUrl(imageUrl)
        setRingColor(ringColorIndex)
        bindProfileClick(userId)

    }
    private fun findImageView(): ImageView = profileMainContainer.findViewById(R.id.M)

    fun bindProfileClick(userId: String? = null, userImage: String? = null) {
        // With a null or empty id this call sets no click listener.
        if (userId.isNullOrEmpty()) return
        setBaseClickListener {
            EventX.post(OpenNewProfile(this.context, userId, false))
        }
    }

    fun setImageUrl(url: String?) {
        if (url.isNullOrEmpty()) return

        GlideApp.with(context)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(CoreR.drawable.V0)
            .dontAnimate()
            .circleCrop()
            .into(imageView)
    }

    /**
     * A null id takes the default theme directly; otherwise, before any fetch or for an unknown
     * level such as 3, getThemeOrDefault also returns the default theme.
     */
    fun setRingColor(id: Int?) {
        val strokeColor = (id?.let {
            LoyaltyRepository.getThemeOrDefault(it)
        } ?: LoyaltyRepository.createDefaultTheme()).profileThemeData.ringColor

        // mutate() keeps this stroke change from reaching other views that share the same drawable
        // state.
        val backgroundDrawable = profileMainContainer.background.mutate() as GradientDrawable

        val strokeWidth = context.resources.getDimensionPixelOffset((CoreR.dimen.G1))

        backgroundDrawable.setStroke(strokeWidth, strokeColor.parseColorOrDefault())
        profileMainContainer.background = backgroundDrawable

        invalidate()
    }
}
