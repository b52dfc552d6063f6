// Stand-in for the game's local (client) player.
package unnamed;

import com.mojang.authlib.GameProfile;

public class EntityPlayerSP extends Player {
    public EntityPlayerSP(World world, GameProfile profile) {
        super(world, profile);
    }
}
