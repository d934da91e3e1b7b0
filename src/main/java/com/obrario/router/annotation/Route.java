/*
 * Marks a class as a route target whose destination name is given as text, defaulting to empty
 * when omitted.
 */
package com.obrario.router.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 路由注解(目标地址)
 * */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface Route {
    String destinationText() default "";
}
