/*
 * The swipe setting for CustomViewPager. All and None decide at once, while Left and Right each
 * block one drag direction.
 */
package ru.syvivex.app.presentation.common.view

enum class SwipeDirection {
    All, Left, Right, None
}
