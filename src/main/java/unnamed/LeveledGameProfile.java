/*
 * A GameProfile entry that also carries an integer level, with read and write support for JSON.
 * Loading rebuilds the profile from the "uuid" and "name" keys and reads "level", which defaults
 * to 0. Writing adds uuid, name and level around whatever the parent class writes.
 */
package unnamed;

import com.google.gson.JsonObject;
import com.mojang.authlib.GameProfile;

import java.util.UUID;

public class LeveledGameProfile extends ProfileEntry {
	
	private static final String CLASS_ID = "CL_00001878";
	
	private final int level;
	
	public LeveledGameProfile(GameProfile profile, int level)
	{
		super(profile);
		this.level = level;
	}
	
	public LeveledGameProfile(JsonObject json)
	{
		super(parseProfile(json), json);
		// A missing "level" key gives level 0.
		this.level = json.has("level") ? json.get("level").getAsInt() : 0;
	}
	
	public int getLevel()
	{
		return this.level;
	}
	
	@Override
	protected void writeToJson(JsonObject json)
	{
		// When there is no profile, nothing is written, not even the level.
		if (this.getValue() != null)
		{
			// A profile without an id is written with an empty "uuid" string.
			json.addProperty("uuid", ((GameProfile) this.getValue()).getId() == null ? "" : ((GameProfile) this.getValue()).getId().toString());
			json.addProperty("name", ((GameProfile) this.getValue()).getName());
			super.writeToJson(json);
			json.addProperty("level", this.level);
		}
	}
	
	private static GameProfile parseProfile(JsonObject json)
	{
		// Both keys must be present, otherwise the entry is built with a null profile.
		if (json.has("uuid") && json.has("name"))
		{
			String s = json.get("uuid").getAsString();
			UUID uuid;
			try
			{
				// Any failure while parsing the UUID text returns a null profile instead of
				// throwing an exception.
				uuid = UUID.fromString(s);
			}
			catch (Throwable t)
			{
				return null;
			}
			return new GameProfile(uuid, json.get("name").getAsString());
		}
		else
		{
			return null;
		}
	}
}
