// Stand-in for the game's trader (a villager).
package unnamed;

public interface IMerchant {
    RecipeList getRecipes(Player player);

    IChatComponent getDisplayName();
}
