/*
 * Receives an error message together with its ErrorEvent.
 */
package sink;

import events.ErrorEvent;

public interface ErrorSink {
    void onError(String message, ErrorEvent event);
}
