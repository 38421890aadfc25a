package com.lanlaren.app.ui.request

/**
 * One row of the split-bill editor: its share (originPrice, shown as showPrice), whether the share
 * is locked against re-splitting, and either a chosen Bano user (person) or a typed name.
 */
class RequestUser(var showPrice: String, var originPrice: String, var isLock: Boolean, var name: String) {
    var person: AAPerson? = null
}
