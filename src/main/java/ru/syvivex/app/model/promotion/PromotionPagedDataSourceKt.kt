package ru.syvivex.app.model.promotion
