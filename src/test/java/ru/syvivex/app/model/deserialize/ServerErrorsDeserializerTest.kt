/*
 * Feeds server error JSON through a Gson instance that has ServerErrorsDeserializer registered for
 * ServerErrors. The tests check how plain field errors are split from nested objects and what
 * stays when parts are missing.
 */
package ru.syvivex.app.model.deserialize

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.syvivex.app.model.common.ServerErrors

class ServerErrorsDeserializerTest {

    private val gson: Gson = GsonBuilder()
        .registerTypeAdapter(ServerErrors::class.java, ServerErrorsDeserializer())
        .create()

    private fun parse(json: String) = gson.fromJson(json, ServerErrors::class.java)

    @Test
    fun fieldErrorsAndNestedObjectsAreSplit() {
        val errors = parse(
            """{"message":"Ошибка","errors":{"phone":"Неверный номер",
               "drugs":{"12":"Нет в наличии"}}}"""
        )
        assertEquals("Ошибка", errors.message)
        assertEquals("Неверный номер", errors.errors["phone"]!!.joinToString())
        // A field whose value is an object goes to objErrors, keyed by field and then by inner
        // key, not to errors.
        assertEquals("Нет в наличии", errors.objErrors!!["drugs"]!!["12"])
    }

    @Test
    fun withoutMessageOrErrorsTheDefaultsStay() {
        val errors = parse("""{"errors":{}}""")
        assertEquals(ServerErrors().message, errors.message)
        assertTrue(errors.errors.isEmpty())
        // A top-level array instead of an object still yields empty errors rather than failing.
        assertTrue(parse("[]").errors.isEmpty())
    }

    @Test
    fun eachResponseKeepsOnlyItsOwnErrorsAndAnEmptyErrorArrayParses() {
        parse("""{"message":"Ошибка","errors":{"phone":"Неверный номер"}}""")
        // The phone error parsed just before must not leak into this result, so each parse starts
        // from empty errors.
        assertEquals(setOf("email"), parse("""{"message":"Ошибка","errors":{"email":"Неверный адрес"}}""").errors.keys)
        val next = parse("""{"message":"Нет доступа","errors":[]}""")
        assertEquals("Нет доступа", next.message)
        assertTrue(next.errors.isEmpty())
    }
}
