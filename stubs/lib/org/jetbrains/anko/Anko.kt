// A small replacement of Anko (org.jetbrains.anko) written for this project: the three members the app imports.
package org.jetbrains.anko

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.TextViewCompat

const val matchParent: Int = ViewGroup.LayoutParams.MATCH_PARENT

var TextView.textColor: Int
    get() = currentTextColor
    set(value) = setTextColor(value)

fun TextView.setTextAppearance(resId: Int) = TextViewCompat.setTextAppearance(this, resId)
