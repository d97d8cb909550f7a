/*
 * Holds a bonus card's id, number and active flag.
 */
package ru.syvivex.app.model.bonuscard

data class BonusCard(
    var id: Int,
    var number: String,
    var isActive: Boolean
)
