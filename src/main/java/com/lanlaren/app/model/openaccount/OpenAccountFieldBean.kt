/*
 * Holds one open-account form field with its options and nested sub_fields, and lets it pass
 * through Java serialization even though default_value is a Gson JsonElement.
 */
package com.lanlaren.app.model.openaccount

import com.lanlaren.app.model.JsonBean
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

@JsonBean
data class OpenAccountFieldBean(
    var required: Int,
    var reg: String,
    var field_name: String,
    var data_type: String,
    var default_value: JsonElement?,
    var options: ArrayList<OpenAccountFieldOptionsBean>,
    var msg: String,
    var max_allowed: Int,
    var sub_fields: ArrayList<OpenAccountFieldBean>,


): Serializable {

    // JsonElement is not Serializable, so Java serialization writes default_value as its JSON text.
    private fun writeObject(out: ObjectOutputStream) {
        val value = default_value
        // Nulled so defaultWriteObject skips the element; the finally block puts it back even if
        // writing throws.
        default_value = null
        try {
            out.defaultWriteObject()
        } finally {
            default_value = value
        }
        out.writeObject(value?.toString())
    }

    private fun readObject(input: ObjectInputStream) {
        input.defaultReadObject()
        // Reads in the same order writeObject wrote: default fields first, then the JSON text,
        // with null staying null.
        default_value = (input.readObject() as String?)?.let { JsonParser.parseString(it) }
    }
}
