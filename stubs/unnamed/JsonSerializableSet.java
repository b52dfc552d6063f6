// Stand-in for the game's saved set of names (achievement progress).
package unnamed;

import java.util.HashSet;

public class JsonSerializableSet extends HashSet<String> {
}
