/*
 * Draws a label showing the name and rounded health above every other loaded player while the
 * module is enabled. Enabling the module registers it on the event bus so that onRender runs.
 * onRender interpolates each player's position by the partial tick and makes it relative to the
 * render origin, and renderNameTag then draws a camera-facing label there.
 */
package unnamed;

import java.util.List;

import org.lwjgl.opengl.GL11;

public class NameTags extends Module {
	public boolean renderSelf = true;
	public double distanceScale = 0.1;
	 
    public NameTags() {
        super("NameTags", Category.Render, false);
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
    private void onRender(RenderEvent event) {
        if (mc.world == null) {
            return;
        }
 
        List<Entity> entities = mc.world.loadedEntityList;
        for (Entity entity : entities) {
            if (entity == mc.player) {
                continue;
            }
 
            if (entity instanceof Player) {
                // The position is last + (current - last) * partialTicks, so at 0.5 a player
                // moving from x 10 to 11 is drawn at 10.5, minus the render origin.
                renderNameTag(entity, (entity.lastTickPosX + (entity.posX - entity.lastTickPosX) * event.getPartialTicks()) - RenderManager.renderPosX, (entity.lastTickPosY + (entity.posY - entity.lastTickPosY) * event.getPartialTicks()) - RenderManager.renderPosY, (entity.lastTickPosZ + (entity.posZ - entity.lastTickPosZ) * event.getPartialTicks()) - RenderManager.renderPosZ);
            }
        }
    }
 
    private void renderNameTag(Entity entity, double x, double y, double z) {
		// No label is drawn when the EntityFilter module is enabled and reports that this entity
		// should be hidden.
		if (Client.INSTANCE.getModules().getModule(EntityFilter.class).isEnabled()
				&& Client.INSTANCE.getModules().getModule(EntityFilter.class).shouldHide((EntityLivingBase) entity)) {
			return;
		}
 
        float distance = mc.player.getDistanceToEntity(entity);
        // With distanceScale 0.1 the scale is 0.02672 * 0.8 up to 8 blocks and 0.02672 * 2 at 20
        // blocks.
        float scale = 0.02672F * (float) (distance <= 8.0F ? 8.0D * this.distanceScale : distance * this.distanceScale);
        String str;
        // Half of the text width centres the label on x = 0. It is measured from the display name
        // before any friend recolouring.
        int width = (mc.fontRenderer.getStringWidth(entity.getDisplayName().getFormattedText() + " " + MathUtils.round(((Player) entity).getHealth(), 2)) / 2);
        String name = entity.getDisplayName().getFormattedText();
 
		if (Client.INSTANCE.getModules().getModule(Friends.class).isFriend(entity.getName())) {
			name = name.replace(entity.getDisplayName().getFormattedText(), "\u00A7b" + entity.getName());
		}

		String color = "\u00A7";
		double health = MathUtils.round(((Player) entity).getHealth(), 2);

		// Health of 12 and above, 4 up to 12, and below 4 each get a different colour code.
		if (health >= 12) {
			color = color + "2";
		}
		else if (health >= 4) {
			color = color + "6";
		}
		else {
			color = color + "4";
		}
		str = name + " " + color + health;
 
        GLState.pushMatrix();
        GLState.translate((float) x + 0.0F, (float) y + entity.height + 0.5F, (float) z);
        GL11.glNormal3f(0.0F, 1.0F, 0.0F);
        // Rotating by the viewer's yaw and pitch keeps the label facing the camera, and the
        // negative x and y scale turns the text upright.
        GLState.rotate(-mc.renderManager.playerViewY, 0.0F, 1.0F, 0.0F);
        GLState.rotate(mc.renderManager.playerViewX, 1.0F, 0.0F, 0.0F);
        GLState.scale(-scale, -scale, scale);
        GLState.disableLighting();
        GLState.setDepthMask(false);
        GLState.disableDepthTest();
        GLState.enableBlend();
        GLState.tryBlendFuncSeparate(770, 771, 1, 0);
 
        Tessellator tess = Tessellator.getInstance();
        WorldRenderer render = tess.getWorldRenderer();
        int i = 0;
 
        GLState.disableTexture2D();
        render.begin();
        render.color(0.0F, 0.0F, 0.0F, 0.5F);
        // The quad is half-transparent black and reaches one unit past the text on each side.
        render.pos(-width - 1, -1 + i, 0.0D);
        render.pos(-width - 1, 8 + i, 0.0D);
        render.pos((width + 1), 8 + i, 0.0D);
        render.pos((width + 1), -1 + i, 0.0D);
        tess.draw();
        GLState.enableTexture2D();
        mc.fontRenderer.drawString(str, -width, i, -1);
        GLState.enableDepthTest();
        GLState.setDepthMask(true);
        // The text is drawn a second time after depth testing and depth writing are restored.
        mc.fontRenderer.drawString(str, -width, i, -1);
        GLState.enableLighting();
        GLState.disableBlend();
        GLState.color(1.0F, 1.0F, 1.0F, 1.0F);
        GLState.popMatrix();
    }
}
