// Stand-in for the game's combat event kinds.
package unnamed;

public enum CombatEventType {
    ENTER_COMBAT, END_COMBAT
}
