/*
 * Unchecked exception for a failed result; the converter puts the raw response JSON in its
 * message.
 */
package com.qualeria.aippt.net;

public class ResultException extends RuntimeException {
    public ResultException(String message) {
        super(message);
    }
}
