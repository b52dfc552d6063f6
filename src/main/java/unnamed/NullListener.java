package unnamed;

final class NullListener implements EventListener {
    @Override
    public PacketEvent getTarget() {
        return null;
    }

    @Override
    public void tick() {
        Placeholder.run();
    }

    @Override
    public void onPacket(final Packet packet) {
    }

    @Override
    public int getOrder() {
        return 0;
    }

    @Override
    public void setFlags(final boolean receives, final boolean persistent) {
    }

    @Override
    public void reset() {
    }
}
