package com.cydeno.rendavik.ui.viewholders

/**
 * Marker type that adds no members to RendaVikWidget.
 */
interface WiZikaSubTypedWidget : RendaVikWidget
