/*
 * An edit text for a bonus card number with white text, a 25-character limit and a clear icon on
 * its right. The view registers itself as its own touch, focus and text listener. Listeners set by
 * callers are stored and called after its own handling. Marking the card activated disables
 * editing, removes the border and keeps the clear icon hidden.
 */
package ru.syvivex.app.presentation.common.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.res.ResourcesCompat
import ru.syvivex.app.R

class BonusCardEditText : AppCompatEditText,
    View.OnTouchListener, View.OnFocusChangeListener,
    TextWatcherAdapter.TextWatcherListener {

    /**
     * The clear icon: the right drawable from XML if one is set, otherwise a gray close icon.
     */
    private var cross: Drawable? = null
    private var touchListener: View.OnTouchListener? = null
    private var focusListener: View.OnFocusChangeListener? = null
    private var mBonusCardActivated: Boolean = false

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    fun setBonusCardActivated(activated: Boolean) {
        mBonusCardActivated = activated
        initActivated(mBonusCardActivated)
    }

    /**
     * The view's real listener is this object, set through super in initClearButton. This override
     * only stores the caller's listener so onTouch can forward to it.
     */
    override fun setOnTouchListener(listener: View.OnTouchListener) {
        touchListener = listener
    }

    override fun setOnFocusChangeListener(listener: View.OnFocusChangeListener) {
        focusListener = listener
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // A tap on the clear icon empties the field
        if (compoundDrawables[2] != null) {
            val isClearButtonClicked =
                event.x > width - paddingRight - cross!!.intrinsicWidth
            if (isClearButtonClicked) {
                if (event.action == MotionEvent.ACTION_UP) {
                    setText("")
                }
                return true
            }
        }
        return touchListener?.onTouch(v, event) ?: false
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            // On gaining focus the icon shows only if there is text; losing focus always hides it.
            setClearIconVisible(!TextUtils.isEmpty(text))
        } else setClearIconVisible(false)
        focusListener?.onFocusChange(v, hasFocus)
    }

    override fun onTextChanged(view: EditText, text: String) {
        if (isFocused) {
            setClearIconVisible(!TextUtils.isEmpty(text))
        }
    }

    private fun init() {
        initEditText()
        initClearButton()
    }

    private fun initEditText() {
        // This replaces any input filters set from XML.
        filters = arrayOf<InputFilter>(InputFilter.LengthFilter(25))

        // Both the enabled state and the default state are white, so the text stays white when the
        // field is disabled after activation.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_enabled),
            IntArray(0)
        )
        val colors = intArrayOf(Color.WHITE, Color.WHITE)
        val mEnableColorList = ColorStateList(states, colors)
        setTextColor(mEnableColorList)
    }

    private fun initClearButton() {
        cross = compoundDrawables[2]
        if (cross == null) {
            cross = ResourcesCompat.getDrawable(resources, R.drawable.ic_close_gray, null)
        }
        // Bounds are required because setCompoundDrawables, unlike the intrinsic-bounds variant,
        // draws using the drawable's existing bounds.
        cross!!.setBounds(0, 0, cross!!.intrinsicWidth, cross!!.intrinsicHeight)
        setClearIconVisible(false)
        super.setOnTouchListener(this)
        super.setOnFocusChangeListener(this)
        addTextChangedListener(TextWatcherAdapter(this, this))
    }

    /**
     * Activated means read-only: a transparent background and a disabled field. Otherwise the
     * field has the bordered background and is enabled.
     */
    private fun initActivated(activated: Boolean) {
        if (!activated) {
            setBackgroundResource(R.drawable.background_rounded_border)
            isEnabled = true
        } else {
            setBackgroundColor(Color.TRANSPARENT)
            isEnabled = false
        }
    }

    protected fun setClearIconVisible(visible: Boolean) {
        // The icon is never shown while the card is activated, whatever visible says.
        val rightDrawable: Drawable? =
            if (visible && !mBonusCardActivated) cross else null
        setCompoundDrawables(
            compoundDrawables[0],
            compoundDrawables[1], rightDrawable, compoundDrawables[3]
        )
    }
}
