package com.cydeno.zoTV.compose

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.cydeno.zoTV.models.Settings
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

class ProfileSettingsListItemsIndexed3(
    val items: List<Settings>,
    val modifier: Modifier,
    val onClick: (settings: Settings) -> Unit,
    val itemsForCount: List<Settings>):Lambda<Unit>(4),
    Function4<LazyItemScope, Int, Composer, Int, Unit>{
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, p4: Int) {
        var `$dirty` = p4
        // These bits are filled only when the caller left them at zero, so bits the caller already
        // set are kept.
        if (p4 and 6 == 0) {
            `$dirty` = `$dirty` or
                    if (composer.U(scope)) 4 else 2
        }
        if (p4 and 48 == 0) {
            `$dirty` = `$dirty` or
                    if (composer.c(index)) 32 else 16
        }
        // Worked example: p4 = 0 with both checks taking the lower values gives $dirty = 18, and
        // 18 and 147 = 18, which differs from 146.
        if (composer.o(`$dirty` and 147 != 146, `$dirty` and 1)) {
            if (ComposerKt.M()) {
                ComposerKt.traceEventStart(-1091073711, `$dirty`, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)")
            }
            // Throws if index is outside items.
            val item = items[index]
            composer.V(-721084102)
            ProfileSettingsItemDelegate(modifier, item, onClick, composer, 0)
            composer.V(-1547276254)
            // The divider is skipped only at the last index of itemsForCount, so that list must
            // match items in size or a divider appears after the final row.
            if (index!=itemsForCount.lastIndex) {
                SpacerKt.a(SizeKt.i(modifier, Dp.k(6f)), composer, 0)
                BoxKt.a(BackgroundKt.d(ClipKt.a(
                    SizeKt.i(SizeKt.h(modifier, 0.0f, 1, null), Dp.k(0.5f)),
                    RoundedCornerShapeKt.c(Dp.k(2f))),
                    Color.m(Color.b.g(), 0.2f,
                        0.0f, 0.0f, 0.0f, 14, null), null, 2, null),
                    composer
                    , 0)
            }
            composer.P()
            composer.P()
            if (ComposerKt.M()) {
                ComposerKt.T()
            }
        } else {
            composer.L()
        }
    }

}
