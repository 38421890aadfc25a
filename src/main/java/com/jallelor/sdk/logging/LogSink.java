/*
 * Receives a tag and message at info or error level.
 */
package com.jallelor.sdk.logging;

public interface LogSink {
    void writeInfo(String tag, String msg);

    void writeError(String tag, String msg);
}
