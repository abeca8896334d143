/*
 * Unchecked exception whose four constructors pass their message and cause straight to
 * RuntimeException.
 */
package org.apache.sling.contentparser.testutils.mapsupport;

/**
 * Extending RuntimeException means methods that throw it need no throws clause and callers need
 * not catch it.
 */
public class ContentElementHandlerException extends RuntimeException {

    public ContentElementHandlerException() {
        super();
    }

    public ContentElementHandlerException(String message) {
        super(message);
    }

    public ContentElementHandlerException(String message, Throwable cause) {
        super(message, cause);
    }

    public ContentElementHandlerException(Throwable cause) {
        super(cause);
    }
}
