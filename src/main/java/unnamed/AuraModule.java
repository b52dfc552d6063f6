package unnamed;

import java.util.ArrayList;
import java.util.List;

public class AuraModule extends Module{
	private Stopwatch delayTimer = new Stopwatch();
	private Stopwatch switchTimer = new Stopwatch();
	private int attackCount;
	private boolean attackPending;
	public static EntityLivingBase currentTarget;
	public static EntityLivingBase aimTarget;
	public static boolean team, mobs = true, players = true;
	private static int switchIndex;

	public AuraModule(){
		super("Aura", Category.Combat, false);
		Client.settings.addEntry(new KeyValueEntry("aura.mode", "switch"));
		Client.settings.addEntry(new KeyValueEntry("aura.range", 4.3));
		Client.settings.addEntry(new KeyValueEntry("aura.delay", 70));
		Client.settings.addEntry(new KeyValueEntry("aura.sortMode", "range"));
		Client.settings.addEntry(new KeyValueEntry("aura.autoblock", true));
	}

	@Override
	public void onEnable() {
		eventBus.register(this);
		attackCount = 0;
	}

	@Override
	public void onDisable() {
	      eventBus.unregister(this);
	}

	@EventHandler
	public void onUpdateSuffix(UpdateEvent eventUpdate){
		String mode = Client.settings.getEntry("aura.mode").getValue();
		this.setSuffix(getName() + " §7[§f" + mode.substring(0, 1).toUpperCase() + mode.substring(1) + "§7, §f" + attackCount + "§7]");
	}
	@EventHandler
	public void onRespawn(RespawnEvent eventRespawn){
		this.setEnabled(false);
		ChatLogger.log("Auto Disabled §a" + this.getName() + "§r by Respawn.");
	}
	@EventHandler
	private void onMotionUpdate(EventMotionUpdate eventMotionUpdate) {
		if (eventMotionUpdate.state == EventState.PRE) {
			if (hasTargetInRange() && Client.settings.getEntry("aura.autoblock").getBoolean()) {
				if (mc.player.inventory.getCurrentItem() != null && mc.player.inventory.getCurrentItem().getItem() instanceof SwordItem) {
					mc.player.setItemInUse(GameAccess.getPlayer().getHeldItem(), 
					GameAccess.getPlayer().getHeldItem().getMaxItemUseDuration());
				}
			}if (this.getTargets().size() > 0) {
				if (Client.settings.getEntry("aura.mode").getValue().equals("switch")) {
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
				float[] rotations = BlockHelper.computeAngles(currentTarget);
				eventMotionUpdate.yaw = rotations[0];
				eventMotionUpdate.pitch = rotations[1];
				attackPending = true;
			} else {
				aimTarget = null;
				currentTarget = null;
				attackPending = false;
			}
		} else if (eventMotionUpdate.state == EventState.POST && attackPending) {
			if (delayTimer.hasElapsed(Client.settings.getEntry("aura.delay").getDouble())) {
				attackPending = false;
				if (currentTarget != null && isValidTarget(currentTarget, true)) {
					this.attack(currentTarget, Client.INSTANCE.getModules().getModule(Criticals.class).isEnabled());
					delayTimer.reset();
					currentTarget = null;
				}
			}
		}
	}

	public static boolean isValidTarget(Entity target, boolean useAuraRange) {
		if (target instanceof EntityLivingBase) {
			EntityLivingBase living = (EntityLivingBase) target;
			double range = useAuraRange ? Client.settings.getEntry("aura.range").getDouble() : 10.0;
			// targets out of sight only count within 3.5 blocks
			boolean inRange = living.getDistanceToEntity(GameAccess.getPlayer())
					< (GameAccess.getPlayer().canEntityBeSeen(living) ? range : 3.5);
			if (GameAccess.getPlayer().isAlive() && living.isAlive() && inRange) {
				if (Teams.isTeammate(target)) {
					return false;
				}
				if (target instanceof Player ? !players : !mobs) {
					return false;
				}
				if (Client.INSTANCE.getModules().getModule(Friends.class).isEnabled()
						&& Client.INSTANCE.getModules().getModule(Friends.class).isFriend(target)) {
					return false;
				}
				return true;
			}
			return false;
		}
		return false;
	}

	private static boolean hasTargetInRange() {
		for (Entity o : (List<Entity>) GameAccess.getEntitiesExceptPlayer()) {
			if (isValidTarget(o, false)) {
				return true;
			}
		}
		return false;
	}

	private List getTargets() {
		ArrayList<EntityLivingBase> targets = new ArrayList<EntityLivingBase>();
		for (Entity o : (List<Entity>) GameAccess.getEntitiesExceptPlayer()) {
			if (!isValidTarget(o, true)) {
				continue;
			}
			targets.add((EntityLivingBase) o);
		}
		targets.sort(new TargetComparator(this));
		return targets;
	}

	private void attack(EntityLivingBase entity, boolean criticals) {
		ItemStack currentItem = mc.player.inventory.getCurrentItem();
		boolean isBlocking = currentItem != null && 
		currentItem.getItem().getItemUseAction(currentItem) == EnumAction.BLOCK && 
		mc.player.isBlocking();
		boolean crit = GameAccess.getPlayer().fallDistance > 0.0F && 
		!GameAccess.getPlayer().onGround && !GameAccess.getPlayer().isOnLadder() && 
		!GameAccess.getPlayer().isInWater() && 
		!GameAccess.getPlayer().isPotionActive(Potion.blindness) && GameAccess.getPlayer().ridingEntity == null;
		++attackCount;
		if (isBlocking && !Client.INSTANCE.getModules().getModule(AutoBlock.class).isEnabled()) {
			mc.player.connection.sendPacket(new C07PacketPlayerDigging(DiggingAction.RELEASE_USE_ITEM, BlockPos.ORIGIN, Direction.DOWN));
		}
		if (criticals) {
			Criticals.hop();
		}
		mc.playerController.attackEntity(mc.player, entity);
		mc.player.swingItem();
		if (criticals || crit) {
			mc.player.onCriticalHit(entity);
		}
	}
	@EventHandler
	public void onPacket(PacketEvent eventPacket){
		if (!(eventPacket.packet instanceof MovePacket)) {
			return;
		}
		MovePacket movePacket = (MovePacket) eventPacket.packet;
			if (!movePacket.isRotating()) {
				return;
		}
		if (currentTarget != null && isValidTarget(currentTarget, false)) {
			float[] rotations = BlockHelper.computeAngles(currentTarget);
			movePacket.setYaw(rotations[0]);
			movePacket.setPitch(rotations[1]);
		}
	}
}
