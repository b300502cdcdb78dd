/*
 * Inflates a fixed layout and does nothing else. In onCreate it copies the optional "param1" and
 * "param2" strings from the arguments into fields that nothing here reads. The companion object is
 * empty.
 */
package com.cydeno.arena.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cydeno.arena.R

class ArenaWaitingResultFragment : Fragment() {
    private var firstArg: String? = null
    private var secondArg: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments bundle, both fields stay null.
        arguments?.let {
            firstArg = it.getString("param1")
            secondArg = it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.t, container, false)
    }

    companion object
}
