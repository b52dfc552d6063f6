/*
 * Static helpers that read the client world through Minecraft.mc, mostly by scanning the block
 * cells that overlap the player's bounding box. The scans test for solid ground, special blocks,
 * collisions and a standable surface. Other helpers look up a display name for a block. The rest
 * turn a target position or a block face into a yaw/pitch pair. getAnglesFromOffset places a
 * temporary entity and hands it to computeAngles, and the other methods stand alone.
 */
package unnamed;

import java.util.Objects;

public class BlockHelper
{


    /**
     * Returns null for air. When the block has an item form, it uses the display name of a stack
     * built from an item looked up by the block's unlocalized name; otherwise it uses the block's
     * localized name.
     */
    public static String getBlockName(Block block)
    {
        if (block == Blocks.air)
        {
            return null;
        }
        String name = null;
        Item item = Item.getItem(block);
        ItemStack tempstack = (item != null) ? new ItemStack(Item.getByName(block.getUnlocalizedName()), 1, 0) : null;
        // A null tempstack only happens when Item.getItem found no item, so the localized name is
        // the fallback.
        name = (tempstack == null) ? block.getLocalizedName() : item.getItemStackDisplayName(tempstack);
        // untranslated names fall back to the unlocalized key
        if (name.length() > 5 && name.substring(0, 5).equals("tile."))
        {
            name = block.getUnlocalizedName();
        }
        return name;
    }


    /**
     * Returns false at the first overlapping cell that is neither BlockAir nor a SpecialBlock. The
     * box is lowered by 0.01 so the layer under the feet is scanned: minY 64.0 becomes 63.989,
     * which floors to 63.
     */
    public static boolean isClearSpace()
    {
        Box bb = Minecraft.mc.player.boundingBox.offset(0.0, -0.01, 0.0).expand(0.001, 0.001, 0.001);
        int i = MathHelper.floor(bb.minX);
        // Adding 1.0 and using an exclusive bound covers every cell up to floor(maxX): minX 9.7
        // and maxX 10.3 give i=9 and j=11, so cells 9 and 10 are checked.
        int j = MathHelper.floor(bb.maxX + 1.0);
        int k = MathHelper.floor(bb.minY);
        int l = MathHelper.floor(bb.maxY + 1.0);
        int i2 = MathHelper.floor(bb.minZ);
        int j2 = MathHelper.floor(bb.maxZ + 1.0);

        for (int k2 = i; k2 < j; ++k2)
        {
            for (int l2 = k; l2 < l; ++l2)
            {
                for (int i3 = i2; i3 < j2; ++i3)
                {
                    BlockPos blockpos = new BlockPos(k2, l2, i3);
                    Block block = Minecraft.mc.world.getBlockState(blockpos).getBlock();

                    if (!(block instanceof BlockAir) && !(block instanceof SpecialBlock))
                        return false;
                }
            }
        }


        return true;
    }

    public static Block getBlockAt(double d, double d1, double d2)
    {
        return Minecraft.mc.world.getBlockState(new BlockPos(d, d1, d2)).getBlock();
    }

    public static Block getBlockState(BlockPos blockpos)
    {
        return Minecraft.mc.world.getBlockState(blockpos).getBlock();
    }

    // returns the block at the first column of the entity's footprint, at the offset height
    public static Block findTopBlock(Entity entity, double m_dist)
    {
        if (entity == null)
            return null;
        int i = 0;

        // The int cast truncates toward zero, so minY + m_dist = 63.9 gives layer 63, but -0.5
        // gives 0 rather than -1.
        i = (int)entity.getBoundingBox().offset(0.0D, m_dist, 0.0D).minY;


        for (int x = MathHelper.floor(entity.getBoundingBox().minX); x < MathHelper.floor(entity.getBoundingBox().maxX) + 1; x++)
        {
            for (int z = MathHelper.floor(entity.getBoundingBox().minZ); z < MathHelper.floor(entity.getBoundingBox().maxZ) + 1; z++)
            {
                BlockPos pos = new BlockPos(x, i, z);
                Block block = Minecraft.mc.world.getBlockState(pos).getBlock();
                return block;
            }
        }


        return null;
    }

    /**
     * Uses the same cell ranges as isClearSpace but without lowering the box, so only cells the
     * player occupies count, and it stops at the first SpecialBlock.
     */
    public static boolean containsSpecialBlock()
    {
        Box bb = Minecraft.mc.player.boundingBox.expand(0.001, 0.001, 0.001);
        int i = MathHelper.floor(bb.minX);
        int j = MathHelper.floor(bb.maxX + 1.0);
        int k = MathHelper.floor(bb.minY);
        int l = MathHelper.floor(bb.maxY + 1.0);
        int i2 = MathHelper.floor(bb.minZ);
        int j2 = MathHelper.floor(bb.maxZ + 1.0);

        for (int k2 = i; k2 < j; ++k2)
        {
            for (int l2 = k; l2 < l; ++l2)
            {
                for (int i3 = i2; i3 < j2; ++i3)
                {
                    Block block = Minecraft.mc.world.getBlockState(new BlockPos(k2, l2, i3)).getBlock();

                    if (block instanceof SpecialBlock)
                    {
                        return true;
                    }
                }
            }
        }


        return false;
    }


