// Stand-in for the game's tempt goal: follows the nearest player holding the item.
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
        player = delay > 0 && delay-- > 0 ? null : entity.world.getClosestPlayer(entity, 10);
        return player != null && player.getHeldItem() != null && player.getHeldItem().getItem() == item;
    }

    @Override
    public boolean continueExecuting() { return !(scaredByMovement && player.getDistanceSq(player.prevPosX, player.posY, player.prevPosZ) > 0.01) && shouldExecute(); }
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
        entity.getLookHelper().lookAt(player, 30, 40);
        if (entity.getDistanceToEntity(player) > 2.5F) entity.getNavigator().tryMoveToEntityLiving(player, speed);
        else entity.getNavigator().clearPath();
    }
}
