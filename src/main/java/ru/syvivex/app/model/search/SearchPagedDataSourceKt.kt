package ru.syvivex.app.model.search
