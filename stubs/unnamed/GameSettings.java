// Stand-in for the game's settings: the key bindings the player walks with.
package unnamed;

public class GameSettings {
    public KeyBinding keyBindForward = new KeyBinding(), keyBindJump = new KeyBinding(), keyBindSneak = new KeyBinding();
}
