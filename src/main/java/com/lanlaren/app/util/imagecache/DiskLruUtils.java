/*
 * Declares an empty public class with no fields, methods or state.
 */
package com.lanlaren.app.util.imagecache;

public class DiskLruUtils {
}
