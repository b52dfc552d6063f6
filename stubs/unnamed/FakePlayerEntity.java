// Stand-in for the game's player entity without a connection or input: another player as the
// client sees it, or a copy of the local one.
package unnamed;

import com.mojang.authlib.GameProfile;

public class FakePlayerEntity extends Player {
    public FakePlayerEntity(World world, GameProfile profile) {
        super(world, profile);
    }
}
