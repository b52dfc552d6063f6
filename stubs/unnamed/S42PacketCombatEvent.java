// Stand-in for the game's combat event packet.
package unnamed;

public record S42PacketCombatEvent(CombatEventType event, String deathMessage) {
    public S42PacketCombatEvent(CombatTracker tracker, CombatEventType event) {
        this(event, tracker.getDeathMessage());
    }
}
