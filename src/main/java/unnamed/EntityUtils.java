package unnamed;

public class EntityUtils {

	/** Whether the entity can be seen: it is not invisible. */
	public static boolean isVisible(Entity entity) {
		return !entity.isInvisible();
	}
}
