/*
 * Lets a component be given a CheckHandler of any type argument, which is declared not null.
 */
package com.ixrerex.core.interfaces;

import com.ixrerex.core.handler.CheckHandler;

import org.jetbrains.annotations.NotNull;

public interface CheckHandlerAware {
    void setCheckHandler(@NotNull CheckHandler<?> checkHandler);
}
