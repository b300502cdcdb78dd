/*
 * Lets code refer to Android's Bundle under this package's name.
 */
package com.cydeno.basemodule.base

typealias Bundle = android.os.Bundle
