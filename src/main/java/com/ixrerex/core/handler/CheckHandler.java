package com.ixrerex.core.handler;

/**
 * Handles the checks a component makes on values of type T.
 */
public interface CheckHandler<T> {
}
