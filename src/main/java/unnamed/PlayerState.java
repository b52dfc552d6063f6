package unnamed;

/** A state of the player's movement. */
public enum PlayerState {
	/** Standing on a liquid: liquid just under the feet. */
	IN_WATER;

	public boolean matches(Entity entity) {
		return entity.world.getBlockState(new BlockPos(entity.posX, entity.posY - 0.01D, entity.posZ)).getBlock().getMaterial().isLiquid();
	}
}
