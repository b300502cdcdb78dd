/*
 * Closed set of display items built from document data, each fixing the layout resource used to
 * render it.
 */
package com.velvonix.tictokgame.kycmodule.model

import androidx.annotation.LayoutRes
import com.velvonix.tictokgame.kycmodule.R

sealed class DocumentUI(@LayoutRes val layoutRes: Int) {
    data class HeaderUI(val title: String, val subTitle: String?) :
        DocumentUI(R.layout.r)
    data class DocUI(val doc: Doc) : DocumentUI(R.layout.t)
    data class SkipStripTypeUI(val skipData: SkipData,val userDocument: String) : DocumentUI(R.layout.s)
    /**
     * Reuses the layout resource of DocUI, unlike SkipStripTypeUI, which has its own.
     */
    data class SkipDocTypeUI(val skipData: SkipData,val userDocument: String) : DocumentUI(R.layout.t)
    data object GroupSeparatorUI : DocumentUI(R.layout.q)
}
