/*
 * Extends PagedListAdapter so that, while networkState is LOADING or ERROR, one extra status row
 * follows the paged items. Subclasses supply view types, holder creation and binding for data
 * rows, and this class sends view type 0 and the trailing position to LoadingViewHolder. A retry
 * click in that row goes through notifyRetryClicked to whatever clickListener is set at that
 * moment. Data view types must not be 0, since onCreateViewHolder turns that value into a status
 * row.
 */
package com.velvonix.tictokgame.pagingUtils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.setBaseClickListener

abstract class BasePagedListAdapter<T: Any> protected constructor(
    diffCallback: DiffUtil.ItemCallback<T>
) : PagedListAdapter<T, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Status row holder; retryCallback is wired once at construction, so rebinding only toggles
     * visibility and text.
     */
    class LoadingViewHolder(view: View, private val retryCallback: () -> Unit) : RecyclerView.ViewHolder(view) {

        private val progressBar = view.findViewById<ProgressBar>(R.id.E4)
        private val retry = view.findViewById<Button>(R.id.S4).apply {
            setBaseClickListener { retryCallback() }
        }
        private val errorMsg = view.findViewById<TextView>(R.id.I0)

        fun bindState(networkState: PagingNetworkState?) {
            progressBar.isVisible = networkState == PagingNetworkState.LOADING
            retry.isVisible = networkState is PagingNetworkState.ERROR
            // The message view shows only for an ERROR carrying a non-empty message, so
            // ERROR(null) shows the retry button alone.
            errorMsg.isVisible = networkState is PagingNetworkState.ERROR && !(networkState as PagingNetworkState.ERROR).message.isNullOrEmpty()
            if (networkState is PagingNetworkState.ERROR) {
                errorMsg.text = networkState.message
            }
        }
    }

    var networkState: PagingNetworkState? = null

    protected abstract fun getDataItemViewType(position: Int): Int

    protected abstract fun bindDataViewHolder(holder: RecyclerView.ViewHolder, position: Int)

    protected abstract fun createDataViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Branches on the holder's class rather than the position, so the status row is bound from
        // the current networkState.
        if (holder is LoadingViewHolder) {
            holder.bindState(networkState)
        } else {
            bindDataViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == LOADING_VIEW_TYPE) {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.C1, parent, false)
            // Here this is the adapter, so the click reaches its clickListener as set when
            // clicked.
            LoadingViewHolder(view) { notifyRetryClicked(this) }
        } else {
            createDataViewHolder(parent, viewType)
        }
    }

    /**
     * True only for LOADING and ERROR; null and LOADED add no row.
     */
    private fun hasNetworkStateRow() = networkState != null && networkState != PagingNetworkState.LOADED

    /**
     * For example, 20 loaded items with an ERROR state give a count of 21.
     */
    override fun getItemCount() = super.getItemCount() + if (hasNetworkStateRow()) 1 else 0

    /**
     * The status row is always last: with a count of 21, position 20 gets type 0 and positions 0
     * to 19 go to getDataItemViewType.
     */
    override fun getItemViewType(position: Int) = if (hasNetworkStateRow() && position == itemCount - 1)
        LOADING_VIEW_TYPE
    else
        getDataItemViewType(position)

    interface PagingNetworkStateClickListener {
       fun onClick()
    }

    var clickListener: PagingNetworkStateClickListener? = null

    companion object {

        fun notifyRetryClicked(adapter: BasePagedListAdapter<*>) {
            adapter.clickListener?.onClick()
        }

        private const val LOADING_VIEW_TYPE = 0
    }
}
