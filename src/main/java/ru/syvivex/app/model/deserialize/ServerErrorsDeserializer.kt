/*
 * Builds ServerErrors from an error response body, and returns an empty ServerErrors for anything
 * that is not a JSON object. The "errors" field takes one of two paths. A JSON array is handed to
 * Gson to read as a map of string arrays. An object has its members split by kind into errors,
 * which holds flat message arrays, and objErrors, which holds nested string maps. A top-level
 * "message" string is passed along when it is present.
 */
package ru.syvivex.app.model.deserialize

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import ru.syvivex.app.model.common.ServerErrors
import java.lang.reflect.Type

class ServerErrorsDeserializer : JsonDeserializer<ServerErrors> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ServerErrors {
        var errors = hashMapOf<String, Array<String>>()

        val objErrors = hashMapOf<String, HashMap<String, String>>()

        // A null json also fails this check, so null input returns the empty result before context
        // is used.
        if (json !is JsonObject) return ServerErrors()

        val jsonObject = json.asJsonObject

        if (jsonObject.get("errors") != null) {
            val errorsElement = jsonObject.get("errors")

            if (errorsElement.isJsonArray) {

                errors =
                    context!!.deserialize(jsonObject.get("errors"), object : TypeToken<HashMap<String, Array<String>>>() {}.type)

            } else {

                val errorsObj = jsonObject.get("errors").asJsonObject

                // Nested objects go to objErrors, primitives and arrays are flattened into errors
                errorsObj.entrySet()
                    .forEach {
                        if (it.value.isJsonObject) {

                            objErrors[it.key] = hashMapOf()

                            // Each nested value is read with asString and stored under the outer
                            // key, for example {"address": {"city": "required"}} gives
                            // objErrors["address"]["city"] = "required".
                            it.value.asJsonObject.entrySet().forEach { entry ->
                                objErrors[it.key]!![entry.key] = entry.value.asString
                            }

                        } else if (it.value.isJsonPrimitive) {
                            // A primitive becomes a one-element array, for example "email":
                            // "invalid" gives errors["email"] = ["invalid"].
                            errors[it.key] = arrayOf(it.value.asString)
                        } else if (it.value.isJsonArray)
                            // The whole array collapses into one message of the elements' JSON
                            // text joined by ", ", so ["short", "taken"] becomes the single string
                            // "\"short\", \"taken\"" with the quotes kept.
                            errors[it.key] = arrayOf(it.value.asJsonArray.toList().joinToString())

                    }
            }
        }

        // When there is no "message", the call uses named arguments and leaves message to the
        // ServerErrors constructor's default.
        return if (jsonObject.get("message") == null) ServerErrors(errors = errors, objErrors = objErrors)
        else ServerErrors(jsonObject.get("message").asString, errors, objErrors)
    }
}
