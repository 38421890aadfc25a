/*
 * An empty marker type with no fields; only its type carries meaning.
 */
package com.lanlaren.app.language;

public class LanguageEvent {

    public LanguageEvent(){

    }
}
