/*
 * Represents a connected player on the server and turns its state changes into outgoing packets
 * through netHandler. The server drives it by calling onUpdate and onUpdateEntity each tick.
 * onUpdate flushes the queued entity removals and the queued chunks, and makes a spectating player
 * follow its target. onUpdateEntity resends health, food, experience and scoreboard health only
 * when they differ from cached last-sent values. Opening a container gives it a window id from a
 * counter that cycles from 1 to 100. Stat and scoreboard changes go through playerEntry, and its
 * pending stats are sent as soon as a change leaves some.
 */
package unnamed;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.mojang.authlib.GameProfile;

import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Server-side player that implements ICommandSender so commands can be run as this player;
 * permission checks are in canCommandSenderUseCommand.
 */
public class EntityPlayerMP extends Player implements ICommandSender
{
    private static final Logger logger = LogManager.getLogger();
    /**
     * Set from the client's settings in handleClientSettings.
     */
    private String language = "en_US";
    public PlayerNetHandler netHandler;
    public final MinecraftServer server;
    public final ItemInWorldManager interactionManager;
    public double trackedPosX;
    public double trackedPosY;
    /**
     * Queue of ChunkCoordIntPair entries waiting to be sent; onUpdate sends at most ten per tick
     * and keeps chunks that are not ready yet for a later tick.
     */
    public final List pendingChunkCoords = Lists.newLinkedList();
    /**
     * Ids of non-player entities the client should drop, batched into one packet in onUpdate;
     * removeEntity sends player ids at once instead.
     */
    private final List pendingRemovedEntityIds = Lists.newLinkedList();
    /**
     * Stat store for this player, used by addStat, takeStat and getStatFile.
     */
    private final PlayerManager playerEntry;
    /**
     * Cache of the last health sent; the starting value forces the first onUpdateEntity to send a
     * health packet, and setPlayerHealthUpdated restores it to force a resend.
     */
    private float lastHealth = -1.0E8F;
    /**
     * Last health plus absorption pushed to health-criteria objectives; a change reruns the
     * scoreboard update.
     */
    private float lastScoreHealth = Float.MIN_VALUE;
    /**
     * Starting value guarantees the first food comparison differs, so the first health packet goes
     * out.
     */
    private int lastFoodLevel = -99999999;
    private boolean lastSaturationZero = true;
    /**
     * Holds the last experienceTotal sent, despite its name; writing -1 marks it stale so
     * experience is sent again.
     */
    private int lastExpLevel = -99999999;
    /**
     * Counted down once per onUpdate; while above zero, attackEntityFrom rejects most damage, so a
     * new player has about 60 ticks of protection.
     */
    private int invulnerableTicks = 60;
    private ChatVisibility chatVisibility;
    private boolean chatColours = true;
    /**
     * Time of the last activity, in milliseconds, refreshed by updateLastActiveTime.
     */
    private long lastPlayTime = System.currentTimeMillis();
    /**
     * Null means the player views from itself; getSpectatingEntity maps null to this.
     */
    private Entity spectatingEntity = null;
    /**
     * Current window id, advanced by getNextWindowId before each window opens.
     */
    private int lastWindowId;
    /**
     * While true, sendSlotContents and updateHeldItem send no slot packets.
     */
    public boolean suppressSlotUpdates;
    public int lastWindowIdCounter;
    /**
     * Set when the player leaves the End through travelToDimension.
     */
    public boolean seenEndCredits;
    private static final String __OBFID = "CL_00001440";

    /**
     * Links the interaction manager back to this player and then picks a spawn position. Where the
     * world has sky and is not in adventure mode, the spawn point gets a random horizontal offset
     * before the player is placed and lifted clear of collisions.
     */
    public EntityPlayerMP(MinecraftServer server, WorldServer world, GameProfile profile, ItemInWorldManager interactionManager)
    {
        super(world, profile);
        interactionManager.player = this;
        this.interactionManager = interactionManager;
        BlockPos blockpos = world.getSpawnPoint();

        if (!world.provider.hasNoSky() && world.getWorldInfo().getGameType() != GameType.ADVENTURE)
        {
            // Fuzz radius is spawn protection minus six but at least 5, then capped by the
            // distance to the world border, and forced to 1 when the border is at most one block
            // away; with protection 16 and the border 30 away, i is 10.
            int i = Math.max(5, server.getSpawnProtectionSize() - 6);
            int borderDistance = MathHelper.floor_double(world.getWorldBorder().getClosestDistance(blockpos.getX(), blockpos.getZ()));

            if (borderDistance < i)
            {
                i = borderDistance;
            }

            if (borderDistance <= 1)
            {
                i = 1;
            }

            // nextInt(i * 2) - i gives offsets from -i to i - 1 on each axis (for i = 10, -10 to
            // 9), and the column's top solid or liquid block supplies the height.
            blockpos = world.getTopSolidOrLiquidBlock(blockpos.add(this.random.nextInt(i * 2) - i, 0, this.random.nextInt(i * 2) - i));
        }

        this.server = server;
        this.playerEntry = server.getConfigurationManager().getPlayerEntry(this);
        // Step height is set to zero before placement.
        this.stepHeight = 0.0F;
        this.moveToBlockPosAndAngles(blockpos, 0.0F, 0.0F);

        // Raises the player one block at a time until its bounding box hits nothing, stopping at y
        // 255 so a filled column cannot loop without end.
        while (!world.getCollidingBoundingBoxes(this, this.getBoundingBox()).isEmpty() && this.posY < 255.0D)
        {
            this.setPosition(this.posX, this.posY + 1.0D, this.posZ);
        }
    }

