/*
 * Declares an empty marker event that the health check posts when a new type-1 server notice
 * arrives.
 */
package com.lanlaren.app.ui.serverState;

public class SeverDownType1Event {
}
