// Stand-in for the game's combat tracker: the fight a player is in, its last hit and the death message.
package unnamed;

public class CombatTracker {
    private final Player fighter;
    private DamageSource lastSource;
    private boolean inCombat;

    public CombatTracker(Player fighter) {
        this.fighter = fighter;
    }

    /** Records a hit; the first one starts the fight. */
    public void trackDamage(DamageSource source) {
        lastSource = source;
        if (!inCombat) {
            inCombat = true;
            fighter.sendEnterCombat();
        }
    }

    public Entity getAttacker() {
        return lastSource == null ? null : lastSource.getEntity();
    }

    /** The death message. */
    public String getDeathMessage() {
        if (lastSource == null) return fighter.getName() + " died";
        Entity by = lastSource.getEntity();
        return fighter.getName() + (by != null ? " was slain by " + by.getName() : " died of " + lastSource.damageType);
    }

    /** Ends the fight. */
    public void endCombat() {
        lastSource = null;
        if (inCombat) {
            inCombat = false;
            fighter.sendEndCombat();
        }
    }
}
