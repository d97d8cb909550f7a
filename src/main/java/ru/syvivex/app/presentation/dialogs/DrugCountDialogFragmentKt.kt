package ru.syvivex.app.presentation.dialogs
