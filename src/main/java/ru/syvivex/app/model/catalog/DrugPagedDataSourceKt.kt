package ru.syvivex.app.model.catalog
