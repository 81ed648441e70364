package com.soldanex.reporting;

import com.soldanex.util.Message;

/**
 * An error that stops the generation of a report.
 */
public class GenerationException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public GenerationException(String message) {
        super(message);
    }

    public GenerationException(Message message) {
        super(message.text, message.cause);
    }
}
