/*
 * Declares an empty class with no fields, constructor parameters or methods.
 */
package com.lanlaren.app.ui.payment.utils

class ContactBean
