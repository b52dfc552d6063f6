// Stand-in for the game's block sound type: a name, volume and pitch.
package unnamed;

public class SoundType {
    private final String name;
    private final float volume, pitch;

    public SoundType(String name, float volume, float pitch) {
        this.name = name;
        this.volume = volume;
        this.pitch = pitch;
    }

    public String getPlaceSound() { return "step." + name; }
    public float getVolume() { return volume; }
    public float getPitch() { return pitch; }
}
