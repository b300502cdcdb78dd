/*
 * Implements the Magnes helper interface by always returning an empty string.
 */
package unnamed

import com.cydeno.bridaVik.payins.utils.sdkHelperInterfaces.MagnesSdkHelperInterface

class MagnesSdkHelper :
    MagnesSdkHelperInterface {
    override fun getValue(): String {
        return ""
    }
}
