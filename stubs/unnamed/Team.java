// Stand-in for the game's scoreboard team.
package unnamed;

public class Team {
    public final String name;
    public EnumVisible deathMessageVisibility = EnumVisible.ALWAYS;
    /** The colour code its members' names are shown in, e.g. "\u00a79"; empty: none. */
    public String color = "";

    public Team(String name) {
        this.name = name;
    }

    public EnumVisible getDeathMessageVisibility() { return deathMessageVisibility; }
}
