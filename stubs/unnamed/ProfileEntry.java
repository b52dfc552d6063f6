// Stand-in for the game's list entry: the value it is about (a profile), read from and written to JSON.
package unnamed;

import com.google.gson.JsonObject;

public class ProfileEntry {
    private final Object value;

    public ProfileEntry(Object value) {
        this.value = value;
    }

    public ProfileEntry(Object value, JsonObject json) {
        this(value);
    }

    public Object getValue() { return value; }

    protected void writeToJson(JsonObject json) {
    }
}
