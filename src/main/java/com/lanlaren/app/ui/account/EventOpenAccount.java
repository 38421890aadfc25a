/*
 * Declares an empty class whose instances carry no data or behaviour of their own.
 */
package com.lanlaren.app.ui.account;

public class EventOpenAccount {
}
