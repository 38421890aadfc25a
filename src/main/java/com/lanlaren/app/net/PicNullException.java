/*
 * An IOException subtype adding no fields or methods; only its type distinguishes it.
 */
package com.lanlaren.app.net;

import java.io.IOException;

public class PicNullException extends IOException {
}
