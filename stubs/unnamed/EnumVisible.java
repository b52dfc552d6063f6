// Stand-in for the game's team visibility settings.
package unnamed;

public enum EnumVisible {
    ALWAYS, NEVER, HIDE_FOR_OTHER_TEAMS, HIDE_FOR_OWN_TEAM
}
