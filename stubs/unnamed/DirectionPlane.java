// Stand-in for the game's plane of directions.
package unnamed;

import java.util.Random;

public enum DirectionPlane {
    HORIZONTAL;

    public Direction pickRandom(Random random) {
        return Direction.byHorizontalIndex(random.nextInt(4));
    }
}
