package com.lanlaren.app.net.scope;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 *
 * 动态设置接口超时时间注解
 *
 */
@Target(ElementType.METHOD)//该注解使用的范围
@Retention(RetentionPolicy.RUNTIME)// 注解保留到运行时
public @interface DynamicTimeout {
    // 超时时间
    int timeout();
}
