/*
 * Marker annotation placed on the model classes; CLASS retention records it in class files but
 * hides it from runtime reflection.
 */
package com.almenix.gp.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface JsonBean {
}
