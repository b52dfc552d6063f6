// Stand-in for the game's village: centre, radius, doors, and the villagers within it.
package unnamed;

public class Creature {
    private final World world;
    private final BlockPos center;
    private final int radius, doors;
    public int ticksSinceDoorAdded;
    public boolean matingSeason = true;

    public Creature(World world, BlockPos center, int radius, int doors) {
        this.world = world;
        this.center = center;
        this.radius = radius;
        this.doors = doors;
    }

    public boolean canGrow() { return matingSeason; }
    public int getCapacity() { return doors; }
    /**
     * Counted anew on every call; the game's village keeps a villager count that it refreshes
     * during its ticks.
     */
    public int getPopulation() { return world.getEntitiesWithinAABB(Villager.class, new Box(center).expand(radius, 4.0D, radius)).size(); }
    public int getTicksSinceDoorAdded() { return ticksSinceDoorAdded; }
    public BlockPos getPosition() { return center; }
    public int getSpawnRange() { return radius; }
    public boolean occupies(BlockPos pos) { return center.distanceSq(pos) < radius * radius; }
}
