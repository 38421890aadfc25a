/*
 * Declares an empty marker event that the health check posts when the server reports type 0.
 */
package com.lanlaren.app.ui.serverState;

public class SeverDownEvent {
}
