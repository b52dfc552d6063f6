// Stand-in for the game's placement hooks: records each placement in the world's events.
package unnamed;

public class Hooks {
    public static void onPlace(World world, BlockPos pos, ItemStack stack) {
        world.events.add("placed " + stack.getItem() + " at " + pos);
    }
}
