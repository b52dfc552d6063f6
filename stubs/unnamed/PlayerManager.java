// Stand-in for the game's stats file of one player: stat values, achievement progress, unsent changes.
package unnamed;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class PlayerManager {
    private final Map<StatBase, Integer> values = new HashMap<>();
    private final Map<StatBase, Object> progress = new HashMap<>();
    private final Map<StatBase, Integer> unsent = new LinkedHashMap<>();

    public int readStat(StatBase stat) { return values.getOrDefault(stat, 0); }

    /** An achievement counts only once it can be unlocked. */
    public void increaseStat(Player player, StatBase stat, int amount) {
        if (!(stat instanceof Achievement) || canUnlockAchievement((Achievement) stat)) setStat(player, stat, readStat(stat) + amount);
    }

    public void setStat(Player player, StatBase stat, int value) {
        values.put(stat, value);
        unsent.put(stat, value);
    }

    public boolean hasPendingChanges() { return !unsent.isEmpty(); }

    public void sendStats(EntityPlayerMP player) {
        player.netHandler.sendPacket(new S37PacketStatistics(new LinkedHashMap<>(unsent)));
        unsent.clear();
    }

    public Object getStatBase(StatBase stat) { return progress.get(stat); }

    public Object setStatBase(StatBase stat, Object value) {
        progress.put(stat, value);
        return value;
    }

    /** True when the achievement is unlocked. */
    public boolean hasAchievementUnlocked(Achievement achievement) { return readStat(achievement) > 0; }

    /** True when the achievement can be unlocked: it has no parent or the parent is unlocked. */
    public boolean canUnlockAchievement(Achievement achievement) {
        return achievement.parent == null || hasAchievementUnlocked(achievement.parent);
    }
}
