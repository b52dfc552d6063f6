/*
 * Stores display values in static fields. applySettings fills them from a Settings object and a
 * fullscreen flag.
 */
package unnamed;

/**
 * Holds global display state.
 */
public final class DisplayState
{
	public static float aspectRatio;
	public static int guiScale;
	public static String languageCode;
	public static boolean fullscreen;
	private static final String classId = "CL_00000941";
	
	public static void applySettings(Settings settings, boolean fullscreen)
    {
        aspectRatio = settings.getWidth() / settings.getHeight();
        // The GUI scale is set to 100 whatever the settings hold.
        guiScale = 100;
        languageCode = settings.getLanguage().getLanguageCode();
        DisplayState.fullscreen = fullscreen;
    }
}
