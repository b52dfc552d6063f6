package unnamed;

public class NoClipModule extends Module {
    private Timer clipState;
    private int ticksLeft;

    public NoClipModule() {
        super("SkipClip", Category.World, false);
    }

    @Override
    public void onEnable() {
        clipState = new Timer();
        eventBus.register(this);
    }

    @Override
    public void onDisable() {
        GameTimer.timerSpeed = 1.0F;
        mc.player.noClip = false;
        eventBus.unregister(this);
        clipState.reset();
    }

    @Subscriber
    public void onToggleNotice(ToggleEvent event) {
        sendMessage(String.format("%s %s", getName()));
    }

    @Subscriber
    public void onUpdate(UpdateEvent event) {
        ticksLeft--;
        double x = 0.0;
        double y = 0.0;
        double speed = 2.6;

        double cos = Math.cos(Math.toRadians(mc.player.rotationYaw + 90.0F));
        double sin = Math.sin(Math.toRadians(mc.player.rotationYaw + 90.0F));

        double moveX = movement.x * speed * cos + movement.z * speed * sin;
        double moveZ = movement.x * speed * sin - movement.z * speed * cos;

        if (collidesWithBlocks() && mc.player.isOnGround()) ticksLeft = 1;
        if (ticksLeft > 0) mc.player.boundingBox.offset(moveX, 0.0, moveZ);
    }

    // Drops the collision box so the player can pass through it.
    @Subscriber
    private void clearCollision(CollisionEvent event) {
        if (collidesWithBlocks() && GameClient.settings.keyBindSneak.pressed ||
                !collidesWithBlocks() && event.bounds != null && event.bounds.maxY > mc.player.boundingBox.minY && mc.player.isOnGround()) {
            event.bounds = null;
        }
    }

    private boolean collidesWithBlocks() {
        for (int x = MathUtil.floor(mc.player.boundingBox.minX); x < MathUtil.floor(mc.player.boundingBox.maxX) + 1; x++) {
            for (int y = MathUtil.floor(mc.player.boundingBox.minY); y < MathUtil.floor(mc.player.boundingBox.maxY) + 1; y++) {
                for (int z = MathUtil.floor(mc.player.boundingBox.minZ); z < MathUtil.floor(mc.player.boundingBox.maxZ) + 1; z++) {
                    Block block = GameClient.getInstance().world.getBlockState(new BlockPos(x, y, z)).getBlock();

                    if (block != null && !(block instanceof AirBlock)) {
                        Box box = block.getCollisionBox(mc.world, new BlockPos(x, y, z),
                                mc.world.getBlockState(new BlockPos(x, y, z)));

                        if (block instanceof FullBlock) {
                            box = new Box(x, y, z, x + 1, y + 1, z + 1);
                        }

                        if (box != null && mc.player.boundingBox.intersectsWith(box)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }
}
