/*
 * Declares a class with no fields or methods, so its instances differ only by their type.
 */
package com.lanlaren.app.ui.openaccount;

public class CloseEmail {
}
