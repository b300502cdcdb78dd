package com.velvonix.tictokgame.ui.baazi.gameConfig.results

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.zoplay.entertainment.R

class BaaziBootResultsAdapter(
    private val interfaceClick: BaaziBootResultsAdapterInterface
): RecyclerView.Adapter<BaaziBootResultsAdapter.bindResultItems>() {

    var resultsList =  mutableListOf<String>()

    /**
     * The past results the fragment shows. The list is the view model's own, so rows it appends
     * are announced with notifyItemRangeInserted; while it is set, rows come from it.
     */
    private var results: List<Result>? = null

    /** Set once a full list has been taken in; the fragment clears it after each new list. */
    var updateList = false

    /** Whether the footer loader row is shown after the last result. */
    private var isLoadingMore = false

    private val rowCount: Int get() = results?.size ?: resultsList.size

    fun setItems(items: List<Result>) {
        results = items
        isLoadingMore = false
        updateList = true
        notifyDataSetChanged()
    }

    /** Shows or removes the footer loader that stands for the next page while it loads. */
    fun showLoading(show: Boolean) {
        if (show == isLoadingMore) return
        isLoadingMore = show
        if (show) notifyItemInserted(rowCount) else notifyItemRemoved(rowCount)
    }

    fun hideLoading() = showLoading(false)

    override fun getItemViewType(position: Int): Int =
        if (isLoadingMore && position == rowCount) VIEW_TYPE_LOADER else VIEW_TYPE_RESULT

    class bindResultItems(view: View): RecyclerView.ViewHolder(view){
        // The footer loader row has neither view.
        val resultText: TextView? = view.findViewById(R.id.baazi_result_data_text)
        val listCardView: CardView? = view.findViewById(R.id.cv)
        fun bindItems(result:String?){
            //set the result data to the text view
            resultText?.text = result.toString()
        }
    }

    /**
     * Appends to a copy and swaps it in, so a reference to the old list is left unchanged; the new
     * item sits at size - 1.
     */
    fun updateList(item:String){
        val currentList = resultsList.toMutableList()

        currentList.add(item)

        resultsList = currentList.toMutableList()

        notifyItemInserted(resultsList.size - 1)
    }

    fun updateListPaginated(currentList: MutableList<String>){
        val positionStart = resultsList.size+1
        val itemCount = currentList.size

        notifyItemRangeInserted(positionStart,itemCount)
    }

    fun clearList(){
        // Read before clearing, since afterwards size is 0 and no removal would be reported.
        val itemCount = resultsList.size
        resultsList.clear()
        notifyItemRangeRemoved(0,itemCount)
    }

    fun initList(results: MutableList<String>){
        // Copies the caller's list, so its later edits never reach the adapter unnotified.
        resultsList = results.toMutableList()
        notifyItemRangeInserted(0,resultsList.size)
    }


    // Inflate the item layout into a view holder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): bindResultItems {
        if (viewType == VIEW_TYPE_LOADER) {
            return bindResultItems(LayoutInflater.from(parent.context).inflate(R.layout.item_baazi_result_loader, parent, false))
        }
        return bindResultItems(LayoutInflater.from(parent.context).inflate(R.layout.item_baazi_result,parent,false))
    }

     //Bind the result to the data in text view
    override fun onBindViewHolder(holder: bindResultItems, position: Int) {
        if (getItemViewType(position) == VIEW_TYPE_LOADER) return
        val result = results?.get(position)?.challengeId ?: resultsList[position]
        holder.bindItems(result)

        // Captures this binding's result, so a recycled holder reports its current item.
        holder.listCardView?.setOnClickListener {
            interfaceClick.onResultClicked(result)
        }

        // Runs on every bind, so items slide in again when scrolled back into view.
        val animation = AnimationUtils.loadAnimation(holder.itemView.context, R.anim.slide_in)
        holder.itemView.startAnimation(animation)

    }

    override fun getItemCount(): Int {
        return rowCount + if (isLoadingMore) 1 else 0
    }

    companion object {
        private const val VIEW_TYPE_RESULT = 0
        private const val VIEW_TYPE_LOADER = 1
    }


}
