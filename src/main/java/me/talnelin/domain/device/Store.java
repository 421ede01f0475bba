/*
 * Holds a private map from string keys to arbitrary objects.
 */
package me.talnelin.domain.device;

import java.util.HashMap;
import java.util.Map;

public final class Store {
    private final Map<String, Object> values = new HashMap<>();
}
