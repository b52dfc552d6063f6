// Stand-in for the game's village list of a world.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Settlements {
    private final List<Creature> villages = new ArrayList<>();

    public List<Creature> getCreatures() { return villages; }

    public Creature findNearest(BlockPos pos, int distance) {
        Creature best = null;
        for (Creature v : villages) {
            double d = v.getPosition().distanceSq(pos), r = v.getSpawnRange() + distance;
            if (d <= r * r && (best == null || d < best.getPosition().distanceSq(pos))) best = v;
        }
        return best;
    }
}
