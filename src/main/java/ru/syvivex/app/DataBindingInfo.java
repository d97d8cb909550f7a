/*
 * Empty class in the app package with no fields or methods.
 */
package ru.syvivex.app;

public class DataBindingInfo {
}
