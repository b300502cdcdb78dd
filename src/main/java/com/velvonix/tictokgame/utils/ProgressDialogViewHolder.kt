/*
 * Shows a dialog that cannot be cancelled, with an optional message, and dismisses it itself when
 * the given Lifecycle is destroyed.
 */
package com.velvonix.tictokgame.utils

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.velvonix.tictokgame.core.R

class ProgressDialogViewHolder(private val context: Context, private val lifecycle : Lifecycle, private val message : String?) : AlertDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        val layoutInflater = LayoutInflater.from(context)
        val dialogView = layoutInflater.inflate(R.layout.dialog_progress, null, false)
        // setView has to come before super.onCreate, which builds the AlertDialog content from it.
        setView(dialogView)
        // The message view is made visible only when a message is given.
        if(message != null) {
            dialogView.findViewById<TextView>(R.id.progress_message)!!.apply {
                visibility = View.VISIBLE
            }.text = message
        }
        // Back presses and outside taps do not close it.
        setCancelable(false)
        // On destroy it dismisses the dialog and unregisters the observer, so the observer runs
        // only once.
        lifecycle.addObserver(object : DefaultLifecycleObserver{
            override fun onDestroy(owner: LifecycleOwner) {
                dismiss()
                lifecycle.removeObserver(this)
            }
        })
        super.onCreate(savedInstanceState)
    }


}
