/*
 * Pairs a key with a value kept as text. Non-string values are converted with toString at
 * construction, and the text is parsed back as a double or a boolean on request.
 */
package unnamed;

public class KeyValueEntry {

    private String key;
    private String value;

    public KeyValueEntry(String key, Object value) {
        this.key = key;

        // A null value fails the instanceof test and so throws NullPointerException from toString.
        if (!(value instanceof String)) {
            this.value = value.toString();
        } else {
            this.value = (String)value;
        }
    }

    public String getValue() {
        return this.value;
    }

    public double getDouble() {
        // Throws NumberFormatException for non-numeric text, such as after setValue("abc").
        return Double.parseDouble(this.value);
    }

    public Boolean getBoolean() {
        // Any other text, such as "yes" or "1", yields false.
        if (this.value.equalsIgnoreCase("true")) {
            return true;
        }
        return false;
    }

    public String getKey() {
        return this.key;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
