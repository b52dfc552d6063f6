// Stand-in for the game's experience packet.
package unnamed;

public record S1FPacketSetExperience(float experience, int experienceTotal, int level) {
}