    @Override
    public void readEntityFromNBT(NBTTagCompound tagCompound)
    {
        super.readEntityFromNBT(tagCompound);

        // The saved game mode is applied only when the compound has the key; with force-gamemode
        // on, the server's mode replaces it, so a saved creative mode can load as the server
        // default.
        if (tagCompound.hasKey("playerGameType", 99))
        {
            if (MinecraftServer.getServer().getForceGamemode())
            {
                this.interactionManager.setGameType(MinecraftServer.getServer().getGameType());
            }
            else
            {
                this.interactionManager.setGameType(GameType.getByID(tagCompound.getInteger("playerGameType")));
            }
        }
    }

    @Override
    public void writeEntityToNBT(NBTTagCompound tagCompound)
    {
        super.writeEntityToNBT(tagCompound);
        // Stores the mode as its numeric id, which readEntityFromNBT turns back through
        // GameType.getByID.
        tagCompound.setInteger("playerGameType", this.interactionManager.getGameType().getID());
    }

    @Override
    public void setExperienceLevel(int level)
    {
        super.setExperienceLevel(level);
        // Marks the cached experience stale so the next onUpdateEntity sends the new values.
        this.lastExpLevel = -1;
    }

    @Override
    public void setExperience(int experience)
    {
        super.setExperience(experience);
        this.lastExpLevel = -1;
    }

    public void addSelfToCraftingListeners()
    {
        // Registers this player as a listener of the open container so slot and property changes
        // reach the client.
        this.currentContainer.addCraftingListener(this);
    }

    @Override
    public void sendEnterCombat()
    {
        super.sendEnterCombat();
        // The combat event is sent only to this player, built from its own combat tracker.
        this.netHandler.sendPacket(new S42PacketCombatEvent(this.getCombatTracker(), CombatEventType.ENTER_COMBAT));
    }

    @Override
    public void sendEndCombat()
    {
        super.sendEndCombat();
        this.netHandler.sendPacket(new S42PacketCombatEvent(this.getCombatTracker(), CombatEventType.END_COMBAT));
    }

    @Override
    public void onUpdate()
    {
        // Runs the per-tick network and view work; onUpdateEntity, called separately, holds the
        // entity tick and the stat sync.
        this.interactionManager.updateBlockRemoving();
        --this.invulnerableTicks;

        if (this.hurtResistantTime > 0)
        {
            --this.hurtResistantTime;
        }

        // Pushes container changes before the reach check, so the client sees the final contents
        // even when the window is then closed.
        this.currentContainer.detectAndSendChanges();

        // When the player can no longer use the open container (for example it moved out of
        // range), closeContainer sends the close packet and falls back to the player's own
        // inventory.
        if (!this.world.isRemote && !this.currentContainer.canInteractWith(this))
        {
            this.closeContainer();
            this.currentContainer = this.inventoryContainer;
        }

        Iterator iterator;

        // Copies all queued ids into one array and removes each from the queue as it goes, so a
        // tick sends every removal in one status packet and the loop exits once the queue is
        // empty.
        while (!this.pendingRemovedEntityIds.isEmpty())
        {
            int i = Math.min(this.pendingRemovedEntityIds.size(), Integer.MAX_VALUE);
            int[] aint = new int[i];
            iterator = this.pendingRemovedEntityIds.iterator();
            int j = 0;

            while (iterator.hasNext() && j < i)
            {
                aint[j++] = ((Integer)iterator.next()).intValue();
                iterator.remove();
            }

            this.netHandler.sendPacket(new S19PacketEntityStatus(aint));
        }

        if (!this.pendingChunkCoords.isEmpty())
        {
            ArrayList arraylist = Lists.newArrayList();
            iterator = this.pendingChunkCoords.iterator();
            ArrayList arraylist1 = Lists.newArrayList();

            // Scans the queue in order and stops once ten chunks are collected; an entry is
            // removed only when its chunk is loaded and populated, so unready chunks stay queued,
            // while null entries are dropped.
            while (iterator.hasNext() && arraylist.size() < 10)
            {
                ChunkCoordIntPair chunkcoordintpair = (ChunkCoordIntPair)iterator.next();

                if (chunkcoordintpair != null)
                {
                    // Chunk coordinates are shifted left by 4 to get block coordinates; chunk (2,
                    // -3) checks block (32, 0, -48).
                    if (this.world.isBlockLoaded(new BlockPos(chunkcoordintpair.chunkXPos << 4, 0, chunkcoordintpair.chunkZPos << 4)))
                    {
                        Chunk chunk = this.world.getChunkFromChunkCoords(chunkcoordintpair.chunkXPos, chunkcoordintpair.chunkZPos);

                        if (chunk.isPopulated())
                        {
                            arraylist.add(chunk);
                            // Collects the tile entities in the full 16-by-256-by-16 column so
                            // they can follow the chunk data; for chunk (2, -3) the box runs from
                            // (32, 0, -48) to (48, 256, -32).
                            arraylist1.addAll(((WorldServer)this.world).getTileEntitiesIn(chunkcoordintpair.chunkXPos * 16, 0, chunkcoordintpair.chunkZPos * 16, chunkcoordintpair.chunkXPos * 16 + 16, 256, chunkcoordintpair.chunkZPos * 16 + 16));
                            iterator.remove();
                        }
                    }
                }
                else
                {
                    iterator.remove();
                }
            }

            if (!arraylist.isEmpty())
            {
                // One chunk goes as a single chunk packet with the full flag and mask 65535; two
                // to ten go together in one bulk packet.
                if (arraylist.size() == 1)
                {
                    this.netHandler.sendPacket(new ChunkDataPacket((Chunk)arraylist.get(0), true, 65535));
                }
                else
                {
                    this.netHandler.sendPacket(new S26PacketMapChunkBulk(arraylist));
                }

                for (TileEntity t : (ArrayList<TileEntity>) arraylist1)//Need to cast it for use the for loop.
                {
                    // Tile entity packets are sent after the chunk packet, so the client already
                    // has the chunk they belong to.
                    this.sendTileEntityUpdate(t);
                }
                
                for (Chunk c : (ArrayList<Chunk>) arraylist)
                {
                    // Lets the player manager update its load queue for each chunk now sent.
                    this.getServerForPlayer().getPlayerManager().filterChunkLoadQueue(this, c);
                }
            }
        }

        // While spectating another entity, the player follows it. The view returns to the player
        // itself when the target stops reporting isAlive, or when the player sneaks.
        Entity entity = this.getSpectatingEntity();

        if (entity != this)
        {
            if (!entity.isAlive())
            {
                this.setSpectatingEntity(this);
            }
            else
            {
                // Copies the target's position and rotation each tick, and the transfer call moves
                // the player within the world to match.
                this.setPositionAndRotation(entity.posX, entity.posY, entity.posZ, entity.rotationYaw, entity.rotationPitch);
                this.server.getConfigurationManager().transferEntityToWorld(this);

                if (this.isSneaking())
                {
                    this.setSpectatingEntity(this);
                }
            }
        }
    }

