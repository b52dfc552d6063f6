// Stand-in for the game's entity renderer base: binds the texture, draws the shadow (recorded).
package unnamed;

public abstract class EntityRenderer {
    protected final RenderManager renderManager;
    protected float shadowSize, shadowOpacity = 1.0F;

    protected EntityRenderer(RenderManager renderManager) {
        this.renderManager = renderManager;
    }

    protected abstract ResourceLocation getEntityTexture(Entity entity);
    protected void bindEntityTexture(Entity entity) { GlState.calls.add("texture " + getEntityTexture(entity)); }
    public void render(Entity entity, double x, double y, double z, float yaw, float partialTicks) { GlState.calls.add("shadow " + shadowSize); }
}
