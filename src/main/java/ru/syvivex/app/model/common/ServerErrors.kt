/*
 * A message plus keyed error maps, each defaulting to empty.
 */
package ru.syvivex.app.model.common

data class ServerErrors(
    val message: String = "",
    val errors: HashMap<String, Array<String>> = hashMapOf(),
    val objErrors: HashMap<String, HashMap<String, String>>? = hashMapOf()
)
