package unnamed;

import org.lwjgl.opengl.GL11;

public class ESPModule extends Module {
    private boolean wasOtherEnabled;

    public ESPModule() {
        super("EntityESP", Category.Render, false);
    }

    @Override
    public void onEnable() {
        if (ModuleManager.client.getModuleManager().getModule(NameTags.class).isEnabled()) {
            ModuleManager.client.getModuleManager().getModule(NameTags.class).setEnabled(false);
            this.wasOtherEnabled = true;
        }

        EventBus.register(this);
    }

    @Override
    public void onDisable() {
        EventBus.unregister(this);
        this.wasOtherEnabled = false;
    }

    @EventHandler
    public void onRenderWorld(RenderWorldEvent event) {
        if (this.wasOtherEnabled && !ModuleManager.client.getModuleManager().getModule(NameTags.class).isEnabled()) {
            ModuleManager.client.getModuleManager().getModule(NameTags.class).setEnabled(true);
        }

        for (Object o : minecraft.world.loadedEntityList) {
            if (o instanceof Bounds2) {
                Bounds2 entity = (Bounds2) o;

                if (entity == minecraft.player || !EntityUtils.isVisible(entity)) continue;

                GL11.glLoadIdentity();
                minecraft.timer.setPartialTicks(event.partialTicks);

                double x = entity.posX - RenderManager.viewerPosX;
                double y = entity.posY - RenderManager.viewerPosY;
                double z = entity.posZ - RenderManager.viewerPosZ;

                // Box colour: hurt, non-friend player, hostile/passive mob, other mob, friend
                if (entity.hurtTime != 0)
                    RenderUtils.drawBox(x, y, z, entity.width / 2.0f + 0.15, entity.height + 0.1, 1,
                            0, 0, 0.15f, 1, 0, 0, 0, 1.5f);
                else if (entity instanceof Player && !ModuleManager.client.friends.isFriend(entity.getName()))
                    RenderUtils.drawBox(x, y, z, entity.width / 2.0f + 0.15, entity.height + 0.1, 0,
                            0.6f, 1, 0.25f, 0, 1, 0, 0, 1.5f);
                else if ((entity instanceof Monster || entity instanceof Animal) && !ModuleManager.client.friends.isFriend(entity.getName()))
                    RenderUtils.drawBox(x, y, z, entity.width / 2.0f, entity.height + 0.1, 1,
                            0, 0, 0.2f, 1, 0, 0, 0.5f, 1 );
                else if ((entity instanceof TaskOwner || entity instanceof Villager || entity instanceof Slime || entity instanceof Player2) && !ModuleManager.client.friends.isFriend(entity.getName()))
                    RenderUtils.drawBox(x, y, z, entity.width / 2.0f, entity.height + 0.1, 0,
                            1, 0.3f, 0.2f, 0, 1, 0, 0.5f, 1 );
                else if (ModuleManager.client.friends.isFriend(entity.getName()))
                    RenderUtils.drawBox(x, y, z, entity.width / 2.0f, entity.height + 0.1, 0.7f,
                            0.3f, 0.5f, 0.2f, 1, 0, 0, 0.5f, 1 );
            }
        }
    }
}
