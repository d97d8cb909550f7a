package ru.syvivex.app.di

import dagger.Module

/**
 * The view models reach ViewModelFactory through the map DaggerAppComponent builds.
 */
@Module
abstract class ViewModelModule
