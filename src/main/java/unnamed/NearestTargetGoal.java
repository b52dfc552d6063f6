package unnamed;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

import java.util.Collections;
import java.util.List;

public class NearestTargetGoal extends TargetGoal {

	/** The class of the target. */
	protected final Class targetClass;

	/** The target search runs on average once in this many calls; 0 or less runs it every time. */
	private final int chance;

	/** Orders the candidate targets. */
	protected final DistanceSorter sorter;

	/**
	 * This filter is applied to the Entity search. Only matching entities
	 * will be targeted.
	 */
	protected Predicate predicate;
	protected EntityLivingBase target;
	private static final String __OBFID = "CL_00001620";

	public NearestTargetGoal(TaskOwner performer, Class target, boolean checkSight) {
		this(performer, target, checkSight, false);
	}
	public NearestTargetGoal(TaskOwner creature, Class target, boolean checkSight, boolean onlyNearby) {
		// Defaults to a chance of 10 and no extra filter.
		this(creature, target, 10, checkSight, onlyNearby, null);
	}

	/**
	 * The given Predicate, if provided, acts as a per-target filter; it is
	 * wrapped in the selection predicate used for the search.
	 */
	public NearestTargetGoal(TaskOwner taskOwner, Class target, int chance, boolean checkSight, boolean onlyNearby, Predicate selectionPredicate) {
		super(taskOwner, checkSight, onlyNearby);
		this.targetClass = target;
		this.chance = chance;
		this.sorter = new DistanceSorter(taskOwner);
		this.setMutexBits(1);
		this.predicate = new TargetSelectionPredicate(this, selectionPredicate);
	}

	/**
	 * Returns whether the task should begin execution.
	 */
	@Override
	public boolean shouldExecute() {
		// With chance 10, about one call in ten searches; the rest return false at once.
		if (chance > 0 && taskOwner.getRandom().nextInt(chance) != 0)
			return false;

		double followRange = getFollowRange();
		// The search box spans the follow range horizontally but only 4 blocks up and down.
		List list = taskOwner.world.getEntitiesWithinAABB(targetClass, taskOwner.getBoundingBox().expand(followRange, 4.0D, followRange),
				Predicates.and(predicate, EntityFilters.SELECTABLE));

		Collections.sort(list, sorter);

		if (list.isEmpty())
			return false;

		// The first candidate in sorter order is kept for startExecuting.
		target = (EntityLivingBase) list.get(0);
		return true;
	}

	/**
	 * Execute a one shot task or start executing a continuous task
	 */
	@Override
	public void start() {
		taskOwner.setAttackTarget(target);
		super.start();
	}
}
