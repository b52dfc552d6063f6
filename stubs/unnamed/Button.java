// Stand-in for the game's button: id, place, size and label.
package unnamed;

public class Button {
    public int id, x, y, width = 200, height = 20;
    public String displayString;

    public Button(int id, int x, int y, String displayString) {
        this.id = id;
        this.x = x;
        this.y = y;
        this.displayString = displayString;
    }
}
