// Stand-in for the host's start: builds the game, which starts the client, then types each line of
// standard input into chat and runs one game tick and one frame.
package unnamed;

import com.mojang.authlib.GameProfile;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.UUID;

public class Main {
    public static void main(String[] args) throws IOException {
        Minecraft mc = startGame();
        System.out.println("Type chat lines; a line starting with . is a command, e.g. .toggle <module>");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.isBlank()) continue;
            mc.player.sendChatMessage(line.trim());
            mc.runTick();
            mc.renderFrame();
        }
    }

    /** A 16 x 16 grass floor at y 0 with the local player on it; the game starts the client. */
    public static Minecraft startGame() {
        Minecraft mc = Minecraft.mc != null ? Minecraft.mc : new Minecraft();
        mc.world = new WorldClient();
        for (int x = -8; x < 8; x++) {
            for (int z = -8; z < 8; z++) mc.world.setBlockState(new BlockPos(x, 0, z), Blocks.grass.getDefaultState());
        }
        mc.spawnPoint = new BlockPos(0, 1, 0);
        mc.player = new EntityPlayerSP(mc.world, new GameProfile(UUID.randomUUID(), "Player"));
        mc.player.setPositionAndRotation(0.5D, 1.0D, 0.5D, 0.0F, 0.0F);
        mc.world.spawnEntity(mc.player);
        mc.startGame();
        return mc;
    }
}
