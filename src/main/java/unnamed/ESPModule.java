/*
 * Draws a box around each visible living entity other than the local player during world
 * rendering, styled by its state and kind, and keeps the NameTags module off meanwhile. onEnable
 * switches NameTags off, records that in nameTagsWasEnabled and then registers for events.
 * onDisable unregisters and switches NameTags back on only if this module had switched it off.
 * Each render pass turns NameTags off again if something re-enabled it.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class ESPModule extends Module {
    /**
     * True only when this module disabled NameTags, so onDisable never enables a NameTags module
     * the user already had off.
     */
    private boolean nameTagsWasEnabled;

    public ESPModule() {
        super("EntityESP", Category.Render, false);
    }

    @Override
    public void onEnable() {
        if (Client.INSTANCE.getModules().getModule(NameTags.class).isEnabled()) {
            Client.INSTANCE.getModules().getModule(NameTags.class).setEnabled(false);
            this.nameTagsWasEnabled = true;
        }

        eventBus.register(this);
    }

    @Override
    public void onDisable() {
        eventBus.unregister(this);
        if (this.nameTagsWasEnabled) {
            Client.INSTANCE.getModules().getModule(NameTags.class).setEnabled(true);
        }
        this.nameTagsWasEnabled = false;
    }

    @EventHandler
    public void onRenderWorld(RenderEvent event) {
        // Undoes any re-enable of NameTags made while this module is active.
        if (this.nameTagsWasEnabled && Client.INSTANCE.getModules().getModule(NameTags.class).isEnabled()) {
            Client.INSTANCE.getModules().getModule(NameTags.class).setEnabled(false);
        }

        for (Object o : mc.world.loadedEntityList) {
            if (o instanceof EntityLivingBase) {
                EntityLivingBase entity = (EntityLivingBase) o;

                if (entity == mc.player || !EntityUtils.isVisible(entity)) continue;

                // The GL matrix is reset and the event's partial ticks are copied into the timer
                // before each entity's box is drawn.
                GL11.glLoadIdentity();
                mc.timer.partialTicks = event.getPartialTicks();

                // Positions are taken relative to the render position. In the colour chain below,
                // a hurt entity takes the first style even if it is a friend, other friends fall
                // through to the last branch, and a non-friend that is none of the listed kinds
                // gets no box.
                double x = entity.posX - RenderManager.renderPosX;
                double y = entity.posY - RenderManager.renderPosY;
                double z = entity.posZ - RenderManager.renderPosZ;

                // Box colour: hurt, non-friend player, hostile/passive mob, other mob, friend
                if (entity.hurtTime != 0)
                    RenderUtils.drawBox(x, y, z, entity.width / 2.0f + 0.15, entity.height + 0.1, 1,
                            0, 0, 0.15f, 1, 0, 0, 0, 1.5f);
                else if (entity instanceof Player && !Client.INSTANCE.getModules().getModule(Friends.class).isFriend(entity.getName()))
                    RenderUtils.drawBox(x, y, z, entity.width / 2.0f + 0.15, entity.height + 0.1, 0,
                            0.6f, 1, 0.25f, 0, 1, 0, 0, 1.5f);
                else if ((entity instanceof Monster || entity instanceof Animal) && !Client.INSTANCE.getModules().getModule(Friends.class).isFriend(entity.getName()))
                    RenderUtils.drawBox(x, y, z, entity.width / 2.0f, entity.height + 0.1, 1,
                            0, 0, 0.2f, 1, 0, 0, 0.5f, 1 );
                else if ((entity instanceof TaskOwner || entity instanceof Villager || entity instanceof SlimeEntity) && !Client.INSTANCE.getModules().getModule(Friends.class).isFriend(entity.getName()))
                    RenderUtils.drawBox(x, y, z, entity.width / 2.0f, entity.height + 0.1, 0,
                            1, 0.3f, 0.2f, 0, 1, 0, 0.5f, 1 );
                else if (Client.INSTANCE.getModules().getModule(Friends.class).isFriend(entity.getName()))
                    RenderUtils.drawBox(x, y, z, entity.width / 2.0f, entity.height + 0.1, 0.7f,
                            0.3f, 0.5f, 0.2f, 1, 0, 0, 0.5f, 1 );
            }
        }
    }
}