    /**
     * Entity tick for the player plus stat sync. Any Throwable is wrapped in a crash report with a
     * player section and rethrown as ReportedException.
     */
    public void onUpdateEntity()
    {
        try
        {
            super.onUpdate();

            for (int i = 0; i < this.inventory.getSizeInventory(); ++i)
            {
                ItemStack itemstack = this.inventory.getStackInSlot(i);

                // Each map item in the inventory may produce a data packet; a null packet means
                // nothing to send this tick.
                if (itemstack != null && itemstack.getItem().isMap())
                {
                    Packet packet = ((BaseMapItem)itemstack.getItem()).createMapDataPacket(itemstack, this.world, this);

                    if (packet != null)
                    {
                        this.netHandler.sendPacket(packet);
                    }
                }
            }

            // Resends only when health, food level, or whether saturation is zero has changed;
            // saturation is compared only as zero versus non-zero, so other saturation changes
            // alone send nothing.
            if (this.getHealth() != this.lastHealth || this.lastFoodLevel != this.foodStats.getFoodLevel() || this.foodStats.getSaturationLevel() == 0.0F != this.lastSaturationZero)
            {
                this.netHandler.sendPacket(new S06PacketUpdateHealth(this.getHealth(), this.foodStats.getFoodLevel(), this.foodStats.getSaturationLevel()));
                this.lastHealth = this.getHealth();
                this.lastFoodLevel = this.foodStats.getFoodLevel();
                this.lastSaturationZero = this.foodStats.getSaturationLevel() == 0.0F;
            }

            // Absorption is counted with health, so 14 health with 4 absorption reports 18 to
            // every health-criteria objective.
            if (this.getHealth() + this.getAbsorptionAmount() != this.lastScoreHealth)
            {
                this.lastScoreHealth = this.getHealth() + this.getAbsorptionAmount();
                Iterator iterator = this.getWorldScoreboard().getObjectivesFromCriteria(IScoreObjectiveCriteria.health).iterator();

                while (iterator.hasNext())
                {
                    ScoreObjective scoreobjective = (ScoreObjective)iterator.next();
                    this.getWorldScoreboard().getValueFromObjective(this.getName(), scoreobjective).setScorePoints(Arrays.asList(new Player[] {this}));
                }
            }

            // Compares experienceTotal against the cached value and sends experience, total and
            // level together when they differ.
            if (this.experienceTotal != this.lastExpLevel)
            {
                this.lastExpLevel = this.experienceTotal;
                this.netHandler.sendPacket(new S1FPacketSetExperience(this.experience, this.experienceTotal, this.experienceLevel));
            }

            // The expression evaluates as (ticksExisted % 20) * 5, so the biome check runs when
            // ticksExisted is a multiple of 20: at 40 it is 0 * 5 = 0 and runs, at 45 it is 5 * 5
            // = 25 and is skipped. It is skipped once the achievement is unlocked.
            if (this.ticksExisted % 20 * 5 == 0 && !this.getStatFile().hasAchievementUnlocked(AchievementList.exploreAllBiomes))
            {
                this.updateAchievements();
            }
        }
        catch (Throwable throwable)
        {
            CrashReport crashreport = CrashReport.makeCrashReport(throwable, "Ticking player");
            this.addCrashSection(crashreport.makeCategory("Player being ticked"));
            throw new ReportedException(crashreport);
        }
    }

    /**
     * Records the biome name at the player's column in the exploreAllBiomes stat set and awards
     * the achievement once every exploration biome name has been seen.
     */
    protected void updateAchievements()
    {
        String s = this.world.getBiome(new BlockPos(MathHelper.floor_double(this.posX), 0, MathHelper.floor_double(this.posZ))).biomeName;
        JsonSerializableSet exploredBiomes = (JsonSerializableSet)this.getStatFile().getStatBase(AchievementList.exploreAllBiomes);

        // Creates and stores an empty set the first time, so later calls add to the same stored
        // set.
        if (exploredBiomes == null)
        {
            exploredBiomes = (JsonSerializableSet)this.getStatFile().setStatBase(AchievementList.exploreAllBiomes, new JsonSerializableSet());
        }

        exploredBiomes.add(s);

        // The size check is a cheap filter: a set smaller than the biome list cannot cover it, so
        // the full name match runs only after enough names are stored.
        if (this.getStatFile().canUnlockAchievement(AchievementList.exploreAllBiomes) && exploredBiomes.size() >= Biome.explorationBiomesList.size())
        {
            // Works on a copy of the biome list and removes each biome whose name matches an
            // explored name; the copy becoming empty means every biome was visited, and the loop
            // stops early when that happens.
            HashSet set = Sets.newHashSet(Biome.explorationBiomesList);
            Iterator iterator = exploredBiomes.iterator();

            while (iterator.hasNext())
            {
                String s1 = (String)iterator.next();
                Iterator iterator1 = set.iterator();

                while (iterator1.hasNext())
                {
                    Biome biome = (Biome)iterator1.next();

                    if (biome.biomeName.equals(s1))
                    {
                        iterator1.remove();
                    }
                }

                if (set.isEmpty())
                {
                    break;
                }
            }

            if (set.isEmpty())
            {
                this.addAchievement(AchievementList.exploreAllBiomes);
            }
        }
    }

