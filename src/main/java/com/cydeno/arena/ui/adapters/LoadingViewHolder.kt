/*
 * Holds a row view that binds no data; LeaderboardAdapter uses it for its trailing loading row.
 */
package com.cydeno.arena.ui.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
