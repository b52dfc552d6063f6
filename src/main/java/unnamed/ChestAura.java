package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ChestAura extends Module {
    private static final List lootedChests;
    private final Stopwatch timer;
    private boolean hasTarget;
    BlockPos target;
    static boolean closed;

    public ChestAura() {
        super("ChestAura", Category.World, false);
        this.timer = new Stopwatch();
        this.hasTarget = false;
    }

    @Override
    public void onEnable() {
        eventBus.register(this);
        this.timer.reset();
    }

    @Override
    public void onDisable() {
        eventBus.unregister(this);
        if (Minecraft.mc.world != null) {
            ChestAura.lootedChests.clear();
        }
    }

    @EventHandler
    public void onRespawn(final RespawnEvent event) {
        this.setEnabled(false);
        ChatLogger.log("Auto Disabled §a" + this.getName() + "§r by Respawn.");
    }

    @EventHandler
    private void onUpdate(final EventMotionUpdate event) {
        if ((Minecraft.mc.currentScreen instanceof GuiChest || ChestAura.closed) && this.target != null) {
            ChestAura.closed = false;
            ChestAura.lootedChests.add(this.target);
            if (this.getSideBlock(this.target) != null) {
                ChestAura.lootedChests.add(this.getSideBlock(this.target));
            }
        }
        if (event.state == EventState.PRE) {
            if (Minecraft.mc.currentScreen instanceof GuiChest || this.hasTarget || !this.timer.hasElapsed(500.0) || GuiHelper.isPaused() || AuraModule.isValidTarget(AuraModule.currentTarget, false)) {
                return;
            }
            this.timer.reset();
            int x;
            int y;
            int z;
            final int range = 4;
            y = range;
            while (y >= -range) {
                x = -range;
                while (x <= range) {
                    for (z = -range; z <= range; ++z) {
                        final BlockPos pos = new BlockPos(Minecraft.mc.player.posX - 0.5 + x, Minecraft.mc.player.posY - 0.5 + y, Minecraft.mc.player.posZ - 0.5 + z);
                        final Block block = Minecraft.mc.world.getBlockState(pos).getBlock();
                        if (!ChestAura.lootedChests.contains(pos) && this.getAdjacentFacing(pos) != null && Minecraft.mc.player.getDistanceSq(Minecraft.mc.player.posX + x, Minecraft.mc.player.posY + y, Minecraft.mc.player.posZ + z) < Math.pow(Minecraft.mc.playerController.getBlockReachDistance(), 2) && block instanceof BlockChest) {
                            this.hasTarget = true;
                            final float[] angles = BlockHelper.getAnglesTo(pos.getX(), pos.getY(), pos.getZ());
                            event.yaw = angles[0];
                            event.pitch = angles[1];
                            this.target = pos;
                            return;
                        }
                    }
                    ++x;
                }
                --y;
            }
        }
        if (event.state == EventState.POST && this.target != null && !(Minecraft.mc.currentScreen instanceof GuiChest) && this.hasTarget) {
            final Direction direction = this.getAdjacentFacing(this.target);
            if (direction == null) {
                return;
            }
            if (Minecraft.mc.playerController.blockHitDelay > 1) {
                Minecraft.mc.playerController.blockHitDelay = 1;
            }
            Minecraft.mc.player.swingItem();
            Minecraft.mc.playerController.onPlayerRightClick(Minecraft.mc.player, Minecraft.mc.world, Minecraft.mc.player.getEntityId(), this.target, direction, new Vec3(this.target.getX(), this.target.getY(), this.target.getZ()));
            this.hasTarget = false;
        }
    }

    // Picks the first side (in a fixed order) whose neighbouring block is not air.
    private Direction getAdjacentFacing(final BlockPos pos) {
        Direction direction = null;
        if (!Minecraft.mc.world.getBlockState(pos.add(0, 1, 0)).getBlock().isAir()) {
            direction = Direction.UP;
        }
        else if (!Minecraft.mc.world.getBlockState(pos.add(0, -1, 0)).getBlock().isAir()) {
            direction = Direction.DOWN;
        }
        else if (!Minecraft.mc.world.getBlockState(pos.add(1, 0, 0)).getBlock().isAir()) {
            direction = Direction.EAST;
        }
        else if (!Minecraft.mc.world.getBlockState(pos.add(-1, 0, 0)).getBlock().isAir()) {
            direction = Direction.WEST;
        }
        else if (!Minecraft.mc.world.getBlockState(pos.add(0, 0, 1)).getBlock().isAir()) {
            direction = Direction.SOUTH;
        }
        else if (!Minecraft.mc.world.getBlockState(pos.add(0, 0, -1)).getBlock().isAir()) {
            direction = Direction.NORTH;
        }
        return direction;
    }

    // Returns a horizontally adjacent position holding the same block, if any.
    private BlockPos getSideBlock(final BlockPos pos) {
        if (mc.world.getBlockState(pos.add(0, 0, 1)).getBlock().getId() == mc.world.getBlockState(pos).getBlock().getId()) {
            return pos.add(0, 0, 1);
        }
        if (mc.world.getBlockState(pos.add(1, 0, 0)).getBlock().getId() == mc.world.getBlockState(pos).getBlock().getId()) {
            return pos.add(1, 0, 0);
        }
        if (mc.world.getBlockState(pos.add(-1, 0, 0)).getBlock().getId() == mc.world.getBlockState(pos).getBlock().getId()) {
            return pos.add(-1, 0, 0);
        }
        if (mc.world.getBlockState(pos.add(0, 0, -1)).getBlock().getId() == mc.world.getBlockState(pos).getBlock().getId()) {
            return pos.add(0, 0, -1);
        }
        return null;
    }

    public static List getLootedChests() {
        return ChestAura.lootedChests;
    }

    public static void setClosed(final boolean closed) {
        ChestAura.closed = closed;
    }

    static {
        lootedChests = new CopyOnWriteArrayList();
    }
}
