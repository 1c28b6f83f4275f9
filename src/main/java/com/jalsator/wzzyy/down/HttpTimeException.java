/*
 * Unchecked exception carrying only a message, used to pass file write failures through Rx.
 */
package com.jalsator.wzzyy.down;

public class HttpTimeException extends RuntimeException {

    public HttpTimeException(String message) {
        super(message);
    }

}
