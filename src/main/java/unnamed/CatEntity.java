package unnamed;

public class CatEntity extends TameableCreature{
	private ChaseTargetTask avoidAI;
	private FollowGoal temptAI;
	private static final String classId = "CL_00001646";

	public CatEntity(World world) {
		super(world);
		this.setSize(0.6F, 0.7F);
		
		getNavigator().setAvoidsWater(true);
		tasks.addTask(1, new FloatGoal(this));
		tasks.addTask(2, sitAI);
		tasks.addTask(3, temptAI = new FollowGoal(this, 0.60, Items.fish, true));
		tasks.addTask(5, new KeepNearOwnerTask(this, 1.0, 10.0F, 5.0F));
		tasks.addTask(6, new FlagToggleTask(this, 0.80));
		tasks.addTask(7, new LeapAtTargetTask(this, 0.3F));
		tasks.addTask(8, new CatAttackTask(this));
		tasks.addTask(9, new MobTargetingTask(this, 0.80));
		tasks.addTask(10, new WanderGoal(this, 0.80));
		tasks.addTask(11, new LookAtPlayerGoal(this, Player.class, 10.0F));
		targetTasks.addTask(1, new TargetNonTamedTask(this, PreyAnimal.class, false, null));
		
	}
    @Override
    protected void entityInit()
    {
        super.entityInit();
        this.dataWatcher.addObject(18, Byte.valueOf((byte)0));
    }
    @Override
    public void updateAITasks()
    {	
    	if(getNavigator().hasPath()){
    		double speed = getNavigator().getSpeed();
	    	if(speed == 0.60){
	    		setSneaking(true);
	    		setSprinting(false);
	    	}else if(speed == 1.33){
	    		setSneaking(false);
	    		setSprinting(true);
	    	}else{
	    		setSneaking(false);
	    		setSprinting(false);
	    	}
    	}else{
    		setSneaking(false);
    		setSprinting(false);
    	}
    }
    @Override
    protected boolean canDespawn()
    {
        return !this.isTamed() && this.ticksExisted > 2400;
    }
    @Override
    protected void applyEntityAttributes(){
        super.applyEntityAttributes();
        this.getAttribute(SharedMonsterAttributes.maxHealth).setBaseValue(10.0);
        this.getAttribute(SharedMonsterAttributes.movementSpeed).setBaseValue(0.30000001192092896);
    }
    @Override
    public void fall(float distance, float damageMultiplier){}
    @Override
    public void writeEntityToNBT(NBTTagCompound tag)
    {
        super.writeEntityToNBT(tag);
        tag.setInteger("CatType", this.getCatType());
    }
    @Override
    public void readEntityFromNBT(NBTTagCompound tag)
    {
        super.readEntityFromNBT(tag);
        this.setCatType(tag.getInteger("CatType"));
    }
    @Override
    protected String getLivingSound()
    {
        return this.isTamed() ? (this.isInLove() ? "mob.cat.purr" : ((this.random.nextInt(4) == 0) ? "mob.cat.purreow" : "mob.cat.meow")) : "";
    }
    @Override
    protected String getHurtSound()
    {
        return "mob.cat.hitt";
    }
    @Override
    protected String getDeathSound()
    {
        return "mob.cat.hitt";
    }
    @Override
    protected float getSoundVolume(){
        return 0.4F;
    }
    @Override
    protected Item getDropItem()
    {
        return Items.leather;
    }
    @Override
    public boolean attackEntityAsMob(Entity entity)
    {
        return entity.attackEntityFrom(DamageSource.causeMobDamage(this), 3.0F);
    }
    @Override
    public boolean attackEntityFrom(DamageSource source, float damage){
        if(this.isEntityInvulnerable(source))
            return false;
        else{
            sitAI.setEnabled(false);
            return super.attackEntityFrom(source, damage);
        }
    }
    @Override
    protected void dropFewItems(boolean flag, int j){}
    @Override
    public boolean interact(Player entity){
        ItemStack heldItem = entity.inventory.getCurrentItem();
        if(this.isTamed()){
        	if(isOwner(entity) && !world.isRemote && !isBreedingItem(heldItem))
                sitAI.setEnabled(!this.isSitting());
            return super.interact(entity);
        }
        if(temptAI.isRunning() && (heldItem != null) && heldItem.getItem() == Items.fish &&
        (entity.getDistanceSqToEntity(this) < 9.0D)){
            if(!entity.capabilities.isCreativeMode)
            	heldItem.stackSize--;
            if(heldItem.stackSize <= 0)
                entity.inventory.setInventorySlotContents(entity.inventory.currentItem, null);
            if(!world.isRemote){
                if(this.random.nextInt(3) == 0){
                	setTamed(true);
                	setCatType(1 + this.world.random.nextInt(3));
                	setOwner(entity.getUniqueID().toString());
                	setSitting(true);
                    sitAI.setEnabled(true);
                    world.setEntityState(this, (byte)7);
                }else{
                	setSitting(false);
                    world.setEntityState(this, (byte)6);
                }
            }
            return true;
        }else
            return super.interact(entity);
    }
    public CatEntity createCatChild(AgeableCreature tameableAnimal){
        CatEntity catEntity = new CatEntity(this.world);
        if(isTamed()){
        	catEntity.setOwner(getOwnerId());
        	catEntity.setTamed(true);
        	catEntity.setCatType(getCatType());
        }
        return catEntity;
    }
    @Override
    public boolean isBreedingItem(ItemStack itemstack){
        return itemstack != null && itemstack.getItem() == Items.fish;
    }
    @Override
    public boolean canMateWith(Animal entityanimal){
        if(entityanimal == this)
            return false;
        else if(!isTamed())
            return false;
        else if(!(entityanimal instanceof CatEntity))
            return false;
        else{
        	CatEntity entityCat = (CatEntity)entityanimal;
 
            if(!entityCat.isTamed())
                return false;
            else
                return isInLove() && entityCat.isInLove();
        }
    }
    public int getCatType(){
        return this.dataWatcher.getWatchableObjectByte(18);
    }
    public void setCatType(int texturePathId){
        this.dataWatcher.updateObject(18, Byte.valueOf((byte)texturePathId));
    }
    @Override
    public boolean getCanSpawnHere(){
        return this.world.random.nextInt(3) != 0;
    }
    @Override
    public boolean canSpawnHere(){
        if(this.world.checkNoEntityCollision(this.getBoundingBox(),this) &&
        		this.world.getCollidingBoundingBoxes(this, this.getBoundingBox()).isEmpty() &&
        		!this.world.containsAnyLiquid(this.getBoundingBox())){
       
            BlockPos blockPos = new BlockPos(this.posX,this.getBoundingBox().minY,this.posZ);
            if(blockPos.getY() < 63)
                return false;
            else{
            	Block block = this.world.getBlockState(blockPos.down()).getBlock();
               
                if(block == Blocks.grass)
                    return true;
                else return block.getMaterial() == Material.leaves;
            }
        }else
            return false;
    }
    @Override
    public String getName(){
        return this.hasCustomName() ? this.getCustomNameTag() : (isTamed() ? I18n.format("entity.Cat.name") : super.getName());
    }
    @Override
    public void setTamed(boolean tamed){
        super.setTamed(tamed);
    }
    @Override
    protected void initEntityAI(){
    	if(avoidAI == null){
    		this.avoidAI = new ChaseTargetTask(this, new CatAvoidPredicate(this), 16.0F, 0.80, 1.33);
    	}
    	tasks.removeTask(avoidAI);
        if(!isTamed())
            tasks.addTask(4, avoidAI);
    }
    @Override
    public IEntityLivingData onInitialSpawn(DifficultyInstance instance, IEntityLivingData livingData){
        livingData = super.onInitialSpawn(instance, livingData);
        if(this.world.random.nextInt(7) == 0)
            for(int i = 0; i < 2; ++i){
            	CatEntity entityCat = new CatEntity(this.world);
                entityCat.setLocationAndAngles(this.posX, this.posY, this.posZ, this.rotationYaw, 0.0F);
                entityCat.setAge(-24000);
                this.world.spawnEntity(entityCat);
            }

        return livingData;
    }
	@Override
	public AgeableCreature createChild(AgeableCreature entity) {
		return createCatChild(entity);
	}
}
