package unnamed;

/** Team mates, told apart by the colour their names are shown in. */
public class Teams {

	/** Only while Aura's team mode is on: the entity's name is shown in the player's name colour. */
	public static boolean isTeammate(Entity entity) {
		if (!AuraModule.team)
			return false;
		String own = colour(Minecraft.mc.player.getDisplayName().getFormattedText());
		return own != null && own.equals(colour(entity.getDisplayName().getFormattedText()));
	}

	/** The first colour code ("§c") of the name, or null. */
	private static String colour(String name) {
		int i = name.indexOf('§');
		return i >= 0 && i + 1 < name.length() ? name.substring(i, i + 2) : null;
	}
}
