// Stand-in for the game's modifier target: a value that modifiers set or add to.
package unnamed;

public class Target {
    public float value;

    public void apply(float value) { this.value = value; }
    public void addValue(float amount) { this.value += amount; }
}
