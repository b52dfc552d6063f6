// Stand-in for the game client: holds the game objects (the local player, the world, the timer).
package unnamed;

public class Minecraft {
    public static Minecraft mc;

    public EntityPlayerSP player;
    public WorldClient world;
    public Timer timer = new Timer(20.0F);

    public Minecraft() {
        mc = this;
    }

    public PlayerControllerMP playerController = new PlayerControllerMP();
    public GuiNewChat chatGui = new GuiNewChat();
    public BlockPos spawnPoint = BlockPos.ORIGIN;
    /** The entity under the crosshair, or null. */
    public Entity pointedEntity;
    public Client client;

    /** The game starts the client (once). */
    public void startGame() {
        client = Client.INSTANCE;
    }

    /** One game tick: TickEvent, the world's entities (the player among them), respawn after death. */
    public void runTick() {
        Client.eventBus.post(new TickEvent());
        world.updateEntities();
        if (player.isDead) respawn();
    }

    private void respawn() {
        EntityPlayerSP old = player;
        player = new EntityPlayerSP(world, old.getGameProfile());
        player.connection = old.connection;
        player.movementInput = old.movementInput;
        player.setPositionAndRotation(spawnPoint.getX() + 0.5D, spawnPoint.getY(), spawnPoint.getZ() + 0.5D, 0.0F, 0.0F);
        world.spawnEntity(player);
        Client.eventBus.post(new RespawnEvent());
    }

    /** One frame: the timer, the entity under the crosshair (TargetEvent may change it), then the world is drawn. */
    public void renderFrame() {
        timer.updateTimer();
        TargetEvent event = new TargetEvent(getMouseOver());
        Client.eventBus.post(event);
        pointedEntity = event.target;
        renderManager.setRenderPosition(player, timer.partialTicks);
        Client.eventBus.post(new RenderEvent(timer.partialTicks));
    }

    /** The first other entity on the line of sight within 3 blocks. */
    private Entity getMouseOver() {
        double yaw = Math.toRadians(player.rotationYaw), pitch = Math.toRadians(player.rotationPitch);
        Vec3 eye = new Vec3(player.posX, player.posY + player.getEyeHeight(), player.posZ);
        for (double d = 0.0D; d <= 3.0D; d += 0.05D) {
            Vec3 v = eye.addVector(-Math.sin(yaw) * Math.cos(pitch) * d, -Math.sin(pitch) * d, Math.cos(yaw) * Math.cos(pitch) * d);
            for (Entity e : world.loadedEntityList) {
                if (e != player && e.getBoundingBox().isVecInside(v)) return e;
            }
        }
        return null;
    }

    /** The screen shown over the world, or null. */
    public GuiScreen currentScreen;
    public GameSettings gameSettings = new GameSettings();
    public FontRenderer fontRenderer = new FontRenderer();
    public RenderManager renderManager = new RenderManager();
    public Session session = new Session("Player");

    /** Opens the screen (null closes it), sized to the window. */
    public void displayGuiScreen(GuiScreen screen) {
        currentScreen = screen;
        if (screen != null) screen.setWorldAndResolution(this, 320, 240);
    }
}
