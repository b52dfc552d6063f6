/*
 * Tests the JSON round trip of LeveledGameProfile, which reads uuid, name and level into a
 * GameProfile plus an int level and writes the same three fields back. A missing level reads as 0.
 * An unparseable or missing uuid leaves the value null, and such an entry writes nothing at all. A
 * profile whose id is null writes a blank uuid.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.authlib.GameProfile;
import java.util.UUID;
import org.junit.jupiter.api.Test;

class LeveledGameProfileTest {
    static JsonObject json(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }

    @Test
    void opsEntryReadsAndWritesJsonWithItsLevel() {
        UUID id = UUID.randomUUID();
        JsonObject in = json("{\"uuid\":\"" + id + "\",\"name\":\"Op\",\"level\":3}");
        LeveledGameProfile entry = new LeveledGameProfile(in);
        assertEquals(new GameProfile(id, "Op"), entry.getValue());
        assertEquals(3, entry.getLevel());
        JsonObject out = new JsonObject();
        entry.writeToJson(out);
        // Writing out the parsed entry reproduces the input object exactly.
        assertEquals(in, out);
        assertEquals(0, new LeveledGameProfile(json("{\"uuid\":\"" + id + "\",\"name\":\"Op\"}")).getLevel());
        // "nope" is not a UUID, so the value is null even though name and level are present.
        LeveledGameProfile bad = new LeveledGameProfile(json("{\"uuid\":\"nope\",\"name\":\"Op\",\"level\":4}"));
        assertNull(bad.getValue());
        assertNull(new LeveledGameProfile(json("{\"name\":\"Op\"}")).getValue());
        JsonObject nothing = new JsonObject();
        bad.writeToJson(nothing);
        assertEquals(0, nothing.size());
        JsonObject noId = new JsonObject();
        new LeveledGameProfile(new GameProfile(null, "Anon"), 1).writeToJson(noId);
        assertEquals(json("{\"uuid\":\"\",\"name\":\"Anon\",\"level\":1}"), noId);
    }
}
