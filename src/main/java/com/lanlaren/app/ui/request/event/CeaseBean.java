/*
 * Declares an empty class with no fields, methods or explicit constructor.
 */
package com.lanlaren.app.ui.request.event;

public class CeaseBean {
}
