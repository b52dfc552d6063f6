// Stand-in for the game's client-side player controller.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class PlayerControllerMP {
    /** The entities the player attacked (each attack goes to the server). */
    public final List<Entity> attacked = new ArrayList<>();

    /** The server, played here, takes one point of health from a living target (a hit by hand). */
    public void attackEntity(Player player, Entity target) {
        attacked.add(target);
        if (target instanceof EntityLivingBase) {
            ((EntityLivingBase) target).setHealth(((EntityLivingBase) target).getHealth() - 1.0F);
            ((EntityLivingBase) target).hurtTime = 10;
        }
    }

    /** Ticks to wait before the next block is hit. */
    public int blockHitDelay;
    private int currentPlayerItem;

    /** A click in the player's open window; the stand-in moves the stacks itself (see Container.slotClick). */
    public ItemStack windowClick(int windowId, int slotId, int button, int mode, Player player) {
        return player.currentContainer.slotClick(slotId, button, mode, player);
    }

    /** Tells the server the held hotbar slot when it changed. */
    public void syncController() {
        int slot = Minecraft.mc.player.inventory.currentItem;
        if (slot != currentPlayerItem) {
            currentPlayerItem = slot;
            Minecraft.mc.player.connection.sendPacket(new PacketSlot(slot));
        }
    }

    public float getBlockReachDistance() {
        return Minecraft.mc.player.capabilities.isCreativeMode ? 5.0F : 4.5F;
    }

    /** Right-click on a block face; a chest opens (the server's window), shown as the chest screen. */
    public boolean onPlayerRightClick(EntityPlayerSP player, WorldClient world, int entityId, BlockPos pos, Direction side, Vec3 hitVec) {
        if (!(world.getBlockState(pos).getBlock() instanceof BlockChest)) return false;
        Minecraft.mc.currentScreen = new GuiChest();
        return true;
    }
}
