package com.dy.easy.library_common.widget

//编辑框监听工具
fun registerTextWatcher(function: TextWatcherBuilder.() -> Unit): TextWatcherBuilder {
    // Runs the block with a new builder as receiver, then returns that builder. It is not attached
    // to any view here.
    return TextWatcherBuilder().apply {
        function()
    }
}
