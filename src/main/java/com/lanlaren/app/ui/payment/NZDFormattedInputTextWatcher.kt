package com.lanlaren.app.ui.payment

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Keeps only digits and puts a dash after the 2nd, 6th and 13th digit, e.g. "0212345678901234"
 * becomes "02-1234-5678901-234". editText must be set before the first edit.
 */
class NZDFormattedInputTextWatcher : TextWatcher {

    lateinit var editText: EditText
    private var selfChanging: Boolean = false

    private var previousText: String = ""
    private var selectionBeforeChange: Int = 0

    override fun afterTextChanged(s: Editable?) {
        if (selfChanging || s == null) return

        // Guards against re-entry, since setText below fires the watcher callbacks again.
        selfChanging = true

        val text = s.toString()
        val unFormattedText = text.replace("[^\\d]".toRegex(), "")
        val formattedText = StringBuilder()

        for (i in unFormattedText.indices) {
            formattedText.append(unFormattedText[i])
            // A dash is added only when another digit follows, so the text never ends in a dash.
            if ((i == 1 || i == 5 || i == 12) && i < unFormattedText.length - 1) {
                formattedText.append("-")
            }
        }

        // Luôn remove TextWatcher khi setText
        editText.removeTextChangedListener(this)
        editText.setText(formattedText)
        editText.addTextChangedListener(this)

        val newCursorPosition = when {
            // The text got shorter, so the cursor is placed after the same number of digits that
            // preceded it before the edit.
            previousText.length > formattedText.length -> { // Đang xoá ký tự
                // Xác định vị trí con trỏ hiện tại
                val digitsBeforeCursor = previousText.substring(0, selectionBeforeChange)
                    .replace("[^\\d]".toRegex(), "")
                    .length

                // Tìm vị trí tương ứng trong formattedText
                var count = 0
                var cursorPos = 0
                while (cursorPos < formattedText.length && count < digitsBeforeCursor) {
                    if (formattedText[cursorPos].isDigit()) count++
                    cursorPos++
                }
                cursorPos
            }
            else -> { // Đang thêm ký tự
                // Any edit that does not shorten the text puts the cursor at the end, even when
                // typing mid-text.
                formattedText.length
            }
        }

        // Đảm bảo con trỏ nằm trong phạm vi hợp lệ
        val finalPosition = newCursorPosition.coerceIn(0, formattedText.length)
        editText.setSelection(finalPosition)

        selfChanging = false
    }

    //when text before change,this function call
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        if (selfChanging) return
        previousText = s.toString()
        selectionBeforeChange = start
    }

    //when text changed,this function call
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
