/*
 * Subclasses fill icons with drawable resource ids keyed by name, and hasIcon checks a name
 * against those keys.
 */
package app.dictionary;

import java.util.HashMap;
import java.util.Map;

/**
 * Icon drawables by name.
 */
public abstract class IconMap {

    protected final Map<String, Integer> icons = new HashMap<>();

    public boolean hasIcon(String name) {
        return icons.containsKey(name);
    }
}
