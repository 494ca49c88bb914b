/*
 * Converts a content-protection Request to and from a JSON object with url, method, headers and
 * body fields. The two directions mirror each other: headers are a flat string map and the body is
 * Base64 text.
 */
package com.valsafen.android.internal.util.gson

import android.util.Base64
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.valsafen.android.api.contentprotection.Request
import com.valsafen.android.api.contentprotection.RequestMethod
import java.lang.reflect.Type
import java.util.Locale

/**
 * @suppress
 */
class RequestGsonAdapter : JsonSerializer<Request>, JsonDeserializer<Request> {

    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Request {
        val jsonObject = json.asJsonObject
        // No field is checked for presence, so a missing url, method, headers or body makes the
        // call throw instead of using a default.
        val request = Request(jsonObject["url"].asString)
        // Uppercasing with the root locale makes "post" map to POST on any device locale. A name
        // that matches no constant makes valueOf throw IllegalArgumentException.
        request.method =
            RequestMethod.valueOf(jsonObject["method"].asString.uppercase(Locale.ROOT))
        // Each header value must be a JSON primitive for asString to succeed.
        request.headers =
            jsonObject["headers"].asJsonObject.entrySet().associate { it.key to it.value.asString }
        request.body = Base64.decode(jsonObject["body"].asString, Base64.DEFAULT)
        return request
    }

    override fun serialize(
        request: Request,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        val jsonObject = JsonObject()
        jsonObject.addProperty("url", request.url)
        // Deserialize reads this string back through valueOf after uppercasing, so it must match
        // an enum constant name.
        jsonObject.addProperty("method", request.method.toString())
        val headers = JsonObject()
        for ((key, value) in request.headers) {
            headers.addProperty(key, value)
        }
        jsonObject.add("headers", headers)
        // DEFAULT inserts line breaks into long output; decoding with DEFAULT accepts them, so the
        // round trip keeps the bytes.
        val body = Base64.encodeToString(request.body, Base64.DEFAULT)
        jsonObject.addProperty("body", body)
        return jsonObject
    }
}
