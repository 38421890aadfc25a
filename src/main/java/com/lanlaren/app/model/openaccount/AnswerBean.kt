/*
 * Pairs a survey with its answer; both are nullable and mutable, and equality is by identity.
 */
package com.lanlaren.app.model.openaccount

import com.lanlaren.app.model.JsonBean

@JsonBean
class AnswerBean(var survey:String?, var answer:String?) {
}
