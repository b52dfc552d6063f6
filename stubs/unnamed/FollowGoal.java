// Stand-in for the game's tempt goal: follows the nearest player (10 blocks) holding the item;
// with scaredByMovement it gives up when the player moves.
package unnamed;

public class FollowGoal extends AIGoal {
    private final TaskOwner entity;
    private final double speed;
    private final Item item;
    private final boolean scaredByMovement;
    private Player player;
    private boolean running;
    private int delay;

    public FollowGoal(TaskOwner entity, double speed, Item item, boolean scaredByMovement) {
        this.entity = entity;
        this.speed = speed;
        this.item = item;
        this.scaredByMovement = scaredByMovement;
        setMutexBits(3);
    }

    @Override
    public boolean shouldExecute() {
        if (delay > 0 && delay-- > 0) return false;
        player = entity.world.getClosestPlayer(entity, 10.0D);
        return player != null && player.getHeldItem() != null && player.getHeldItem().getItem() == item;
    }

    @Override
    public boolean continueExecuting() {
        return !(scaredByMovement && player.getDistanceSq(player.prevPosX, player.prevPosY, player.prevPosZ) > 0.01D) && shouldExecute();
    }

    @Override
    public void start() { running = true; }
    public boolean isRunning() { return running; }

    @Override
    public void stop() {
        entity.getNavigator().clearPath();
        delay = 100;
        running = false;
    }

    @Override
    public void updateTask() {
        entity.getLookHelper().lookAt(player, 30.0F, entity.getVerticalFaceSpeed());
        if (entity.getDistanceSqToEntity(player) < 6.25D) entity.getNavigator().clearPath();
        else entity.getNavigator().tryMoveToEntityLiving(player, speed);
    }
}
