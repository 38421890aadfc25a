package com.lanlaren.app.model

/**
 * Marks a class that Gson fills from the server's JSON, so its field names must stay as they are.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class JsonBean