    /**
     * Handles death: broadcasts the death message by team rules, clears the inventory unless
     * keepInventory is set, then updates death scores, stats and the attacker's score.
     */
    @Override
    public void onKilled(DamageSource cause)
    {
        if (this.world.getGameRules().getGameRuleBooleanValue("showDeathMessages"))
        {
            Team team = this.getTeam();

            // With no team or ALWAYS visibility the message goes to all players;
            // HIDE_FOR_OTHER_TEAMS sends it to team members, HIDE_FOR_OWN_TEAM uses
            // sendMessageToTeamOrEvryPlayer, and any other visibility sends nothing.
            if (team != null && team.getDeathMessageVisibility() != EnumVisible.ALWAYS)
            {
                if (team.getDeathMessageVisibility() == EnumVisible.HIDE_FOR_OTHER_TEAMS)
                {
                    this.server.getConfigurationManager().sendMessageToAllTeamMembers(this, this.getCombatTracker().getDeathMessage());
                }
                else if (team.getDeathMessageVisibility() == EnumVisible.HIDE_FOR_OWN_TEAM)
                {
                    this.server.getConfigurationManager().sendMessageToTeamOrEvryPlayer(this, this.getCombatTracker().getDeathMessage());
                }
            }
            else
            {
                this.server.getConfigurationManager().sendChatMsg(this.getCombatTracker().getDeathMessage());
            }
        }

        if (!this.world.getGameRules().getGameRuleBooleanValue("keepInventory"))
        {
            this.inventory.clearInventory();
        }

        // Adds one to every death-count objective's score for this player.
        Iterator iterator = this.world.getScoreboard().getObjectivesFromCriteria(IScoreObjectiveCriteria.deathCount).iterator();

        while (iterator.hasNext())
        {
            ScoreObjective scoreobjective = (ScoreObjective)iterator.next();
            this.getWorldScoreboard().getValueFromObjective(this.getName(), scoreobjective).increseScore();
        }

        EntityLivingBase entitylivingbase = this.getAttackingEntity();

        if (entitylivingbase != null)
        {
            // When the killer's entity name has an egg entry, that entry's death stat is awarded
            // to this player.
            EntityEggInfo eggInfo = EntityList.entityEggs.get(EntityList.getEntityString(entitylivingbase));

            if (eggInfo != null)
            {
                this.addAchievement(eggInfo.deathStat);
            }

            entitylivingbase.addToPlayerScore(this, this.scoreValue);
        }

        this.addAchievement(StatList.deathStat);
        // takeStat sets the leaveGame stat back to zero.
        this.takeStat(StatList.leaveGame);
        this.getCombatTracker().endCombat();
    }

    @Override
    public boolean attackEntityFrom(DamageSource source, float amount)
    {
        if (this.isEntityInvulnerable(source))
        {
            return false;
        }
        else
        {
            // A fall hit on a dedicated server with PVP on skips the spawn invulnerability below.
            boolean flag = this.server.isDedicatedServer() && this.isInPVP() && "fall".equals(source.damageType);

            // While invulnerableTicks is above zero, all other damage is ignored, except damage from
            // falling out of the world.
            if (!flag && this.invulnerableTicks > 0 && source != DamageSource.outOfWorld)
            {
                return false;
            }
            else
            {
                if (source instanceof EntityDamageSource)
                {
                    Entity entity = source.getEntity();

                    // Damage from a player, or from an arrow shot by a player, is refused when
                    // canAttackPlayer returns false, which includes whenever server PVP is off.
                    if (entity instanceof Player && !this.canAttackPlayer((Player)entity))
                    {
                        return false;
                    }

                    if (entity instanceof EntityArrow)
                    {
                        EntityArrow entityarrow = (EntityArrow)entity;

                        if (entityarrow.shootingEntity instanceof Player && !this.canAttackPlayer((Player)entityarrow.shootingEntity))
                        {
                            return false;
                        }
                    }
                }

                return super.attackEntityFrom(source, amount);
            }
        }
    }

    @Override
    public boolean canAttackPlayer(Player other)
    {
        // With PVP off the answer is false; otherwise the base player rules decide.
        return !this.isInPVP() ? false : super.canAttackPlayer(other);
    }

    private boolean isInPVP()
    {
        return this.server.isPVPEnabled();
    }

    @Override
    public void travelToDimension(int i)
    {
        // Moving from dimension 1 to 1 leaves the End: the player is removed from the world,
        // seenEndCredits is set and a game-state packet with reason 4 is sent, with no dimension
        // transfer here.
        if (this.dimension == 1 && i == 1)
        {
            this.addAchievement(AchievementList.theEnd2);
            this.world.removePlayerEntityDangerously(this);
            this.seenEndCredits = true;
            this.netHandler.sendPacket(new S2BPacketChangeGameState(4, 0.0F));
        }
        else
        {
            if (this.dimension == 0 && i == 1)
            {
                this.addAchievement(AchievementList.theEnd);
                // When dimension 1 provides a spawn coordinate, the client is moved there before
                // the transfer.
                BlockPos blockpos = this.server.getEntityWorld(i).getSpawnCoordinate();

                if (blockpos != null)
                {
                    this.netHandler.setPlayerLocation(blockpos.getX(), blockpos.getY(), blockpos.getZ(), 0.0F, 0.0F);
                }

                i = 1;
            }
            else
            {
                this.addAchievement(AchievementList.portal);
            }

            this.server.getConfigurationManager().transferPlayerToDimension(this, i);
            // Invalidates the cached health, food and experience so the next onUpdateEntity
            // resends them after the change of dimension.
            this.lastExpLevel = -1;
            this.lastHealth = -1.0F;
            this.lastFoodLevel = -1;
        }
    }

