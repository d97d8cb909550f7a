/*
 * Turns a flat JSON object of string keys and string values into a DescriptionHolder, one
 * DetailDescription per pair, by having Gson read the object as a HashMap and then copying each
 * entry. The result's order follows HashMap iteration, not the order in the JSON.
 */
package ru.syvivex.app.model.deserialize

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import ru.syvivex.app.model.drug.DescriptionHolder
import ru.syvivex.app.model.drug.DetailDescription
import java.lang.reflect.Type

class DetailDescriptionDeserializer : JsonDeserializer<DescriptionHolder> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): DescriptionHolder {
        val mapType = object : TypeToken<HashMap<String, String>>() {}.type
        // Both arguments are forced non-null, so a null element or context throws, and a
        // non-object element fails in asJsonObject.
        val descriptionMap: HashMap<String, String> = context!!.deserialize(json!!.asJsonObject, mapType)
        val additionalEntries = mutableListOf<DetailDescription>()
        for ((key, value) in descriptionMap) {
            additionalEntries.add(
                DetailDescription(
                    key,
                    value
                )
            )

        }
        return DescriptionHolder(additionalEntries)
    }
}
