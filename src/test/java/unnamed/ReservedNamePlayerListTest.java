/*
 * Checks the name rules of a player list with a reserved name. While a player with a matching name
 * is online, a second login under that name is refused, and the match ignores case. Reserved
 * player data comes back only when the login uses the exact configured spelling. Logins go through
 * the shared login helper with the same config the list was built from.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;
import static unnamed.EntityPlayerMPTest.login;

import com.mojang.authlib.GameProfile;
import java.util.UUID;
import org.junit.jupiter.api.Test;

class ReservedNamePlayerListTest {
    /**
     * Each call makes a new random UUID, so two profiles can only be linked by their name.
     */
    static GameProfile profile(String name) {
        return new GameProfile(UUID.randomUUID(), name);
    }

    @Test
    void reservedNameIsRefusedWhileOnlineAndKeepsItsData() throws Exception {
        ReservedConfig config = new ReservedConfig("Owner");
        ReservedNamePlayerList list = new ReservedNamePlayerList(config);
        assertNull(list.checkLoginAllowed(null, profile("owner")));
        login(config, "owner"); // another spelling: no reserved data
        assertNull(list.getReservedPlayerData());
        // The name check ignores case, so "owner" being online blocks "Owner".
        assertEquals("That name is already taken.", list.checkLoginAllowed(null, profile("Owner")));
        // Clearing the entity list directly takes every player offline without going through a
        // logout.
        list.playerEntityList.clear();
        assertNull(list.checkLoginAllowed(null, profile("Owner")));
        login(config, "Owner");
        // Only the exact configured spelling gets the reserved data back.
        assertTrue(list.getReservedPlayerData().hasKey("playerGameType", 99));
        assertEquals("That name is already taken.", list.checkLoginAllowed(null, profile("OWNER")));
        // The holder plus P1 to P9 makes ten players online, and the next profile is then refused
        // because the server is full.
        for (int i = 1; i < 10; i++) {
            assertNull(list.checkLoginAllowed(null, profile("P" + i)));
            login(config, "P" + i);
        }
        assertEquals("The server is full!", list.checkLoginAllowed(null, profile("Late")));
    }
}
