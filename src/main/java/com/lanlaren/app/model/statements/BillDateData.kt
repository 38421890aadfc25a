/*
 * Pairs two StatementDate values, statement_date and flow_date, in one mutable data class.
 */
package com.lanlaren.app.model.statements

import com.lanlaren.app.model.JsonBean

@JsonBean
data class BillDateData (
    var statement_date: StatementDate,
    var flow_date: StatementDate
)