    @Override
    public boolean isSpectatedByPlayer(EntityPlayerMP player)
    {
        // A spectator viewer sees this player only when it is not viewing through another entity;
        // a spectating player is hidden from non-spectators; other cases use the base rule.
        return player.isSpectator() ? this.getSpectatingEntity() == this : this.isSpectator() ? false : super.isSpectatedByPlayer(player);
    }

    private void sendTileEntityUpdate(TileEntity tileEntity)
    {
        // Sends the tile entity's description packet; a null tile entity or a null packet sends
        // nothing.
        if (tileEntity != null)
        {
            Packet packet = tileEntity.getDescriptionPacket();

            if (packet != null)
            {
                this.netHandler.sendPacket(packet);
            }
        }
    }

    @Override
    public void onItemPickup(Entity entity, int quantity)
    {
        super.onItemPickup(entity, quantity);
        // Pushes the pickup's inventory change to the client at once rather than waiting for the
        // next tick.
        this.currentContainer.detectAndSendChanges();
    }

    @Override
    public EnumStatus trySleep(BlockPos bedLocation)
    {
        EnumStatus status = super.trySleep(bedLocation);

        // Only a successful sleep tells watchers and this client about the bed use, and it resyncs
        // the client position to the bed.
        if (status == EnumStatus.OK)
        {
            S0APacketUseBed packet = new S0APacketUseBed(this, bedLocation);
            this.getServerForPlayer().getPlayerManager().sendToAllTracking(this, packet);
            this.netHandler.setPlayerLocation(this.posX, this.posY, this.posZ, this.rotationYaw, this.rotationPitch);
            this.netHandler.sendPacket(packet);
        }

        return status;
    }

    @Override
    public void wakeUpPlayer(boolean immediately, boolean updateWorld, boolean setSpawn)
    {
        if (this.isPlayerSleeping())
        {
            // Others nearby see the wake animation (id 2) only when the player was sleeping.
            this.getServerForPlayer().getPlayerManager().sendToAllNearExcept(this, new S0BPacketAnimation(this, 2));
        }

        super.wakeUpPlayer(immediately, updateWorld, setSpawn);

        // The position sync is skipped while there is no netHandler.
        if (this.netHandler != null)
        {
            this.netHandler.setPlayerLocation(this.posX, this.posY, this.posZ, this.rotationYaw, this.rotationPitch);
        }
    }

    @Override
    public void mountEntity(Entity entity)
    {
        Entity previous = this.ridingEntity;
        super.mountEntity(entity);

        // The attach packet (leash flag 0) and a position sync go out only when the ridden entity
        // actually changed.
        if (entity != previous)
        {
            this.netHandler.sendPacket(new S1BPacketEntityAttach(0, this, this.ridingEntity));
            this.netHandler.setPlayerLocation(this.posX, this.posY, this.posZ, this.rotationYaw, this.rotationPitch);
        }
    }

    // Fall damage is applied through handleFalling instead.
    @Override
    protected void updateFallState(double y, boolean onGround, Block block, BlockPos pos)
    {
    }

    /**
     * Works out which block the player landed on and passes it to the base fall handling. Looks
     * 0.2 below the feet; when that block is air and the one below is a fence, wall or fence gate,
     * that taller block is used, since its collision reaches above its own cell.
     */
    public void handleFalling(double y, boolean onGround)
    {
        int i = MathHelper.floor_double(this.posX);
        // For posY 64.1 this floors 63.9 to block y 63.
        int j = MathHelper.floor_double(this.posY - 0.20000000298023224D);
        int k = MathHelper.floor_double(this.posZ);
        BlockPos blockpos = new BlockPos(i, j, k);
        Block block = this.world.getBlockState(blockpos).getBlock();

        if (block.getMaterial() == Material.air)
        {
            Block below = this.world.getBlockState(blockpos.down()).getBlock();

            if (below instanceof BlockFence || below instanceof BlockWall || below instanceof BlockFenceGate)
            {
                blockpos = blockpos.down();
                block = this.world.getBlockState(blockpos).getBlock();
            }
        }

        super.updateFallState(y, onGround, block, blockpos);
    }

    @Override
    public void openEditSign(TileEntitySign sign)
    {
        // Marks this player as the one allowed to edit the sign before telling the client to open
        // the editor at the sign's position.
        sign.setPlayer(this);
        this.netHandler.sendPacket(new S36PacketSignEditorOpen(sign.getPos()));
    }

    private void getNextWindowId()
    {
        // Cycles ids through 1 to 100: 0 becomes 1, 37 becomes 38, and 100 wraps to 1.
        this.lastWindowId = this.lastWindowId % 100 + 1;
    }

    @Override
    public void displayGui(IInteractionObject guiOwner)
    {
        // The id is taken before the open packet is sent, and the same id is stored on the new
        // container so client clicks match it.
        this.getNextWindowId();
        this.netHandler.sendPacket(new S2DPacketOpenWindow(this.lastWindowId, guiOwner.getGuiID(), guiOwner.getDisplayName()));
        this.currentContainer = guiOwner.createContainer(this.inventory, this);
        this.currentContainer.windowId = this.lastWindowId;
        this.currentContainer.addCraftingListener(this);
    }

