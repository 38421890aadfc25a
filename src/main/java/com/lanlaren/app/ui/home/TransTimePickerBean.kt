package com.lanlaren.app.ui.home

/**
 * One month of the statement and transaction month pickers. date is "yyyy-MM", displayText the
 * short label (BankUtil.formatShortMonth) and subtitle the month name (BankUtil.formatMonthSubtitle).
 */
class TransTimePickerBean(val date: String, val displayText: String, val subtitle: String) {

    fun monthValue(): String = date

    fun titleText(): String = displayText

    fun pickerText(): String = subtitle
}
