package unnamed;

import com.mojang.authlib.GameProfile;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

/** A flat grass world (top at y 63) for the entity and AI tests. */
final class Worlds {
    /** Types the line into chat, then a tick and a frame, as Main does; returns the chat it gave. */
    static List<String> type(Minecraft mc, String line) {
        mc.chatGui.lines.clear();
        mc.player.sendChatMessage(line);
        mc.runTick();
        mc.renderFrame();
        return new ArrayList<>(mc.chatGui.lines);
    }

    static World flat() {
        return flat(new World());
    }

    static <W extends World> W flat(W w) {
        for (int x = -24; x < 24; x++) for (int z = -24; z < 24; z++) w.setBlockState(new BlockPos(x, 63, z), Blocks.grass.getDefaultState());
        return w;
    }

    static <T extends Entity> T spawn(World w, T e, double x, double z) {
        e.setLocationAndAngles(x, 64, z, 0, 0);
        w.spawnEntity(e);
        return e;
    }

    /** A player whose stats are kept in {@code stats}. */
    static Player player(World w, double x, double z, Item held) {
        List<StatBase> stats = new ArrayList<>();
        Player p = spawn(w, new Player(w, new GameProfile(UUID.randomUUID(), "Steve")) {
            @Override
            public void addStat(StatBase stat, int amount) {
                stats.add(stat);
            }

            @Override
            public String toString() {
                return stats.toString();
            }
        }, x, z);
        if (held != null) p.inventory.setInventorySlotContents(0, new ItemStack(held, 64));
        return p;
    }

    /** Rolls 0 for nextInt of the given bounds (the rare chances), at random otherwise. */
    static Random lucky(int... bounds) {
        return new Random(7) {
            @Override
            public int nextInt(int bound) {
                for (int b : bounds) if (b == bound) return 0;
                return super.nextInt(bound);
            }
        };
    }

    static void tick(World w, int ticks) {
        for (int i = 0; i < ticks; i++) w.updateEntities();
    }

    static <T> List<T> all(World w, Class<T> type) {
        List<T> out = new ArrayList<>();
        for (Entity e : w.loadedEntityList) if (type.isInstance(e)) out.add(type.cast(e));
        return out;
    }
}
