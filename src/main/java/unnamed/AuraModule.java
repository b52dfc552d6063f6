package unnamed;

import java.util.ArrayList;
import java.util.List;

public class AuraModule extends Module{
	private Timer delayTimer = new Timer();
	private Timer switchTimer = new Timer();
	private int attackCount;
	private boolean attackPending;
	public static EntityLivingBase currentTarget;
	public static EntityLivingBase aimTarget;
	private static int switchIndex;

	public AuraModule(){
		super("Aura", Category.Combat, false);
		ModuleManager.settings.add(new Setting("aura.mode", "switch"));
		ModuleManager.settings.add(new Setting("aura.range", 4.3));
		ModuleManager.settings.add(new Setting("aura.delay", 70));
		ModuleManager.settings.add(new Setting("aura.sortMode", "range"));
		ModuleManager.settings.add(new Setting("aura.autoblock", true));
	}

	@Override
	public void onEnable() {
		EventManager.register(this);
		attackCount = 0;
	}

	@Override
	public void onDisable() {
	      EventManager.unregister(this);
	}

	@Util
	public void onUpdateSuffix(EventUpdate eventUpdate){
		String mode = ModuleManager.settings.getSetting("aura.mode").getValue();
		this.setSuffix(getName() + " §7[§f" + mode.substring(0, 1).toUpperCase() + mode.substring(1) + "§7, §f" + attackCount + "§7]");
	}
	@Util
	public void onRespawn(EventRespawn eventRespawn){
		this.setEnabled(false);
		ChatLogger.printMessage("Auto Disabled §a" + this.getName() + "§r by Respawn.");
	}
	@Util
	private void onMotionUpdate(EventMotionUpdate eventMotionUpdate) {
		if (eventMotionUpdate.state == EventState.PRE) {
			if (hasTargetInRange() && ModuleManager.settings.getSetting("aura.autoblock").getBoolean()) {
				if (mc.player.inventory.getCurrentItem() != null && mc.player.inventory.getCurrentItem().getItem() instanceof SwordItem) {
					mc.player.sendBlockPlacement(GameAccess.player().getHeldItem(), 
					GameAccess.player().getHeldItem().getItemInUse());
				}
			}if (this.getTargets().size() > 0) {
				if (ModuleManager.settings.getSetting("aura.mode").getValue().equals("switch")) {
					if (switchIndex >= this.getTargets().size()) {
						switchIndex = 0;
					}
					currentTarget = aimTarget = (EntityLivingBase) this.getTargets().get(switchIndex);
					if (switchTimer.hasElapsed(500.0)) {
						++switchIndex;
						switchTimer.reset();
					}
				} else {
					currentTarget = aimTarget = (EntityLivingBase) this.getTargets().get(0);
				}
				float[] rotations = RotationUtils.getRotations(currentTarget);
				eventMotionUpdate.yaw = rotations[0];
				eventMotionUpdate.pitch = rotations[1];
				attackPending = true;
			} else {
				aimTarget = null;
				currentTarget = null;
				attackPending = false;
			}
		} else if (eventMotionUpdate.state == EventState.POST && attackPending) {
			if (delayTimer.hasElapsed(ModuleManager.settings.getSetting("aura.delay").getDouble())) {
				attackPending = false;
				if (currentTarget != null && isValidTarget(currentTarget, true)) {
					this.attack(currentTarget, Client.INSTANCE.getModules().getModule(Criticals.class).isEnabled());
					delayTimer.reset();
					currentTarget = null;
				}
			}
		}
	}

	public static boolean isValidTarget(Entity target, boolean ignoreBlocking) {
		if (target instanceof EntityLivingBase) {
			EntityLivingBase living = (EntityLivingBase) target;
			double range = ignoreBlocking ? ModuleManager.settings.getSetting("aura.range").getDouble() : 10.0;
			// targets out of sight only count within 3.5 blocks
			boolean inRange = living.getDistanceToEntity(GameAccess.player())
					< (GameAccess.player().canEntityBeSeen(living) ? range : 3.5);
			if (GameAccess.player().isAlive() && living.isAlive() && inRange) {
				if (!Teams.isTeammate(target)) {
					return false;
				}
				if (Client.INSTANCE.getModules().getModule(Friends.class).isEnabled()
						&& ((Friends) Client.INSTANCE.getModules().getModule(Friends.class)).isFriend((EntityLivingBase) target)) {
					return false;
				}
				return true;
			}
			return false;
		}
		return false;
	}

	private static boolean hasTargetInRange() {
		for (Entity o : (List<Entity>) GameAccess.getLoadedEntities()) {
			if (isValidTarget(o, false)) {
				return true;
			}
		}
		return false;
	}

	private List getTargets() {
		ArrayList<EntityLivingBase> targets = new ArrayList<EntityLivingBase>();
		for (Entity o : (List<Entity>) GameAccess.getLoadedEntities()) {
			if (!isValidTarget(o, true)) {
				continue;
			}
			targets.add((EntityLivingBase) o);
		}
		targets.sort(new TargetComparator(this));
		return targets;
	}

	private void attack(EntityLivingBase entity, boolean hasMiss) {
		ItemStack currentItem = mc.player.inventory.getCurrentItem();
		boolean isBlocking = currentItem != null && 
		currentItem.getItem().getItemUseAction(currentItem) == EnumAction.BLOCK && 
		mc.player.isBlocking();
		boolean crit = GameAccess.player().fallDistance > 0.0F && 
		!GameAccess.player().onGround && !GameAccess.player().isOnLadder() && 
		!GameAccess.player().isInWater() && 
		!GameAccess.player().isPotionActive(Potion.blindness) && GameAccess.player().ridingEntity == null;
		++attackCount;
		if (isBlocking && !Client.INSTANCE.getModules().getModule(AutoBlock.class).isEnabled()) {
			mc.player.sendQueue.addToSendQueue(new C07PacketPlayerDigging(DiggingAction.RELEASE_USE_ITEM, BlockPos.ORIGIN, EnumFacing.DOWN));
		}
		if (hasMiss) {
			Criticals.swingItem();
		}
		mc.playerController.attackEntity(mc.player, entity);
		mc.player.swingItem();
		if (hasMiss || crit) {
			mc.player.onCriticalHit(entity);
		}
	}
	@Util
	public void onPacket(EventPacket eventPacket){
		if (!(eventPacket.packet() instanceof S12PacketEntityVelocity)) {
			return;
		}
		S12PacketEntityVelocity packetVelocity = (S12PacketEntityVelocity) eventPacket.packet();
			if (!packetVelocity.isKnockback()) {
				return;
		}
		if (currentTarget != null && isValidTarget(currentTarget, false)) {
			float[] rotations = RotationHelper.getRotationsTo(currentTarget);
			packetVelocity.setMotionX(rotations[0]);
			packetVelocity.setPitch(rotations[1]);
		}
	}
}
