/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.lanlaren.app.ui.payment;

public class RequestPrivacyError {
}
