/*
 * Empty marker interface with no methods, implemented by BaseSticker.
 */
package com.lanlaren.app.widget.card;

public interface ISupportOperation {}
