/*
 * Attaches itself to an EditText when constructed and caps its length. In BankCardType mode it
 * regroups the text after each change into blocks of four separated by single spaces. The
 * isFormatting flag stops the replace in afterTextChanged from re-entering that method, and the
 * cursor is put back after the same count of non-space characters.
 */
package com.dy.easy.module_main.utils

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText

/**
 * 输入框分隔空格：银行卡号每4位加一个空格（6222 0000 1111 2222）
 * 创建时即挂到editText上，maxLength为含空格的最大长度
 */
class DySpaceTextWatcher(private val editText: EditText, maxLength: Int) : TextWatcher {

    enum class SpaceType {
        //不分隔
        DefaultType,
        //银行卡号，4位一组
        BankCardType
    }

    private var spaceType = SpaceType.DefaultType
    private var isFormatting = false

    /**
     * 去掉空格后的内容
     */
    val textNotSpace: String?
        get() = editText.text?.toString()?.replace(" ", "")

    init {
        editText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        editText.addTextChangedListener(this)
    }

    fun setSpaceType(spaceType: SpaceType) {
        this.spaceType = spaceType
        // Runs the regroup at once so existing text takes the new mode; after a switch back to
        // DefaultType, spaces already present stay, because afterTextChanged then returns early.
        afterTextChanged(editText.text)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        if (isFormatting || s == null || spaceType == SpaceType.DefaultType) return
        val raw = s.toString()
        val digits = raw.replace(" ", "")
        // Example: "622200001" becomes "6222 0000 1".
        val formatted = digits.chunked(4).joinToString(" ")
        if (formatted == raw) return
        // The cursor keeps its place among the non-space characters.
        val cursor = editText.selectionEnd.coerceIn(0, raw.length)
        val before = raw.substring(0, cursor).count { it != ' ' }
        isFormatting = true
        s.replace(0, s.length, formatted)
        isFormatting = false
        var pos = 0
        var seen = 0
        // With before = 5 and s = "6222 00", the loop passes five digits and the space and stops
        // at pos 6, right after the fifth digit.
        while (pos < s.length && seen < before) {
            if (s[pos] != ' ') seen++
            pos++
        }
        editText.setSelection(pos.coerceAtMost(s.length))
    }
}
