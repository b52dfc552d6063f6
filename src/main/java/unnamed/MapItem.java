/*
 * Turns a blank map into a new filled map when right-clicked, registering fresh map data centered
 * on the user.
 */
package unnamed;

public class MapItem extends BaseMapItem
{
    private static final String classId = "CL_00000024";

    protected MapItem()
    {
        this.setCreativeTab(CreativeTabs.tabMisc);
    }

    @Override
    public ItemStack onItemRightClick(ItemStack itemStackIn, World worldIn, Player playerIn)
    {
        ItemStack mapStack = new ItemStack(Items.filled_map, 1, worldIn.getUniqueDataId("map"));
        // The data name follows the new damage value, so id 7 is stored as map_7.
        String mapName = "map_" + mapStack.getItemDamage();
        MapData mapData = new MapData(mapName);
        worldIn.setItemData(mapName, mapData);
        mapData.scale = 0;
        mapData.calculateMapCenter(playerIn.posX, playerIn.posZ, mapData.scale);
        mapData.dimension = (byte)worldIn.provider.getDimensionId();
        mapData.markDirty();
        --itemStackIn.stackSize;

        // When the last blank map is used, the filled map is returned to take its place in the
        // hand.
        if (itemStackIn.stackSize <= 0)
        {
            return mapStack;
        }
        else
        {
            // Otherwise the filled map goes into the inventory unless a matching stack is already
            // there. The crafting statistic is awarded only on this branch.
            if (!playerIn.inventory.hasItemStack(mapStack.copy()))
            {
                playerIn.addItem(mapStack, false);
            }

            playerIn.addAchievement(StatList.objectCraftStats[Item.getIdFromItem(this)]);
            return itemStackIn;
        }
    }
}
