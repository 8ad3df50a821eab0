package com.dy.easy.library_common.widget

import android.text.Editable
import android.text.TextWatcher

//编辑框监听工具
fun registerTextWatcher(function: TextWatcherBuilder.() -> Unit): TextWatcherBuilder {
    // Runs the block with a new builder as receiver, then returns that builder. It is not attached
    // to any view here.
    return TextWatcherBuilder().apply {
        function()
    }
}

/**
 * TextWatcher built by DSL: each callback set with the function of the same name is called by the
 * matching TextWatcher method; callbacks not set do nothing.
 */
class TextWatcherBuilder : TextWatcher {

    private var beforeTextChangedAction: ((CharSequence?, Int, Int, Int) -> Unit)? = null
    private var onTextChangedAction: ((CharSequence?, Int, Int, Int) -> Unit)? = null
    private var afterTextChangedAction: ((Editable?) -> Unit)? = null

    fun beforeTextChanged(action: (CharSequence?, Int, Int, Int) -> Unit) {
        beforeTextChangedAction = action
    }

    fun onTextChanged(action: (CharSequence?, Int, Int, Int) -> Unit) {
        onTextChangedAction = action
    }

    fun afterTextChanged(action: (Editable?) -> Unit) {
        afterTextChangedAction = action
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        beforeTextChangedAction?.invoke(s, start, count, after)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        onTextChangedAction?.invoke(s, start, before, count)
    }

    override fun afterTextChanged(s: Editable?) {
        afterTextChangedAction?.invoke(s)
    }
}
