/*
 * Declares an empty interface with no methods.
 */
package com.lanlaren.app.recylerview;

public interface OnListLoadNextPageListener {
}
