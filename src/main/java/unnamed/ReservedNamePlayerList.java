/*
 * Player list bound to a config that names one reserved player. That player gets a fresh NBT
 * compound on each login, and a second login under the same name is refused while one is
 * connected; the limit is set to 10 players.
 */
package unnamed;

import com.mojang.authlib.GameProfile;

import java.net.SocketAddress;

public class ReservedNamePlayerList extends PlayerList {
	private NBTTagCompound reservedPlayerData;
	private static final String CLASS_ID = "CL_00001128";

	public ReservedNamePlayerList(ReservedConfig configReserved) {
		super(configReserved);
		this.setMaxPlayers(10);
	}

	@Override
	protected void onPlayerLogin(EntityPlayerMP player) {
		// This match is case-sensitive, unlike the case-insensitive check in checkLoginAllowed.
		if (player.getName().equals(getReservedConfig().getName())) {
			// Each login replaces the compound, so earlier data held here is dropped.
			this.reservedPlayerData = new NBTTagCompound();
			player.setPlayerData(this.reservedPlayerData);
		}

		super.onPlayerLogin(player);
	}
	@Override
	public String checkLoginAllowed(SocketAddress address, GameProfile profile) {
		// The refusal applies only when a player with that name is already found online; otherwise
		// the parent's checks decide.
		return profile.getName().equalsIgnoreCase(getReservedConfig().getName()) && this.getPlayerByUsername(profile.getName()) != null ? "That name is already taken." : super.checkLoginAllowed(address, profile);
	}
	public ReservedConfig getReservedConfig() {
		// The cast holds because the constructor passes a ReservedConfig to the parent.
		return (ReservedConfig)super.getConfig();
	}
	@Override
	public NBTTagCompound getReservedPlayerData() {
		return this.reservedPlayerData;
	}
	@Override
	public MinecraftServer getConfig() {
		return getReservedConfig();
	}


}
