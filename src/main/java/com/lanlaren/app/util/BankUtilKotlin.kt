package com.lanlaren.app.util

import android.text.InputType
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText

/**
 * Input setup shared by the amount and PIN fields: amounts take a decimal keyboard, and neither
 * kind of field offers copy or paste.
 */
object BankUtilKotlin {

    fun setupAmountInput(editText: EditText?) {
        if (editText == null) {
            return
        }
        editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        disableCopyAndPaste(editText)
    }

    fun initAmountInput(editText: EditText?) = setupAmountInput(editText)

    fun initAmountEditText(editText: EditText?) = setupAmountInput(editText)

    fun setAmountFilter(editText: EditText?) = setupAmountInput(editText)

    fun initInputView(editText: EditText) = disableCopyAndPaste(editText)

    private fun disableCopyAndPaste(editText: EditText) {
        editText.isLongClickable = false
        editText.customSelectionActionModeCallback = object : ActionMode.Callback {
            override fun onCreateActionMode(mode: ActionMode?, menu: Menu?) = false
            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?) = false
            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?) = false
            override fun onDestroyActionMode(mode: ActionMode?) {}
        }
    }
}
