/*
 * Shows a locked state with a remote icon, a title and an optional subtitle, all filled from
 * CheckInLockedUiData by set.
 */
package com.velvonix.tictokgame.checkinFeature.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvonix.tictokgame.databinding.DailyCheckinLockViewBinding
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.setTextOrHideIfNull

class CheckInLockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = DailyCheckinLockViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun set(data: CheckInLockedUiData) {
        // Disk caching is turned off for the lock icon, as it is for the header image.
        binding.lockedIcon.loadImageWithListener(
            imageUrl = data.lockIcon,
            disableDiskCache = true,
        )
        binding.lockedTitle.text = data.lockText
        // A null lockSubText hides the subtitle instead of leaving it blank.
        binding.lockedSubtitle.setTextOrHideIfNull(data.lockSubText)
    }
}