    @Override
    public void displayGUIChest(Inventory chestInventory)
    {
        // Any non-inventory container is closed first, so the client has only one window open.
        if (this.currentContainer != this.inventoryContainer)
        {
            this.closeContainer();
        }

        if (chestInventory instanceof ILockableContainer)
        {
            ILockableContainer lockable = (ILockableContainer)chestInventory;

            // A locked container that the player cannot open, and that a spectator is not viewing,
            // shows a locked message in the action bar (chat type 2) and plays a door sound, then
            // returns before a window id is used.
            if (lockable.isLocked() && !this.canOpen(lockable.getLockCode()) && !this.isSpectator())
            {
                this.netHandler.sendPacket(new S02PacketChat(new ChatComponentTranslation("container.isLocked", chestInventory.getDisplayName()), (byte)2));
                this.netHandler.sendPacket(new S29PacketSoundEffect("random.door_close", this.posX, this.posY, this.posZ, 1.0F, 1.0F));
                return;
            }
        }

        this.getNextWindowId();

        // Inventories that describe their own GUI supply the id and container; others open as a
        // generic chest window with ContainerChest.
        if (chestInventory instanceof IInteractionObject)
        {
            this.netHandler.sendPacket(new S2DPacketOpenWindow(this.lastWindowId, ((IInteractionObject)chestInventory).getGuiID(), chestInventory.getDisplayName(), chestInventory.getSizeInventory()));
            this.currentContainer = ((IInteractionObject)chestInventory).createContainer(this.inventory, this);
        }
        else
        {
            this.netHandler.sendPacket(new S2DPacketOpenWindow(this.lastWindowId, "minecraft:container", chestInventory.getDisplayName(), chestInventory.getSizeInventory()));
            this.currentContainer = new ContainerChest(this.inventory, chestInventory, this);
        }

        this.currentContainer.windowId = this.lastWindowId;
        this.currentContainer.addCraftingListener(this);
    }

    @Override
    public void displayVillagerTradeGui(IMerchant merchant)
    {
        this.getNextWindowId();
        // The container is created first because the window packet needs the size of the merchant
        // inventory.
        this.currentContainer = new ContainerMerchant(this.inventory, merchant, this.world);
        this.currentContainer.windowId = this.lastWindowId;
        this.currentContainer.addCraftingListener(this);
        InventoryMerchant merchantInventory = ((ContainerMerchant)this.currentContainer).getMerchantInventory();
        IChatComponent displayName = merchant.getDisplayName();
        this.netHandler.sendPacket(new S2DPacketOpenWindow(this.lastWindowId, "minecraft:villager", displayName, merchantInventory.getSizeInventory()));
        RecipeList recipes = merchant.getRecipes(this);

        if (recipes != null)
        {
            // The trade list goes in a custom payload that starts with the window id, so the
            // client can attach the offers to the window it just opened.
            PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
            buffer.writeInt(this.lastWindowId);
            recipes.writeToBuffer(buffer);
            this.netHandler.sendPacket(new S3FPacketCustomPayload("MC|TrList", buffer));
        }
    }

    @Override
    public void displayGUIHorse(EntityHorse horse, Inventory horseInventory)
    {
        if (this.currentContainer != this.inventoryContainer)
        {
            this.closeContainer();
        }

        this.getNextWindowId();
        // The horse's entity id is part of the open packet.
        this.netHandler.sendPacket(new S2DPacketOpenWindow(this.lastWindowId, "EntityHorse", horseInventory.getDisplayName(), horseInventory.getSizeInventory(), horse.getEntityId()));
        this.currentContainer = new ContainerHorseInventory(this.inventory, horseInventory, horse, this);
        this.currentContainer.windowId = this.lastWindowId;
        this.currentContainer.addCraftingListener(this);
    }

    @Override
    public void displayGUIBook(ItemStack bookStack)
    {
        // Only written books send the book-open payload, which is empty; other items send nothing.
        if (bookStack.getItem() == Items.writtenBook)
        {
            this.netHandler.sendPacket(new S3FPacketCustomPayload("MC|BOpen", new PacketBuffer(Unpooled.buffer())));
        }
    }

    @Override
    public void sendSlotContents(Container container, int slotIndex, ItemStack stack)
    {
        // Crafting result slots are never sent one by one, and nothing is sent while slot updates
        // are suppressed.
        if (!(container.getSlot(slotIndex) instanceof CraftingResultSlot) && !this.suppressSlotUpdates)
        {
            this.netHandler.sendPacket(new S2FPacketSetSlot(container.windowId, slotIndex, stack));
        }
    }

    public void sendContainerToPlayer(Container container)
    {
        this.updateCraftingInventory(container, container.getInventory());
    }

    @Override
    public void updateCraftingInventory(Container container, List items)
    {
        this.netHandler.sendPacket(new S30PacketWindowItems(container.windowId, items));
        // After the full item list, window -1 slot -1 carries the stack held on the cursor.
        this.netHandler.sendPacket(new S2FPacketSetSlot(-1, -1, this.inventory.getItemStack()));
    }

    @Override
    public void sendProgressBarUpdate(Container container, int property, int value)
    {
        this.netHandler.sendPacket(new S31PacketWindowProperty(container.windowId, property, value));
    }

    @Override
    public void sendAllWindowProperties(Container container, Inventory inventory)
    {
        // Sends one property packet for each field index from 0 to getFieldCount() - 1.
        for (int i = 0; i < inventory.getFieldCount(); ++i)
        {
            this.netHandler.sendPacket(new S31PacketWindowProperty(container.windowId, i, inventory.getField(i)));
        }
    }

    @Override
    public void closeContainer()
    {
        // The close packet uses the closing window's id, taken before restoreInventoryContainer
        // replaces the container.
        this.netHandler.sendPacket(new S2EPacketCloseWindow(this.currentContainer.windowId));
        this.restoreInventoryContainer();
    }

    public void updateHeldItem()
    {
        if (!this.suppressSlotUpdates)
        {
            this.netHandler.sendPacket(new S2FPacketSetSlot(-1, -1, this.inventory.getItemStack()));
        }
    }

