// Stand-in for the game's mob senses: line of sight.
package unnamed;

public class Senses {
    private final EntityLiving entity;

    public Senses(EntityLiving entity) {
        this.entity = entity;
    }

    public boolean canSee(Entity other) {
        return entity.canEntityBeSeen(other);
    }
}
