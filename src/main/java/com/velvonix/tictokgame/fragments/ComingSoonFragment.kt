package com.velvonix.tictokgame.fragments

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.velvonix.tictokgame.core.BaseFragment
import com.zoplay.entertainment.R

/**
 * The page shown for a home tab or container tag whose feature is not available: a centred
 * "coming soon" text.
 */
class ComingSoonFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = TextView(inflater.context).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        gravity = Gravity.CENTER
        textSize = 18f
        setText(R.string.coming_soon)
    }
}