    public void restoreInventoryContainer()
    {
        // Lets the container release the player before the player's own inventory becomes current
        // again.
        this.currentContainer.releasePlayer(this);
        this.currentContainer = this.inventoryContainer;
    }

    /**
     * Applies movement input only while riding; strafe or forward values outside -1 to 1 are
     * ignored and the previous value is kept, so an input of 3.0 leaves moveStrafing unchanged.
     */
    public void setEntityActionState(float moveStrafing, float forward, boolean isJumping, boolean sneaking)
    {
        if (this.ridingEntity != null)
        {
            if (moveStrafing >= -1.0F && moveStrafing <= 1.0F)
            {
                this.moveStrafing = moveStrafing;
            }

            if (forward >= -1.0F && forward <= 1.0F)
            {
                this.moveForward = forward;
            }

            this.isJumping = isJumping;
            this.setSneaking(sneaking);
        }
    }

    @Override
    public void addStat(StatBase stat, int amount)
    {
        if (stat != null)
        {
            // Adds the amount to the stat and to every objective with the stat's criteria; the
            // stats are sent when playerEntry reports pending changes.
            this.playerEntry.increaseStat(this, stat, amount);

            for (ScoreObjective scoreobjective : this.getWorldScoreboard().getObjectivesFromCriteria(stat.getCriteria()))
            {
                this.getWorldScoreboard().getValueFromObjective(this.getName(), scoreobjective).increaseScore(amount);
            }

            if (this.playerEntry.hasPendingChanges())
            {
                this.playerEntry.sendStats(this);
            }
        }
    }

    @Override
    public void takeStat(StatBase stat)
    {
        if (stat != null)
        {
            // Unlike addStat, this sets the stat and the matching objective scores to zero.
            this.playerEntry.setStat(this, stat, 0);

            for (ScoreObjective scoreobjective : this.getWorldScoreboard().getObjectivesFromCriteria(stat.getCriteria()))
            {
                this.getWorldScoreboard().getValueFromObjective(this.getName(), scoreobjective).setScore(0);
            }

            if (this.playerEntry.hasPendingChanges())
            {
                this.playerEntry.sendStats(this);
            }
        }
    }

    public void mountEntityAndWakeUp()
    {
        // Makes the entity riding this player call mountEntity with this player, then wakes the
        // player without updating the world or setting spawn.
        if (this.riddenByEntity != null)
        {
            this.riddenByEntity.mountEntity(this);
        }

        if (this.sleeping)
        {
            this.wakeUpPlayer(true, false, false);
        }
    }

    public void setPlayerHealthUpdated()
    {
        // Restores the health cache's starting value so the next onUpdateEntity sends health
        // again.
        this.lastHealth = -1.0E8F;
    }

    @Override
    public void addChatComponentMessage(IChatComponent component)
    {
        this.netHandler.sendPacket(new S02PacketChat(component));
    }

    @Override
    protected void onItemUseFinish()
    {
        // Status 9 is sent to this client before the base class finishes the item use.
        this.netHandler.sendPacket(new S1APacketEntityStatus(this, (byte)9));
        super.onItemUseFinish();
    }

    @Override
    public void setItemInUse(ItemStack stack, int duration)
    {
        super.setItemInUse(stack, duration);

        // Only items whose use action is EAT show the eat animation (id 3) to nearby players, not
        // to this player.
        if (stack != null && stack.getItem() != null && stack.getItem().getItemUseAction(stack) == EnumAction.EAT)
        {
            this.getServerForPlayer().getPlayerManager().sendToAllNearExcept(this, new S0BPacketAnimation(this, 3));
        }
    }

    @Override
    public void copyFrom(Player oldPlayer, boolean respawnFromEnd)
    {
        // After copying state from the old player, clears the caches so the new player's first
        // tick resends everything.
        super.copyFrom(oldPlayer, respawnFromEnd);
        this.lastExpLevel = -1;
        this.lastHealth = -1.0F;
        this.lastFoodLevel = -1;
        // Keeps removals queued for the old player so the respawned client still receives them.
        this.pendingRemovedEntityIds.addAll(((EntityPlayerMP)oldPlayer).pendingRemovedEntityIds);
    }

    @Override
    protected void onNewPotionEffect(PotionEffect effect)
    {
        super.onNewPotionEffect(effect);
        // Each potion effect added, changed or finished is mirrored to this client with the
        // player's entity id.
        this.netHandler.sendPacket(new S1DPacketEntityEffect(this.getEntityId(), effect));
    }

    @Override
    protected void onChangedPotionEffect(PotionEffect effect, boolean reapply)
    {
        super.onChangedPotionEffect(effect, reapply);
        this.netHandler.sendPacket(new S1DPacketEntityEffect(this.getEntityId(), effect));
    }

    @Override
    protected void onFinishedPotionEffect(PotionEffect effect)
    {
        super.onFinishedPotionEffect(effect);
        this.netHandler.sendPacket(new S1EPacketRemoveEntityEffect(this.getEntityId(), effect));
    }

    @Override
    public void setPositionAndUpdate(double x, double y, double z)
    {
        // Only moves the client through netHandler with the current rotation; no position is set
        // on the entity here.
        this.netHandler.setPlayerLocation(x, y, z, this.rotationYaw, this.rotationPitch);
    }

    @Override
    public void onCriticalHit(Entity entity)
    {
        // Crit (4) and enchantment crit (5) animations play on the target and go to nearby players
        // other than this one.
        this.getServerForPlayer().getPlayerManager().sendToAllNearExcept(this, new S0BPacketAnimation(entity, 4));
    }

    @Override
    public void onEnchantmentCritical(Entity entity)
    {
        this.getServerForPlayer().getPlayerManager().sendToAllNearExcept(this, new S0BPacketAnimation(entity, 5));
    }

