/*
 * Declares an empty Serializable class with no fields, so an instance carries only its type.
 */
package com.lanlaren.app.ui.payment.eventbus;

import java.io.Serializable;

public class FlowSelectBean implements Serializable {

}
