/*
 * Event carrying game details, a LiveData for reporting whether assets downloaded, and a fragment
 * manager.
 */
package com.velvonix.tictokgame.utils

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData

class GameAssetsDownload(
    val gameDetails: Any,
    val isAssetDownloadedObserver: MutableLiveData<Boolean>,
    val fragmentManager: FragmentManager
) : Event(true)
