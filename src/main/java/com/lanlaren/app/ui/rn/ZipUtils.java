/*
 * Declares ZipUtils, an empty class with no fields or methods.
 */
package com.lanlaren.app.ui.rn;

public class ZipUtils {
}
