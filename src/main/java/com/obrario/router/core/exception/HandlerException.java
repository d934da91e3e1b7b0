/*
 * Unchecked router exception that carries only a detail message.
 */
package com.obrario.router.core.exception;

/**
 * Router 异常
 */
public class HandlerException extends RuntimeException {

    public HandlerException(String detailMessage) {
        super(detailMessage);
    }

}
