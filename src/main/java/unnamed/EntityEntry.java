package unnamed;

import java.util.List;
import java.util.UUID;

/**
 * Spawn data for a player entity. read and write must keep the same field order.
 */
public class EntityEntry implements Packet
{
   private int entityId;
   private UUID uuid;
   private int x;
   private int y;
   private int z;
   private byte yaw;
   private byte pitch;

   private int heldItemId;
   private DataWatcher dataWatcher;
   private List watchers;
   private static final String CLASS_ID = "CL_00001281";

   public EntityEntry() {
   }

   public EntityEntry(Player trackedEntity) {
      this.entityId = trackedEntity.getEntityId();
      this.uuid = trackedEntity.getGameProfile().getId();
      // Positions are fixed-point values in 1/32 of a block. For example, posX 10.5 is stored as
      // 336.
      this.x = MathHelper.floor(trackedEntity.posX * 32.0D);
      this.y = MathHelper.floor(trackedEntity.posY * 32.0D);
      this.z = MathHelper.floor(trackedEntity.posZ * 32.0D);
      // 360 degrees map to 256 steps, so 90 degrees becomes 64. The byte cast wraps 180 degrees
      // (128) to -128.
      this.yaw = (byte)((int)(trackedEntity.rotationYaw * 256.0F / 360.0F));
      this.pitch = (byte)((int)(trackedEntity.rotationPitch * 256.0F / 360.0F));
      ItemStack itemstack = trackedEntity.inventory.getCurrentItem();
      // 0 stands for an empty hand.
      this.heldItemId = itemstack == null?0: Item.getIdFromItem(itemstack.getItem());
      this.dataWatcher = trackedEntity.getDataWatcher();
   }

   @Override
   public void read(PacketBuffer in) {
      this.entityId = in.readVarInt();
      this.uuid = in.readUuid();
      this.x = in.readInt();
      this.y = in.readInt();
      this.z = in.readInt();
      this.yaw = in.readByte();
      this.pitch = in.readByte();
      // Written as a short, so only ids that fit in 16 bits come back unchanged.
      this.heldItemId = in.readShort();
      // read fills watchers only. dataWatcher is set only by the player constructor.
      this.watchers = DataWatcher.readWatchableObjects(in);
   }

   @Override
   public void write(PacketBuffer out) {
      out.writeVarInt(this.entityId);
      out.writeUuid(this.uuid);
      out.writeInt(this.x);
      out.writeInt(this.y);
      out.writeInt(this.z);
      out.writeByte(this.yaw);
      out.writeByte(this.pitch);
      out.writeShort(this.heldItemId);
      this.dataWatcher.writeTo(out);
   }

   public void dispatch(Visitor visitor) {
      visitor.visit(this);
   }

   public List getWatchers() {
      // When the entry was built from a player, watchers is filled from its data watcher on first
      // call.
      if(this.watchers == null) {
         this.watchers = this.dataWatcher.getAllWatched();
      }

      return this.watchers;
   }

   public int getEntityId() {
      return this.entityId;
   }

   public UUID getUuid() {
      return this.uuid;
   }

   public int getX() {
      return this.x;
   }

   public int getY() {
      return this.y;
   }

   public int getZ() {
      return this.z;
   }

   public byte getYaw() {
      return this.yaw;
   }

   public byte getPitch() {
      return this.pitch;
   }

   public int getHeldItemId() {
      return this.heldItemId;
   }

	@Override
	public void handlePacket(Visitor handler) {
		dispatch(handler);
	}

	public int getId2() {
		return entityId;
	}

	public UUID getUniqueId() {
		return uuid;
	}
}
