/*
 * Declares an empty class with no properties or members.
 */
package com.lanlaren.app.model.account

class GooglePayDeposit
