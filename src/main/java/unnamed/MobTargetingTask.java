/*
 * Drives an animal toward a mate and breeds them. While this animal is in love, shouldExecute
 * picks the closest animal within 8 blocks that canMateWith accepts. updateTask then walks toward
 * that target and looks at it, counting ticks; continueExecuting ends the goal once the target
 * dies, leaves love, or the count reaches 60. If the pair is closer than 3 blocks when the count
 * reaches 60, spawnBaby creates the child and resets both parents; stop clears the target and
 * counter for the next run.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class MobTargetingTask extends AIGoal {
    private Animal entity;
    World world;
    private Animal target;
    int ticksNearTarget;
    double speed;
    private static final String CLASS_ID = "CL_00001578";

    public MobTargetingTask(Animal entity, double speed) {
        this.entity = entity;
        this.world = entity.world;
        this.speed = speed;
        this.setMutexBits(3);
    }

    @Override
    public boolean shouldExecute() {
        if (!this.entity.isInLove()) {
            return false;
        }

        // The cached target is dereferenced without null checks by continueExecuting and
        // updateTask, so they depend on this returning true first.
        this.target = this.findNearestTarget();
        return this.target != null;
    }

    @Override
    public boolean continueExecuting() {
        // The counter rises every tick whatever the distance, so a mate still 3 or more blocks
        // away at tick 60 ends the goal with no child.
        return this.target.isAlive() && this.target.isInLove() && this.ticksNearTarget < 60;
    }

    @Override
    public void stop() {
        this.target = null;
        this.ticksNearTarget = 0;
    }

    @Override
    public void updateTask() {
        this.entity.getNavigator().tryMoveToEntityLiving(this.target, this.speed);
        this.entity.getLookHelper().lookAt(this.target, 10.0f, this.entity.getVerticalFaceSpeed());
        ++this.ticksNearTarget;

        // 9.0 is a squared distance, so the pair must be closer than 3 blocks.
        if (this.ticksNearTarget >= 60 && this.entity.getDistanceSqToEntity(this.target) < 9.0) {
            this.spawnBaby();
        }
    }

    private Animal findNearestTarget() {
        float range = 8.0f;
        // The box is grown by 8 on each axis, and this entity's runtime class is passed as the
        // filter.
        List list = this.world.getEntitiesWithinAABB(this.entity.getClass(), this.entity.getBoundingBox().expand(range, range, range));
        double closestDistance = Double.MAX_VALUE;
        Animal closest = null;
        Iterator iterator = list.iterator();

        while (iterator.hasNext()) {
            Animal candidate = (Animal) iterator.next();
            // The comparison is strict, so between two candidates at the same squared distance,
            // say 16, the first one listed is kept.
            if (!this.entity.canMateWith(candidate) || !(this.entity.getDistanceSqToEntity(candidate) < closestDistance)) continue;
            closest = candidate;
            closestDistance = this.entity.getDistanceSqToEntity(candidate);
        }

        return closest;
    }

    private void spawnBaby() {
        // A null child skips everything below, including the age and love resets.
        AgeableCreature child = this.entity.createChild(this.target);
        if (child != null) {
            // This animal's player is credited first; the target's player is used only when this
            // one has none.
            Player owner = this.entity.getPlayerInLove();
            if (owner == null && this.target.getPlayerInLove() != null) {
                owner = this.target.getPlayerInLove();
            }

            if (owner != null) {
                owner.addAchievement(StatList.BREED_ANIMAL);

                if (this.entity instanceof Villager) {
                    owner.addAchievement(AchievementList.BREED_VILLAGER);
                }
            }

            // Parents get a positive age and the child a negative one; both parents leave love, so
            // the target fails continueExecuting next check.
            this.entity.setAge(6000);
            this.target.setAge(6000);
            this.entity.resetInLove();
            this.target.resetInLove();
            child.setAge(-24000);
            child.setLocationAndAngles(this.entity.posX, this.entity.posY, this.entity.posZ, 0.0f, 0.0f);
            this.world.spawnEntity(child);
            Random random = this.entity.getRandom();

            // Seven hearts spread within plus or minus one width horizontally and from 0.5 to 0.5
            // plus height above the parent, with small Gaussian velocities.
            for (int particle = 0; particle < 7; ++particle) {
                double motionX = random.nextGaussian() * 0.02;
                double motionY = random.nextGaussian() * 0.02;
                double motionZ = random.nextGaussian() * 0.02;
                this.world.spawnParticle(ParticleType.HEART,
                        this.entity.posX + random.nextFloat() * this.entity.width * 2.0f - this.entity.width,
                        this.entity.posY + 0.5 + random.nextFloat() * this.entity.height,
                        this.entity.posZ + random.nextFloat() * this.entity.width * 2.0f - this.entity.width,
                        motionX, motionY, motionZ);
            }

            if (this.world.getGameRules().getGameRuleBooleanValue("doMobLoot")) {
                // nextInt(7) + 1 gives an orb value from 1 to 7.
                this.world.spawnEntity(new ExperienceOrb(this.world, this.entity.posX, this.entity.posY,
                        this.entity.posZ, random.nextInt(7) + 1));
            }
        }
    }
}
