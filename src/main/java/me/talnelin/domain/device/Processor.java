/*
 * Defines a processor taking requests that each handle given Coordinates.
 */
package me.talnelin.domain.device;

import me.talnelin.domain.model.Coordinates;

public interface Processor {
    void process(Request request);

    interface Request {
        void handle(Coordinates coordinates);
    }
}
