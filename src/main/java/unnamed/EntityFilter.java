package unnamed;

/** While on, NameTags leaves out the entities it hides: the invisible ones. */
public class EntityFilter extends Module {

	public EntityFilter() {
		super("EntityFilter", Category.Render, false);
	}

	public boolean shouldHide(EntityLivingBase entity) {
		return entity.isInvisible();
	}
}
