/*
 * Connects the app to PriviZa by returning PriviZaDeeplinkProcessor for deep links and by opening
 * the birth details edit screen, after turning its untyped input into BirthDetailsEditData.
 */
package unnamed

import androidx.fragment.app.FragmentManager
import com.velvonix.tictokgame.helperInterfaces.PriviZaHelperInterface
import com.velvonix.tictokgame.remote.retrofit.CustomConverterFactory
import com.velvonix.tictokgame.util.DeepLinkProcessor
import com.cydeno.priviZa.PriviZaDeeplinkProcessor
import com.cydeno.priviZa.api.models.BirthDetailsEditData
import kotlinx.serialization.json.JsonObject

class PriviZaHelper: PriviZaHelperInterface {
    override fun getDeepLinkProcessor(): DeepLinkProcessor? = PriviZaDeeplinkProcessor

    override fun showBirthDetailsEditFragment(
        filledBirthDetails: Any?,
        fragmentManager: FragmentManager,
        agentId: String,
        userId: Int,
        containerId: Int,
        priviZaName: String?,
        tvodAgentId: String?
    ) {
        // Input that is neither BirthDetailsEditData nor a JsonObject, null included, is passed on
        // as null. A JsonObject that does not fit the serializer makes decodeFromJsonElement
        // throw.
        val typedBirthDetailsEditData =  filledBirthDetails as? BirthDetailsEditData
        // Data may arrive either already typed or as a raw JSON object
        val birthDetailsEditData =  typedBirthDetailsEditData ?: (filledBirthDetails as? JsonObject)?.let { jsonObject ->
            CustomConverterFactory.json
                .decodeFromJsonElement(
                    BirthDetailsEditData.serializer(),
                    jsonObject)
        }
        // A new GallaDorSdkHelper is created on each call, and all the other arguments are passed
        // through unchanged.
        GallaDorSdkHelper().showBirthDetailsEditFragment(
            fragmentManager,
            agentId,
            userId,
            containerId,
            birthDetailsEditData,
            priviZaName, tvodAgentId)
    }


}
