package unnamed

import com.google.gson.annotations.SerializedName

/** One named value of a support payload's eventParams list (see RendavikData). */
data class EventParam(
    @SerializedName("key") val key: String,
    @SerializedName("value") val value: String?
)
