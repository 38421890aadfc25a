/*
 * Singleton object with an empty body, holding no constants or functions.
 */
package com.lanlaren.app.router

object RouterConstants {

}
