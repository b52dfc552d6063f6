package unnamed;

public class NoClipModule extends Module {
    private Stopwatch timer;
    private int ticksLeft;

    public NoClipModule() {
        super("SkipClip", Category.World, false);
    }

    @Override
    public void onEnable() {
        timer = new Stopwatch();
        eventBus.register(this);
    }

    @Override
    public void onDisable() {
        Timer.timerSpeed = 1.0F;
        mc.player.noClip = false;
        eventBus.unregister(this);
        timer.reset();
    }

    @EventHandler
    public void onToggleNotice(ToggleEvent event) {
        ChatLogger.log(String.format("%s %s", getName(), isEnabled() ? "enabled" : "disabled"));
    }

    @EventHandler
    public void onUpdate(UpdateEvent event) {
        ticksLeft--;
        double speed = 2.6;

        double cos = Math.cos(Math.toRadians(mc.player.rotationYaw + 90.0F));
        double sin = Math.sin(Math.toRadians(mc.player.rotationYaw + 90.0F));

        double moveX = mc.player.movementInput.moveForward * speed * cos + mc.player.movementInput.moveStrafe * speed * sin;
        double moveZ = mc.player.movementInput.moveForward * speed * sin - mc.player.movementInput.moveStrafe * speed * cos;

        if (collidesWithBlocks() && mc.player.isOnGround()) ticksLeft = 1;
        if (ticksLeft > 0) mc.player.setPosition(mc.player.posX + moveX, mc.player.posY, mc.player.posZ + moveZ);
    }

    // Drops the collision box so the player can pass through it.
    @EventHandler
    private void clearCollision(CollisionEvent event) {
        if (collidesWithBlocks() && mc.gameSettings.keyBindSneak.pressed ||
                !collidesWithBlocks() && event.bounds != null && event.bounds.maxY > mc.player.boundingBox.minY && mc.player.isOnGround()) {
            event.bounds = null;
        }
    }

    private boolean collidesWithBlocks() {
        for (int x = MathHelper.floor(mc.player.boundingBox.minX); x < MathHelper.floor(mc.player.boundingBox.maxX) + 1; x++) {
            for (int y = MathHelper.floor(mc.player.boundingBox.minY); y < MathHelper.floor(mc.player.boundingBox.maxY) + 1; y++) {
                for (int z = MathHelper.floor(mc.player.boundingBox.minZ); z < MathHelper.floor(mc.player.boundingBox.maxZ) + 1; z++) {
                    Block block = mc.world.getBlockState(new BlockPos(x, y, z)).getBlock();

                    if (block != null && !(block instanceof BlockAir)) {
                        Box box = block.getCollisionBox(mc.world, new BlockPos(x, y, z),
                                mc.world.getBlockState(new BlockPos(x, y, z)));

                        if (block instanceof SolidBlock) {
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
