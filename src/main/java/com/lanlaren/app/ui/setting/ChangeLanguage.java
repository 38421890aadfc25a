/*
 * An empty class with no fields or methods of its own.
 */
package com.lanlaren.app.ui.setting;

public class ChangeLanguage {
}
