/*
 * Gives the simple name of an object's runtime class, not its declared type.
 */
package com.jallelor.sdk.utils

fun getSimpleClassName(target: Any): String = target::class.java.simpleName
