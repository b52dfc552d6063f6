package unnamed;

public class BowDamageHandler
extends Item {
	private static final String CLASS_ID = "CL_00000027";

	public BowDamageHandler() {
		this.maxStackSize = 16;
		this.setCreativeTab(CreativeTabs.tabCombat);
	}

	@Override
	public ItemStack onItemRightClick(ItemStack itemstack, World world, Player player) {
		if (!player.capabilities.isCreativeMode) {
			--itemstack.stackSize;
		}
		world.playSoundAtEntity(player, "random.bow", 0.5f, 0.4f / (random.nextFloat() * 0.4f + 0.8f));
		if (!world.isRemote) {
			world.spawnEntity(new EntityArrow(world, player));
		}
		player.addAchievement(StatList.objectUseStats[Item.getIdFromItem(this)]);
		return itemstack;
	}
}
