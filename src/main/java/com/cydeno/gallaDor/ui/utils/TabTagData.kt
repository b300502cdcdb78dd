/*
 * Pairs a tab's InboxType with its inflated binding, stored as the tab's tag.
 */
package com.cydeno.gallaDor.ui.utils

import com.cydeno.gallaDor.data.InboxType
import com.cydeno.gallador.databinding.CustomTabLayoutBinding

data class TabTagData(
    val type: InboxType,
    val binding: CustomTabLayoutBinding
)
