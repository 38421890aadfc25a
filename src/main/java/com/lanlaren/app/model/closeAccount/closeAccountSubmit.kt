/*
 * Holds a response that pairs a numeric code and message with a closeAccountBean payload.
 */
package com.lanlaren.app.model.closeAccount

import java.io.Serializable

class closeAccountSubmit(
    var code : Int  ,
    var msg : String  ,
    var data: closeAccountBean
): Serializable
