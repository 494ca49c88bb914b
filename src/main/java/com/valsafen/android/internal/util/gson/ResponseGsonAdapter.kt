/*
 * Builds a ContentProtectionResponse from JSON and only decodes. The nested request is passed to
 * the Gson context, so the adapter that Gson instance has for Request, such as RequestGsonAdapter,
 * decodes it.
 */
package com.valsafen.android.internal.util.gson

import android.util.Base64
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.valsafen.android.api.contentprotection.Request
import com.valsafen.android.api.contentprotection.Response
import com.valsafen.android.internal.contentprotection.ContentProtectionResponse
import java.lang.reflect.Type

/**
 * @suppress
 */
class ResponseGsonAdapter : JsonDeserializer<Response> {

    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Response {
        val jsonObject = json.asJsonObject
        val request: Request = context.deserialize(jsonObject["request"], Request::class.java)
        // As in the request adapter, header values must be primitives and the body must be Base64
        // text; a missing field throws.
        val headers = jsonObject["headers"].asJsonObject.entrySet().associate { it.key to it.value.asString }
        val body = Base64.decode(jsonObject["body"].asString, Base64.DEFAULT)
        return ContentProtectionResponse(
            request = request,
            url = jsonObject["url"].asString,
            status = jsonObject["status"].asInt,
            statusText = jsonObject["statusText"].asString,
            headers = headers,
            body = body
        )
    }
}
