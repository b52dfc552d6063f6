package unnamed;

import com.google.common.collect.Multimap;

public class SwordItem extends Item
{
    private float attackDamage;
    private final ToolMaterial toolMaterial;
    private static final String __OBFID = "CL_00000072";

    public SwordItem(ToolMaterial material)
    {
        this.toolMaterial = material;
        // Swords never stack.
        this.maxStackSize = 1;
        this.setMaxDamage(material.getDurability());
        this.setCreativeTab(CreativeTabs.tabCombat);
        // The stored value is 4 plus the material's extra damage; a material with 2 extra gives 6.
        // getAttackDamage returns only the extra, while getDamageBonus and the attribute modifier
        // use this total.
        this.attackDamage = 4.0F + material.getExtraDamage();
    }

    /**
     * Returns the extra damage of the tool material.
     */
    public float getAttackDamage()
    {
        return this.toolMaterial.getExtraDamage();
    }

    /**
     * Returns the strength of the stack against a given block: 15.0F for cobweb, 1.5F for a few soft kinds of
     * block, 1.0F otherwise.
     */
    @Override
    public float getDigSpeed(ItemStack stack, BlockState state)
    {
        // Cobweb is matched by comparing the state itself. The other cases compare its block.
        if (state == Items.COBWEB) return 15F;

        Block block = state.getBlock();
        // Plants, vines, coral, leaves and gourds give 1.5; every other block gives 1.0.
        return (block.getMaterial() != Material.plants && block.getMaterial() != Material.vine && block.getMaterial() != Material.coral && block.getMaterial() != Material.leaves && block.getMaterial() != Material.gourd ? 1.0F : 1.5F);
    }

    /**
     * Damages the sword by one point when it hits an entity.
     */
    @Override
    public boolean hitEntity(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker)
    {
        stack.damageItem(1, attacker);
        return true;
    }

    /**
     * Damages the sword by two points when it breaks a block that is not instantly breakable.
     */
    @Override
    public boolean onBlockDestroyed(ItemStack stack, World world, BlockState state, BlockPos pos, EntityLivingBase entity)
    {
        // Blocks with zero hardness do not wear the sword.
        if (state.getBlockHardness(world, pos) != 0.0D)
        {
            stack.damageItem(2, entity);
        }

        return true;
    }

    @Override
    public boolean isFull3D()
    {
        return true;
    }

    @Override
    public EnumAction getItemUseAction(ItemStack stack)
    {
        return EnumAction.BLOCK;
    }

    @Override
    public int getMaxItemUseDuration(ItemStack stack)
    {
        // This is the use duration passed to setItemInUse when blocking starts.
        return 72000;
    }

    /**
     * Called when the right mouse button is pressed with this item; starts using (blocking with) it.
     */
    @Override
    public ItemStack onItemRightClick(ItemStack stack, World world, Player player)
    {
        player.setItemInUse(stack, this.getMaxItemUseDuration(stack));
        return stack;
    }

    /**
     * Returns if the item (tool) can harvest results from the block type.
     */
    @Override
    public boolean canHarvestBlock(BlockState state)
    {
        // Cobweb is the only state this item harvests.
        return state == Items.COBWEB;
    }

    /**
     * Returns the enchantability of the item.
     */
    @Override
    public int getItemEnchantability()
    {
        return this.toolMaterial.getEnchantability();
    }

    /**
     * Return the name for this tool's material.
     */
    public String getMaterialName()
    {
        return this.toolMaterial.toString();
    }

    /**
     * Return whether this item is repairable in an anvil.
     * @param toRepair The ItemStack to be repaired
     * @param repairStack The ItemStack that should repair this item.
     */
    @Override
    public boolean getIsRepairable(ItemStack toRepair, ItemStack repairStack)
    {
        // The material's repair item always qualifies. Any other item is left to the superclass.
        return this.toolMaterial.getRepairMaterial() == repairStack.getItem() ? true : super.getIsRepairable(toRepair, repairStack);
    }

    @Override
    public Multimap getAttributeModifiers()
    {
        Multimap modifiers = super.getAttributeModifiers();
        // The modifier is added to the map returned by the superclass, with operation 0 and the
        // full stored damage.
        modifiers.put(SharedMonsterAttributes.attackDamageAttribute.getName(), new AttributeModifier(ATTACK_DAMAGE_ID, "Weapon modifier", this.attackDamage, 0));
        return modifiers;
    }
    
    public float getDamageBonus()
    {
    	return this.attackDamage;
    }
}
