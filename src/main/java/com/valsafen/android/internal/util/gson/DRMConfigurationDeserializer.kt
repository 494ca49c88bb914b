/*
 * Turns JSON into a DRMConfiguration, choosing the concrete class from the "integration" field.
 * Known integrations are decoded through the context, so adapters registered on the outer Gson
 * apply to them. The custom integration and objects without the field go through a private plain
 * Gson into the base class.
 */
package com.valsafen.android.internal.util.gson

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.valsafen.android.api.source.drm.DRMConfiguration
import com.valsafen.android.api.source.drm.DRMIntegrationId
import com.valsafen.android.api.source.drm.preintegration.AxinomDRMConfiguration
import com.valsafen.android.api.source.drm.preintegration.AzureDRMConfiguration
import com.valsafen.android.api.source.drm.preintegration.ConaxDRMConfiguration
import com.valsafen.android.api.source.drm.preintegration.DRMTodayConfiguration
import com.valsafen.android.api.source.drm.preintegration.IrdetoConfiguration
import com.valsafen.android.api.source.drm.preintegration.KeyOSDRMConfiguration
import com.valsafen.android.api.source.drm.preintegration.TitaniumDRMConfiguration
import com.valsafen.android.api.source.drm.preintegration.VudrmDRMConfiguration
import com.valsafen.android.api.source.drm.preintegration.XstreamConfiguration
import java.lang.reflect.Type

class DRMConfigurationDeserializer : JsonDeserializer<DRMConfiguration> {

    /**
     * A separate Gson without this deserializer, so decoding into the base type does not hand the
     * same JSON back to this method and recurse.
     */
    private val gson = Gson()

    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): DRMConfiguration {
        // Throws IllegalStateException if the element is not a JSON object.
        if (json.asJsonObject.has("integration")) {
            val integration = json.asJsonObject["integration"].asString
            // The when is used as a value and must cover every id plus null, so adding an
            // integration id means adding a branch here.
            return when (DRMIntegrationId.from(integration)) {
                // An integration string that DRMIntegrationId.from does not recognise arrives as
                // null and is rejected.
                null -> throw JsonParseException("DRM Integration does not exist")
                DRMIntegrationId.TITANIUM -> {
                    context.deserialize(json, TitaniumDRMConfiguration::class.java)
                }
                DRMIntegrationId.VUDRM -> {
                    context.deserialize(json, VudrmDRMConfiguration::class.java)
                }
                DRMIntegrationId.KEYOS -> {
                    context.deserialize(json, KeyOSDRMConfiguration::class.java)
                }
                DRMIntegrationId.CONAX -> {
                    context.deserialize(json, ConaxDRMConfiguration::class.java)
                }
                DRMIntegrationId.DRMTODAY -> {
                    context.deserialize(json, DRMTodayConfiguration::class.java)
                }
                DRMIntegrationId.IRDETO -> {
                    context.deserialize(json, IrdetoConfiguration::class.java)
                }
                DRMIntegrationId.XSTREAM -> {
                    context.deserialize(json, XstreamConfiguration::class.java)
                }
                DRMIntegrationId.AXINOM -> {
                    context.deserialize(json, AxinomDRMConfiguration::class.java)
                }
                DRMIntegrationId.AZURE -> {
                    context.deserialize(json, AzureDRMConfiguration::class.java)
                }
                DRMIntegrationId.CUSTOM -> {
                    // Returns directly from the function, giving the same result as the fallback
                    // path below.
                    return gson.fromJson(json, DRMConfiguration::class.java)
                }
                // No other pre-integrations are currently supported.
            }
        }
        // This is a top-level DRMConfiguration.
        return gson.fromJson(json, DRMConfiguration::class.java)
    }
}
