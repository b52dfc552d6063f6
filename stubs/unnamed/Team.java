// Stand-in for the game's scoreboard team.
package unnamed;

public class Team {
    public final String name;
    public EnumVisible deathMessageVisibility = EnumVisible.ALWAYS;

    public Team(String name) {
        this.name = name;
    }

    public EnumVisible getDeathMessageVisibility() { return deathMessageVisibility; }
}
