/*
 * Marks a class as a route interceptor with a name and a required priority, kept in class files
 * but not readable by reflection at runtime.
 */
package com.obrario.router.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 拦截器注解
 * */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface Interceptor {
    String name() default "Default";
    int priority();
}
