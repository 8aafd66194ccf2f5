/*
 * Immutable holder of an owner, a tag and a callback. Both constructors take the same three values
 * in different argument orders. kind records the order used: 0 when the tag precedes the callback,
 * 1 when the callback precedes the tag.
 */
package app.parcelable;

import component.ComponentOwner;

import config.ConfigCallback;

public final class ConfigEntry {

    // 0 or 1, depending on which constructor built the entry.
    public final int kind;

    public final ComponentOwner owner;
    public final String tag;
    public final ConfigCallback callback;

    public ConfigEntry(ComponentOwner owner, String tag, ConfigCallback callback) {
        this.kind = 0;
        this.owner = owner;
        this.tag = tag;
        this.callback = callback;
    }

    public ConfigEntry(ComponentOwner owner, ConfigCallback callback, String tag) {
        this.kind = 1;
        this.owner = owner;
        this.callback = callback;
        this.tag = tag;
    }
}
