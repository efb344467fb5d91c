package app.io;

import b4.ResponseHandler;

/**
 * Interface for a source of text
 */
public interface TextSource {
    String getText();

    /**
     * Takes a ResponseHandler from b4; what is done with it is up to the implementation.
     */
    void attach(ResponseHandler responseHandler);
}
