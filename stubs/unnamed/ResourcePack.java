// Stand-in for the game's resource pack: streams by name, its name, filtering.
package unnamed;

import java.io.InputStream;

public interface ResourcePack {
    InputStream getResourceAsStream(String name);

    String getName();

    void close();

    default boolean isFiltered(String name) { return false; }

    default boolean resourceExists(String name) { return false; }
}
