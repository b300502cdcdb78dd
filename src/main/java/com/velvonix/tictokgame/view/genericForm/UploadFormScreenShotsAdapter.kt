/*
 * RecyclerView adapter for form screenshots that keeps a trailing empty FormItemImage, drawn as an
 * add tile, after the real images. addImage inserts before that entry, setMediaList rebuilds the
 * list and appends it again, and getSelectedImages returns a copy with the last entry dropped.
 * Tapping a non-image tile asks the listener to add an image; the delete icon removes an image
 * item and tells the listener.
 */
package com.velvonix.tictokgame.view.genericForm

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.databinding.LayoutFormScreenshotsViewBinding
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.model.FormItemImage
import com.velvonix.tictokgame.utils.CurvedOutlineProvider
import com.velvonix.tictokgame.utils.loadImageUri
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible

class UploadFormScreenShotsAdapter(private val itemClickListener: ItemClickListener) :
    RecyclerView.Adapter<UploadFormScreenShotsAdapter.UploadFormScreenShotsViewHolder>() {

    /**
     * Starts with a single empty entry so the list shows an add tile before any image exists.
     */
    private val images: ArrayList<FormItemImage> = ArrayList<FormItemImage>().apply {
        add(FormItemImage())
    }

    interface ItemClickListener {
        fun onAddImageClick()
        fun onImageRemoved()
    }
    /**
     * Example: [a, placeholder] has size 2, so the new image goes in at index 1, giving [a, new,
     * placeholder], and index 3 - 2 = 1 is notified.
     */
    fun addImage(imageData: FormItemImage) {
        images.add(images.size - 1, imageData)
        notifyItemInserted(images.size - 2)
    }

    /**
     * Drops the last entry on the assumption that it is the trailing placeholder.
     */
    fun getSelectedImages(): ArrayList<FormItemImage> = ArrayList<FormItemImage>().apply {
        this.addAll(images)
        this.removeAt(this.size - 1)
    }

    /**
     * The whole list is replaced, so a full data-set change is notified rather than item-level
     * changes.
     */
    fun setMediaList(mediaList: ArrayList<FormItemImage>) {
        images.clear()
        images.addAll(mediaList)
        images.add(FormItemImage())
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: UploadFormScreenShotsViewHolder, position: Int) {
        holder.bind(images[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UploadFormScreenShotsViewHolder {
        val binding = DataBindingUtil.inflate<LayoutFormScreenshotsViewBinding>(
            LayoutInflater.from(parent.context),
            R.layout.layout_form_screenshots_view,
            parent,
            false
        )
        val viewHolder = UploadFormScreenShotsViewHolder(binding)
        // Listeners are set once per holder and read adapterPosition at click time, so they follow
        // the item the recycled holder currently shows.
        binding.root.setCydenoClickListener {
            if (!images[viewHolder.adapterPosition].isImage)
                itemClickListener.onAddImageClick()
        }

        binding.deleteIcon.setCydenoClickListener {
            val position = viewHolder.adapterPosition
            // NO_POSITION is returned for a holder whose item was already removed, which would
            // otherwise index out of range.
            if (position != RecyclerView.NO_POSITION && images[position].isImage) {
                images.removeAt(viewHolder.adapterPosition)
                notifyItemRemoved(viewHolder.adapterPosition)
                itemClickListener.onImageRemoved()
            }
        }

        return viewHolder
    }

    override fun getItemCount(): Int = images.size

    class UploadFormScreenShotsViewHolder(private val binding: LayoutFormScreenshotsViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Image items show their picture clipped to a 16-radius curved outline; other items show
         * the no-image group with a different background.
         */
        fun bind(imageData: FormItemImage) {
            if (imageData.isImage) {
                binding.imageGroup.setVisible()
                binding.noImageGroup.setGone()
                binding.screenshotIcon.loadImageUri(Uri.parse(imageData.imageUriStringValue))
                binding.root.setBackgroundResource(R.drawable.b)
                binding.root.clipToOutline = true
                binding.root.outlineProvider = CurvedOutlineProvider(radius = 16f)
            } else {
                binding.imageGroup.setGone()
                binding.noImageGroup.setVisible()
                binding.root.setBackgroundResource(R.drawable.e)
            }
        }
    }
}
