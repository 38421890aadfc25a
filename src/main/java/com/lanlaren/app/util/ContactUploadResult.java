package com.lanlaren.app.util;

/**
 * Posted on the bus once the phone book has been uploaded.
 */
public class ContactUploadResult {
}
