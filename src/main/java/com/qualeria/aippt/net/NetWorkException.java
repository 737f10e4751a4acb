/*
 * Checked exception, extending Throwable directly, that carries only a message.
 */
package com.qualeria.aippt.net;

public class NetWorkException extends Throwable {
    public NetWorkException(String message) {
        super(message);
    }
}
