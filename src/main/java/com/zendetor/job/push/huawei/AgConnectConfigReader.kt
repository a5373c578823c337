/*
 * Loads the agconnect-services.json resource from the context class loader once, on first use,
 * into a Gson object tree. getJsonElement then fetches nested values from that tree by
 * slash-separated paths such as "client/app_id". getString does not use the parsed file; it reads
 * from the default InstanceProvider instance's config.
 */
package com.zendetor.job.push.huawei

import com.google.gson.JsonElement
import com.google.gson.JsonIOException
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.google.gson.internal.Streams
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.MalformedJsonException
import app.instance.InstanceProvider
import java.io.IOException
import java.io.InputStreamReader
import java.util.NoSuchElementException

object AgConnectConfigReader {
    /**
     * Parsing runs inside the lazy block on first access. If it throws, no value is stored, so the
     * next access tries again.
     */
    private val config: JsonObject by lazy {
        val input = Thread.currentThread().contextClassLoader.getResourceAsStream("agconnect-services.json")
            ?: throw IllegalArgumentException("agconnect-services.json not found in classpath!")

        val reader = InputStreamReader(input, Charsets.UTF_8)
        val jsonElement = try {
            val jsonReader = JsonReader(reader)
            val element = Streams.parse(jsonReader)
            // A document that is only a JSON null skips this check. Otherwise, any tokens left
            // after the first value make the file invalid.
            if (!element.isJsonNull && jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw JsonSyntaxException("Did not consume the entire document.")
            }
            element
        } catch (e: MalformedJsonException) {
            throw JsonSyntaxException(e)
        } catch (e: IOException) {
            throw JsonIOException(e)
        } catch (e: NumberFormatException) {
            throw JsonSyntaxException(e)
        }

        // Throws IllegalStateException if the top-level value is not an object.
        jsonElement.asJsonObject
    }

    private fun getValueAtPath(obj: JsonObject, path: List<String>): JsonElement {
        var current: JsonElement = obj
        if (path.isEmpty()) throw IllegalArgumentException("Empty path")
        // For "client/app_id", this looks up "client" in the root and then "app_id" inside it. A
        // missing key throws NoSuchElementException, and reaching a non-object before a key throws
        // IllegalStateException.
        for (key in path) {
            if (!current.isJsonObject) {
                throw IllegalStateException("Path broken at '$key': expected JsonObject")
            }
            current = current.asJsonObject.get(key)
                ?: throw NoSuchElementException("Key '$key' not found in agconnect-services.json")
        }
        return current
    }

    fun getJsonElement(path: String): JsonElement {
        return getValueAtPath(config, path.split("/"))
    }

    fun getString(path: String): String {
        return InstanceProvider.getDefaultInstance().config.getConfigValue(path)
    }
}
