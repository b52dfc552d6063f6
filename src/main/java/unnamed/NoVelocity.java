package unnamed;

public class NoVelocity extends Module {

    private double percent = 0;

    public NoVelocity() {
        super("NoVelocity", Category.Combat, false);
    }

    @Override
    public void onEnable() {
        eventBus.register(this);
    }

    @Override
    public void onDisable() {
        eventBus.unregister(this);
    }

    @EventHandler
    public void onPacket(PacketEvent event) {
        if (event.packet instanceof VelocityPacket) {
            VelocityPacket packet = (VelocityPacket) event.packet;
            if (mc.world.getEntityByID(packet.getEntityId()) == mc.player) {
                // A percent of 0 drops the packet, anything else scales the velocity
                if (percent != 0)
                {
                    packet.motionX = (int) (packet.motionX * (percent / 100.0));
                    packet.motionY = (int) (packet.motionY * (percent / 100.0));
                    packet.motionZ = (int) (packet.motionZ * (percent / 100.0));
                } else {
                    event.setCancelled(true);
                }
            }
        }
    }
}
