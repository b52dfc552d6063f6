// Stand-in for the game's damage source: a type name and the entity that caused it.
package unnamed;

public class DamageSource {
    public static final DamageSource generic = new DamageSource("generic", null);
    public static final DamageSource fall = new DamageSource("fall", null);
    public static final DamageSource outOfWorld = new DamageSource("outOfWorld", null);

    public final String damageType;
    private final Entity entity;

    public DamageSource(String damageType, Entity entity) {
        this.damageType = damageType;
        this.entity = entity;
    }

    public static DamageSource causeMobDamage(EntityLivingBase mob) {
        return new DamageSource("mob", mob);
    }

    public static DamageSource causeEntityDamage(Entity entity) {
        return new DamageSource("entity", entity);
    }

    /** The entity that caused the damage, or null. */
    public Entity getEntity() {
        return entity;
    }

}
