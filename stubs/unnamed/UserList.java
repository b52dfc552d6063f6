// Stand-in for the game's list of profile entries (the ops list).
package unnamed;

import com.mojang.authlib.GameProfile;
import java.util.HashMap;
import java.util.Map;

public class UserList {
    private final Map<GameProfile, ProfileEntry> entries = new HashMap<>();

    public void addEntry(ProfileEntry entry) { entries.put((GameProfile) entry.getValue(), entry); }
    public ProfileEntry getEntry(GameProfile profile) { return entries.get(profile); }
}
