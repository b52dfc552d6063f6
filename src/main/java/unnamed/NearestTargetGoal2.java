package unnamed;

import com.google.common.base.Predicate;

import java.util.Collections;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Goal that picks the nearest player accepted by the predicate within follow range as the mob's
 * attack target.
 */
public class NearestTargetGoal2 extends AIGoal {
   private static final Logger logger = LogManager.getLogger();
   EntityLiving mob;
   private final Predicate predicate;
   private final DistanceSorter comparator;
   private Entity target;
   private static final String CLASS_ID = "CL_00002248";

   public NearestTargetGoal2(EntityLiving mobIn) {
      this.mob = mobIn;
      if(mobIn instanceof TaskOwner) {
         logger.warn("Use NearestAttackableTargetGoal.class for PathfinerMob mobs!");
      }

      this.predicate = new TargetPredicate(this);
      this.comparator = new DistanceSorter(mobIn);
   }

   @Override
   public boolean shouldExecute() {
      double d0 = this.getFollowDistance();
      // The search box grows by the follow distance horizontally but only 4 blocks vertically.
      List list = this.mob.world.getEntitiesWithinAABB(Player.class, this.mob.getBoundingBox().expand(d0, 4.0D, d0), this.predicate);
      // Sorted by distance from the mob, so index 0 is the nearest player.
      Collections.sort(list, this.comparator);
      if(list.isEmpty()) {
         return false;
      } else {
         this.target = (Entity)list.get(0);
         return true;
      }
   }

   @Override
   public boolean continueExecuting() {
      // Checks the mob's current attack target rather than this.target, so a target set elsewhere
      // is judged too.
      Entity entitylivingbase = this.mob.getAttackTarget();
      if (entitylivingbase == null)
      {
         return false;
      }
      else if (!entitylivingbase.isAlive())
      {
         return false;
      }
      else
      {
         Team team = this.mob.getTeam();
         Team team1 = entitylivingbase.getTeam();

         // A shared non-null team ends the goal.
         if (team != null && team1 == team)
         {
            return false;
         }
         else
         {
            double d0 = this.getFollowDistance();

            // Comparing squared distances avoids a square root.
            if (this.mob.getDistanceSqToEntity(entitylivingbase) > d0 * d0)
            {
               return false;
            }
            else
            {
               // A player in creative mode ends the goal, while any other entity passes this
               // check.
               return !(entitylivingbase instanceof EntityPlayerMP) || !((EntityPlayerMP)entitylivingbase).interactionManager.isCreative();
            }
         }
      }
   }

   @Override
   public void start() {
      this.mob.setAttackTarget(this.target);
      super.start();
   }

   @Override
   public void stop() {
      this.mob.setAttackTarget((Entity)null);
      super.stop();
   }

   protected double getFollowDistance() {
      AttributeInstance iattributeinstance = this.mob.getAttribute(SharedMonsterAttributes.followRange);
      // Falls back to 16 when the mob has no follow-range attribute.
      return iattributeinstance == null?16.0D:iattributeinstance.getAttributeValue();
   }
}
