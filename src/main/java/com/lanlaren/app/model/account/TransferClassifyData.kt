/*
 * Holds classifies as a java.util.ArrayList, a concrete type that itself implements Serializable.
 */
package com.lanlaren.app.model.account

import com.lanlaren.app.model.JsonBean

import java.io.Serializable
import java.util.ArrayList

@JsonBean
data class TransferClassifyData(
    var classifies: ArrayList<TransferClassifyBean>
) : Serializable