    @Override
    public void sendPlayerAbilities()
    {
        // Does nothing while netHandler is null; otherwise it sends the capabilities and then runs
        // onLivingUpdate.
        if (this.netHandler != null)
        {
            this.netHandler.sendPacket(new S39PacketPlayerAbilities(this.capabilities));
            this.onLivingUpdate();
        }
    }

    public WorldServer getServerForPlayer()
    {
        return (WorldServer)this.world;
    }

    @Override
    public void setGameType(GameType gameType)
    {
        // The mode is stored and the client told (game-state reason 3) before the follow-up steps
        // that depend on it.
        this.interactionManager.setGameType(gameType);
        this.netHandler.sendPacket(new S2BPacketChangeGameState(3, gameType.getID()));

        // Switching to spectator dismounts; any other mode returns the view to the player itself.
        if (gameType == GameType.SPECTATOR)
        {
            this.mountEntity(null);
        }
        else
        {
            this.setSpectatingEntity(this);
        }

        this.sendPlayerAbilities();
        this.updateBlockLoading();
    }

    @Override
    public boolean isSpectator()
    {
        return this.interactionManager.getGameType() == GameType.SPECTATOR;
    }

    @Override
    public void sendMessage(IChatComponent component)
    {
        this.netHandler.sendPacket(new S02PacketChat(component));
    }

    @Override
    public boolean canCommandSenderUseCommand(int permissionLevel, String commandName)
    {
        // seed is allowed on non-dedicated servers; tell, help, me and trigger are allowed for
        // everyone; any other command needs operator status. An op entry's own level is used if
        // present, else the server's op level: level 2 for permissionLevel 3 gives false.
        if ("seed".equals(commandName) && !this.server.isDedicatedServer())
        {
            return true;
        }
        else if (!"tell".equals(commandName) && !"help".equals(commandName) && !"me".equals(commandName) && !"trigger".equals(commandName))
        {
            if (this.server.getConfigurationManager().isOperator(this.getGameProfile()))
            {
                LeveledGameProfile userlistopsentry = (LeveledGameProfile)this.server.getConfigurationManager().getOppedPlayers().getEntry(this.getGameProfile());
                return userlistopsentry != null ? userlistopsentry.getLevel() >= permissionLevel : this.server.getOpPermissionLevel() >= permissionLevel;
            }
            else
            {
                return false;
            }
        }
        else
        {
            return true;
        }
    }

    public String getPlayerIP()
    {
        // Keeps the text between the first '/' and the next ':' of the remote address, so a value
        // of the form name/host:port returns host.
        String s = this.netHandler.netManager.getRemoteAddress().toString();
        s = s.substring(s.indexOf("/") + 1);
        s = s.substring(0, s.indexOf(":"));
        return s;
    }

    public void handleClientSettings(ClientSettings settings)
    {
        this.language = settings.getLang();
        this.chatVisibility = settings.getChatVisibility();
        this.chatColours = settings.isChatColours();
        // The skin-part bits go into data watcher index 10 as one byte.
        this.getDataWatcher().updateObject(10, (byte)settings.getModelParts());
    }

    /**
     * Returns the chat visibility setting for the player.
     */
    public ChatVisibility getChatVisibility()
    {
        return this.chatVisibility;
    }

    public void loadResourcePack(String url, String hash)
    {
        this.netHandler.sendPacket(new S48PacketResourcePackSend(url, hash));
    }

    @Override
    public BlockPos getPosition()
    {
        // Raised half a block so the block position is taken from inside the player's body.
        return new BlockPos(this.posX, this.posY + 0.5D, this.posZ);
    }

    public void updateLastActiveTime()
    {
        this.lastPlayTime = MinecraftServer.getSystemTimeMillis();
    }

    public PlayerManager getStatFile()
    {
        return this.playerEntry;
    }

    public void removeEntity(Entity entity)
    {
        // Player removals go out at once in their own packet; other entities are queued for the
        // batched packet in onUpdate.
        if (entity instanceof Player)
        {
            this.netHandler.sendPacket(new S19PacketEntityStatus(entity.getEntityId()));
        }
        else
        {
            this.pendingRemovedEntityIds.add(Integer.valueOf(entity.getEntityId()));
        }
    }

    @Override
    protected void onLivingUpdate()
    {
        // Spectators skip the normal living update and get their spectator state refreshed
        // instead; tracking is updated in both cases.
        if (this.isSpectator())
        {
            this.clearSpectator();
            this.setSpectatorState(true);
        }
        else
        {
            super.onLivingUpdate();
        }

        this.getServerForPlayer().getPlayerManager().updatePlayerTracking(this);
    }

    public Entity getSpectatingEntity()
    {
        return this.spectatingEntity == null ? this : this.spectatingEntity;
    }

    public void setSpectatingEntity(Entity value)
    {
        Entity entity1 = this.getSpectatingEntity();
        // Null means the player itself; the spectate packet and teleport are sent only when the
        // viewed entity actually changes.
        this.spectatingEntity = value == null ? this : value;

        if (entity1 != this.spectatingEntity)
        {
            this.netHandler.sendPacket(new S36PacketSpectate(this.spectatingEntity));
            this.setPositionAndUpdate(this.spectatingEntity.posX, this.spectatingEntity.posY, this.spectatingEntity.posZ);
        }
    }

    @Override
    public void attackTargetEntityWithCurrentItem(Entity targetEntity)
    {
        // In spectator mode, attacking an entity starts spectating it instead of hitting it.
        if (this.interactionManager.getGameType() == GameType.SPECTATOR)
        {
            this.setSpectatingEntity(targetEntity);
        }
        else
        {
            super.attackTargetEntityWithCurrentItem(targetEntity);
        }
    }

    public long getLastActiveTime()
    {
        return this.lastPlayTime;
    }

    public IChatComponent getPlayerCoordinates()
    {
        return null;
    }
}
