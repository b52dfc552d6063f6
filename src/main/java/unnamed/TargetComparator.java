package unnamed;

import java.util.Comparator;

/** Aura's target order by "aura.sortMode": "health" lowest health first, otherwise nearest first. */
public class TargetComparator implements Comparator<EntityLivingBase> {

	public TargetComparator(AuraModule aura) {
	}

	@Override
	public int compare(EntityLivingBase a, EntityLivingBase b) {
		if (Client.settings.getEntry("aura.sortMode").getValue().equalsIgnoreCase("health"))
			return Float.compare(a.getHealth(), b.getHealth());
		return Float.compare(a.getDistanceToEntity(Minecraft.mc.player), b.getDistanceToEntity(Minecraft.mc.player));
	}
}
