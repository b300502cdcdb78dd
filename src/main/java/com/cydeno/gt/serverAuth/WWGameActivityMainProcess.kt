package com.cydeno.gt.serverAuth

/**
 * Subclass of WWGameActivity that adds no behavior and inherits every lifecycle step unchanged.
 */
class WWGameActivityMainProcess : WWGameActivity() {
}
