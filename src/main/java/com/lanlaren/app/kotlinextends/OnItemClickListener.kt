/*
 * Generic listener interface over an item type T, declaring no methods.
 */
package com.lanlaren.app.kotlinextends

interface OnItemClickListener<T> {

}
