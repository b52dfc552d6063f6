package unnamed;

public enum Category {
	Combat, Movement, Render, World, Misc
}
