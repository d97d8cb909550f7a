/*
 * Child activity variant that inflates the subclass layout through data binding, so binding is set
 * during onCreate and can be used once super.onCreate returns.
 */
package ru.syvivex.app.presentation.common.view

import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import ru.syvivex.app.R

abstract class BaseChildBindingActivity<BindingT : ViewDataBinding> : BaseChildActivity() {
    lateinit var binding: BindingT
        protected set

    override fun bindView() {
        binding = DataBindingUtil.inflate<BindingT>(layoutInflater, getLayoutId(), findViewById<FrameLayout>(R.id.flContainer), true)
    }
}