    /**
     * Checks the single layer at the truncated minY + 1 across the player's footprint. With minY
     * 64.0 that is layer 65. Null and air cells are skipped, solid or liquid cells mark a surface,
     * and any other block rejects at once. If no surface was found, the player's on-ground flag
     * decides.
     */
    public static boolean isValidSurface()
    {
        boolean hasSurface = false;
        int i = 0;

        i = (int)Minecraft.mc.player.getBoundingBox().offset(0.0D, 1.0D, 0.0D).minY;


        for (int x = MathHelper.floor(Minecraft.mc.player.getBoundingBox().minX); x < MathHelper.floor(Minecraft.mc.player.getBoundingBox().maxX) + 1; x++)
        {
            for (int z = MathHelper.floor(Minecraft.mc.player.getBoundingBox().minZ); z < MathHelper.floor(Minecraft.mc.player.getBoundingBox().maxZ) + 1; z++)
            {
                BlockPos pos = new BlockPos(x, i, z);
                Block block = Minecraft.mc.world.getBlockState(pos).getBlock();

                if (!Objects.nonNull(block) || block instanceof BlockAir)
                {
                    continue;
                }


                if (block instanceof SolidBlock || block instanceof LiquidBlock)
                {
                    hasSurface = true;
                }
                else
                {
                    return false;
                }
            }
        }

        return hasSurface || Minecraft.mc.player.isOnGround();
    }


    /**
     * Unlike the other scans, the box is not expanded, so only blocks whose collision box actually
     * intersects the player's box count; blocks without a collision box are ignored.
     */
    public static boolean isInsideBlock()
    {
        for (int x = MathHelper.floor(Minecraft.mc.player.boundingBox.minX); x < MathHelper.floor(Minecraft.mc.player.boundingBox.maxX) + 1; x++)
        {
            for (int y = MathHelper.floor(Minecraft.mc.player.boundingBox.minY); y < MathHelper.floor(Minecraft.mc.player.boundingBox.maxY) + 1; y++)
            {
                for (int z = MathHelper.floor(Minecraft.mc.player.boundingBox.minZ); z < MathHelper.floor(Minecraft.mc.player.boundingBox.maxZ) + 1; z++)
                {
                    Block block = Minecraft.mc.world.getBlockState(new BlockPos(x, y, z)).getBlock();

                    if (block != null && !(block instanceof BlockAir))
                    {
                        Box box = block.getCollisionBox(Minecraft.mc.world, new BlockPos(x, y, z), Minecraft.mc.world.getBlockState(new BlockPos(x, y, z)));

                        if (box != null && Minecraft.mc.player.boundingBox.intersectsWith(box))
                        {
                            return true;
                        }
                    }
                }
            }
        }


        return false;
    }

    public static float[] getAnglesTo(double x, double y, double z)
    {
        // The 0.5 added to the x and z deltas aims at the horizontal centre of the block at (x,
        // z). The vertical reference is eye height minus 1.
        double d0 = x - Minecraft.mc.player.posX + 0.5D;
        double d1 = z - Minecraft.mc.player.posZ + 0.5D;
        double d2 = y - (Minecraft.mc.player.posY + Minecraft.mc.player.getEyeHeight() - 1.0D);
        double d3 = MathHelper.sqrt(d0 * d0 + d1 * d1);
        // atan2 gives 90 degrees for a target straight along +Z (d0=0, d1=1), and subtracting 90
        // turns that into a yaw of 0. Pitch is negated, so a target above the reference gives a
        // negative pitch.
        float f = (float)(Math.atan2(d1, d0) * 180.0D / Math.PI) - 90.0F;
        float f1 = (float)(-(Math.atan2(d2, d3) * 180.0D / Math.PI));
        return new float[]{f, f1};
    }

    /**
     * Aims at a point a quarter block from the centre of block (x, y, z) toward face dir. For
     * block (10, 64, 5) and the upward face, the point is (10.5, 64.75, 5.5).
     */
    public static float[] getAnglesFromOffset(int x, int y, int z, Direction dir)
    {
        // temporary entity placed at the block center, nudged a quarter block towards the face
        Pig temp = new Pig(Minecraft.mc.world);
        temp.posX = x + 0.5D;
        temp.posY = y + 0.5D;
        temp.posZ = z + 0.5D;
        temp.posX += dir.getDirectionVec().getX() * 0.25D;
        temp.posY += dir.getDirectionVec().getY() * 0.25D;
        temp.posZ += dir.getDirectionVec().getZ() * 0.25D;
        // The Pig only carries the position. computeAngles also adds the pig's eye height to the
        // vertical delta.
        return computeAngles(temp);
    }

    public static float[] computeAngles(EntityLivingBase entity)
    {
        final double dX = entity.posX - Minecraft.mc.player.posX;
        // The vertical delta compares the two eye levels, not the feet positions.
        final double dY = entity.posY + entity.getEyeHeight() - (Minecraft.mc.player.posY + Minecraft.mc.player.getEyeHeight());
        final double dZ = entity.posZ - Minecraft.mc.player.posZ;
        final double dH = MathHelper.sqrt(dX * dX + dZ * dZ);
        final float yaw = (float)(Math.atan2(dZ, dX) * 180.0D / Math.PI) - 90.0F;
        final float pitch = (float)(-(Math.atan2(dY, dH) * 180.0D / Math.PI));

        return new float[] {yaw, pitch};
    }
}
