/*
 * Shows a list of SpinnerTask rows, each with a Glide-loaded image, title, subtitle and action
 * button, separated by an "or" divider. setTasks swaps in the list and redraws every row, and each
 * ViewHolder reads its task from that list by position and passes button taps to the listener.
 */
package com.velvonix.tictokgame.spinner

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.velvonix.tictokgame.GlideApp
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.databinding.ItemSpinnerTaskBinding
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.uitoolkit.utils.TextWeight
import com.cydeno.uitoolkit.utils.setSairaFont
import com.zoplay.entertainment.R

class SpinnerTaskAdapter(val listener: ISpinnerTaskClickListener) :
    RecyclerView.Adapter<SpinnerTaskAdapter.ViewHolder>() {
    private var tasks = arrayListOf<SpinnerTask>()
    override fun getItemCount(): Int = tasks.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemSpinnerTaskBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )

    /**
     * A null list is ignored and the previous rows stay. Otherwise the given list itself is kept,
     * not copied, and every row is rebound.
     */
    fun setTasks(tasks: ArrayList<SpinnerTask>?) {
        if (tasks != null) {
            this.tasks = tasks
            notifyDataSetChanged()
        }
    }

    inner class ViewHolder(private val binding: ItemSpinnerTaskBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val model = tasks[position]
            GlideApp.with(binding.root)
                .load(model.icon).placeholder(R.drawable.ic_loading_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(binding.image)
            binding.title.text = model.title
            binding.title.setSairaFont(TextWeight.MEDIUM)
            binding.subTitle.text = model.subTitle
            binding.subTitle.setSairaFont(TextWeight.REGULAR)
            binding.actionBtn.text = model.cta?.buttonText
            // Taps are passed on only when the task has a non-empty deep link. Holders are reused,
            // so the else branch clears any listener left from an earlier row.
            if (!model.cta?.deepLink.isNullOrEmpty()) {
                binding.actionBtn.setCydenoClickListener {
                    listener.onTaskClicked(model)

                }
            } else {
                binding.actionBtn.setOnClickListener(null)
            }

            binding.orView.orText.text = getStringFromHelper(R.string.or)
            binding.orView.orText.setSairaFont(TextWeight.BOLD, true)
            // The divider is hidden under the last row only. With 3 tasks, position 2 gives 3 == 2
            // + 1 and is hidden, and the else branch shows it again on reused holders.
            if (tasks.size == position + 1) {
                binding.orView.root.setGone()
            } else {
                binding.orView.root.setVisible()
            }

        }

    }
}
