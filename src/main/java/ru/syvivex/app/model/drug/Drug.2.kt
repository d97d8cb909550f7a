package ru.syvivex.app.model.drug

/**
 * Maps each field key to its Russian section heading. Keys are case-sensitive, and get returns
 * null for a key with no entry. HashMap iteration order does not follow the order listed here.
 */
val titleDictionary: HashMap<String, String> = hashMapOf(
    Pair("CompiledComposition", "Состав и форма выпуска"),
    Pair("ClPhGrDescription", "КФГ"),
    Pair("PhInfluence", "Фармакологическое действие"),
    Pair("PhKinetics", "Фармакокинетика"),
    Pair("Dosage", "Способ применения и дозы"),
    Pair("OverDosage", "Передозировка"),
    Pair("Interaction", "Лекарственное взаимодействие"),
    Pair("Lactation", "Применение при беременности и кормлении грудью"),
    Pair("SideEffects", "Побочное действие"),
    Pair("StorageCondition", "Условия и сроки хранения"),
    Pair("Indication", "Показания к применению"),
    Pair("ContraIndication", "Противопоказания к применению"),
    Pair("SpecialInstruction", "Особые указания"),
    Pair("PregnancyUsing", "Противопоказания при беременности"),
    Pair("NursingUsing", "Противопоказания при уходе"),
    Pair(
        "RenalInsuf",
        "Применение при нарушениях функции почек"
    ),
    Pair(
        "HepatoInsuf",
        "Применение при нарушениях функции печени"
    ),
    Pair("ElderlyInsuf", "Применение у пожилых пациентов"),
    Pair("ChildInsuf", "Применение у детей")
)
