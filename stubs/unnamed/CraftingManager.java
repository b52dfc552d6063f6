// Stand-in for the game's recipe registry: shapeless recipes matched against a crafting grid.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CraftingManager {
    private static final CraftingManager INSTANCE = new CraftingManager();
    private final List<ItemStack[]> recipes = new ArrayList<>();

    public static CraftingManager getInstance() { return INSTANCE; }

    public void addShapelessRecipe(ItemStack result, ItemStack... ingredients) {
        ItemStack[] recipe = Arrays.copyOf(new ItemStack[] {result}, ingredients.length + 1);
        System.arraycopy(ingredients, 0, recipe, 1, ingredients.length);
        recipes.add(recipe);
    }

    /** A copy of the result of the first recipe whose ingredients are exactly the grid's items, in any order; else null. */
    public ItemStack findMatchingRecipe(CraftingInventory grid, World world) {
        for (ItemStack[] recipe : recipes) {
            List<ItemStack> needed = new ArrayList<>(Arrays.asList(recipe).subList(1, recipe.length));
            boolean matches = true;
            for (int i = 0; i < grid.getSizeInventory() && matches; i++) {
                ItemStack stack = grid.getStackInSlot(i);
                if (stack == null) continue;
                matches = false;
                for (int j = 0; j < needed.size() && !matches; j++) {
                    if (needed.get(j).isItemEqual(stack)) matches = needed.remove(j) != null;
                }
            }
            if (matches && needed.isEmpty()) return recipe[0].copy();
        }
        return null;
    }
}
