// Stand-in for the game's object that opens a window of its own.
package unnamed;

public interface IInteractionObject {
    String getGuiID();

    IChatComponent getDisplayName();

    Container createContainer(PlayerInventory inventory, Player player);
}
