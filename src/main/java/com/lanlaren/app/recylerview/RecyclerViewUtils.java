/*
 * Declares an empty class with no fields or methods.
 */
package com.lanlaren.app.recylerview;

public class RecyclerViewUtils {
}
