// Stand-in for the game's damage dealt by an entity.
package unnamed;

public class EntityDamageSource extends DamageSource {
    public EntityDamageSource(String damageType, Entity entity) {
        super(damageType, entity);
    }
}
