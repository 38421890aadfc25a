/*
 * Empty event type; posting it on the bus closes CustomCardActivity.
 */
package com.lanlaren.app.ui.card

class CustomCardFinish {
}
