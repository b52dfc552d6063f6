/*
 * Drives a timed pairing of two villagers that ends in spawning a child near the settlement.
 * shouldExecute picks the nearest settlement and a nearby partner and stores them in village and
 * mate, which continueExecuting, updateTask and giveBirth then rely on; stop clears both. The
 * timer starts at 300 in start, and updateTask walks toward the mate until close enough for the
 * birth check.
 */
package unnamed;

public class ItemCollectTask extends AIGoal {
    private static final String CLASS_ID = "CL_00001594";
    private Villager entity;
    private Villager mate;
    private World world;
    private int ticksLeft;
    Creature village;

    public ItemCollectTask(Villager entity) {
        this.entity = entity;
        this.world = entity.world;
        this.setMutexBits(3);
    }

    @Override
    public boolean shouldExecute() {
        if(this.entity.getAge() != 0) return false;
        // Roughly one call in 500 passes, so attempts are rare.
        if(this.entity.getRandom().nextInt(500) != 0) return false;
        this.village = this.world.getSettlements().findNearest(new BlockPos(this.entity), 0);
        if(this.village == null) return false;
        if(this.hasRoomForChild() && this.entity.isWillingToMate(true)) {
            // Searches a box widened by 8 horizontally and 3 vertically, excluding this villager
            // itself.
            Entity entity = this.world.findNearestEntity(Villager.class, this.entity.getBoundingBox().expand(8.0D, 3.0D, 8.0D), this.entity);
            if(entity == null) return false;
            this.mate = (Villager) entity;
            return this.mate.getAge() == 0 && this.mate.isWillingToMate(true);
        }
        return false;
    }


    @Override
    public void start() {
        ticksLeft = 300;
        entity.setMating(true);
    }

    @Override
    public void stop() {
        village = null;
        mate = null;
        entity.setMating(false);
    }

    @Override
    public boolean continueExecuting() {
        // Because updateTask decrements before checking, the birth test can only succeed on the
        // 300th update, when ticksLeft reaches 0; the next update drops it to -1 and ends the
        // goal.
        return ticksLeft >= 0 && hasRoomForChild() && entity.getAge() == 0 && entity.isWillingToMate(false);
    }

    @Override
    public void updateTask() {
        --ticksLeft;
        entity.getLookHelper().lookAt(mate, 10.0F, 30F);
        double d0 = entity.getDistanceSqToEntity(mate);

        // Squared distance is compared with 1.5 squared (2.25), which avoids a square root.
        if(d0 > 1.5D * 1.5D) {
            entity.getNavigator().tryMoveToEntityLiving(mate, 0.25D);
        } else if(ticksLeft == 0 && mate.isMating()) {
            giveBirth();
        }

        if(entity.getRandom().nextInt(35) == 0)
            world.setEntityState(entity, (byte) 12);
    }

    private boolean hasRoomForChild() {
        if(!village.canGrow()) return false;
        else {
            // population must stay below 35% of capacity
            int i = (int)((float)village.getCapacity() * 0.35D);
            return village.getPopulation() < i;
        }
    }

    private void giveBirth() {
        Villager entityvillager = entity.createChild(mate);
        // Nonzero ages make shouldExecute and continueExecuting fail for both parents, so neither
        // pairs again until its age returns to 0.
        mate.setAge(6000);
        entity.setAge(6000);
        mate.setWillingToMate(false);
        entity.setWillingToMate(false);
        entityvillager.setAge(-24000);
        entityvillager.setLocationAndAngles(entity.posX, entity.posY, entity.posZ, 0.0F, 0.0F);
        world.spawnEntity(entityvillager);
        world.setEntityState(entityvillager, (byte) 12);
    }
}
