/*
 * Fragment base class holding an Rx CompositeDisposable whose lifetime follows the fragment's
 * view, a lazily built navigator and user, a default deep link handler and a toast helper.
 * Subscriptions added between onCreateView and onDestroyView are disposed together when the view
 * goes away.
 */
package com.velvonix.tictokgame.core

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.velvonix.tictokgame.navigator.ActivityNavigator
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.view.CydenoToast
import io.reactivex.disposables.CompositeDisposable

abstract class BaseFragment : Fragment() {

    var disposables = CompositeDisposable()

    // Shared lazy properties
    val navigator: ActivityNavigator by lazy { ActivityNavigator(requireActivity()) }

    val user: User by lazy { User.defaultUser }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A disposed CompositeDisposable disposes anything added to it at once, so a new one is
        // created when the view is created again.
        if (disposables.isDisposed) {
            disposables = CompositeDisposable()
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.dispose()

    }

    override fun onResume() {
        super.onResume()
    }

    open fun onUriReceived(uri: Uri?) {}

    /** A home page hands a deep link to its fragment, which acts on it in onUriReceived. */
    open fun handleDeepLink(uri: Uri): Boolean {
        onUriReceived(uri)
        return true
    }

    fun showToast(message: String) {
        CydenoToast.makeToast(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

}
