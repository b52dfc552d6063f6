/*
 * Draws an experience orb as a textured quad that faces the viewer. The quad's texture cell is
 * picked from a four-column grid by the orb's texture index, and its tint cycles with the orb's
 * age. render and getEntityTexture cast the generic entity to ExperienceOrb and forward to
 * renderOrb and getOrbTexture. renderOrb pushes a matrix, draws through the shared draw buffer,
 * pops the matrix and then calls the base renderer.
 */
package unnamed;

public class ExperienceOrbRenderer extends EntityRenderer
{
    private static final ResourceLocation orbTexture = new ResourceLocation("textures/entity/experience_orb.png");
    private static final String __OBFID = "CL_00000993";

    public ExperienceOrbRenderer(RenderManager renderManager)
    {
        super(renderManager);
        this.shadowSize = 0.15F;
        this.shadowOpacity = 0.75F;
    }

    public void renderOrb(ExperienceOrb orb, double x, double y, double z, float yaw, float partialTicks)
    {
        GlState.pushMatrix();
        GlState.translate((float)x, (float)y, (float)z);
        this.bindEntityTexture(orb);
        int textureIndex = orb.getTextureIndex();
        // The index picks a 16-pixel cell in a four-column grid on a 64-wide sheet: index 6 gives
        // column 2 and row 1, so U runs from 32/64 to 48/64 and V from 16/64 to 32/64.
        float minU = (float)(textureIndex % 4 * 16 + 0) / 64.0F;
        float maxU = (float)(textureIndex % 4 * 16 + 16) / 64.0F;
        float minV = (float)(textureIndex / 4 * 16 + 0) / 64.0F;
        float maxV = (float)(textureIndex / 4 * 16 + 16) / 64.0F;
        float quadSize = 1.0F;
        // These offsets centre the unit quad across x (-0.5 to 0.5) and set it from -0.25 to 0.75
        // on y around the orb's position.
        float offsetX = 0.5F;
        float offsetY = 0.25F;
        int brightness = orb.getBrightnessForRender(partialTicks);
        // The packed brightness holds two lightmap coordinates in its low and high 16 bits:
        // 15728880 splits into 240 and 240.
        int lightU = brightness % 65536;
        int lightV = brightness / 65536;
        GlStateHelper.setLightmap(GlStateHelper.LIGHTMAP_TEXTURE_UNIT, (float)lightU / 1.0F, (float)lightV / 1.0F);
        GlState.color(1.0F, 1.0F, 1.0F, 1.0F);
        float maxChannel = 255.0F;
        // The phase grows by half a unit per tick, and partialTicks smooths it between ticks. Red
        // swings from 0 to 255 with sin(phase) and green stays at 255. Blue uses a shifted phase
        // and a scale of 0.1 instead of 0.5, so it peaks at 51.
        float phase = ((float)orb.age + partialTicks) / 2.0F;
        int red = (int)((MathHelper.sin(phase + 0.0F) + 1.0F) * 0.5F * maxChannel);
        int green = (int)maxChannel;
        int blue = (int)((MathHelper.sin(phase + 4.1887903F) + 1.0F) * 0.1F * maxChannel);
        int rgb = red << 16 | green << 8 | blue;
        // These two rotations, yaw then pitch, turn the quad toward the viewer's current view
        // angles.
        GlState.rotate(180.0F - this.renderManager.playerViewY, 0.0F, 1.0F, 0.0F);
        GlState.rotate(-this.renderManager.playerViewX, 1.0F, 0.0F, 0.0F);
        float scale = 0.3F;
        GlState.scale(scale, scale, scale);
        
        DrawBuffer db = DrawBuffer.getInstance();
        VertexBuffer vb = db.getBuffer();
        
        vb.beginQuads();
        // A negative override means none was found, so the computed tint stays.
        if (ColorSettings.isEnabled())
        {
        	int color = ColorOverrides.getOverrideColor(phase);
        	if (color >= 0) rgb = color;
        }
        
        vb.setColor(rgb, 128);
        vb.setNormal(0.0F, 1.0F, 0.0F);

        // Vertices go counter-clockwise from the bottom-left corner. The bottom edge maps to maxV
        // and the top edge to minV, so the cell's top row lands on the quad's top.
        vb.addVertexWithUV((double)(0.0F - offsetX), (double)(0.0F - offsetY), 0.0D, (double)minU, (double)maxV);
        vb.addVertexWithUV((double)(quadSize - offsetX), (double)(0.0F - offsetY), 0.0D, (double)maxU, (double)maxV);
        vb.addVertexWithUV((double)(quadSize - offsetX), (double)(1.0F - offsetY), 0.0D, (double)maxU, (double)minV);
        vb.addVertexWithUV((double)(0.0F - offsetX), (double)(1.0F - offsetY), 0.0D, (double)minU, (double)minV);
        
        db.draw();
        
        GlState.endRescale();
        GlState.endBlend();
        // The pop comes before super.render, so the base renderer works without this method's
        // translation, rotation and scale.
        GlState.popMatrix();
        super.render(orb, x, y, z, yaw, partialTicks);
    }

    protected ResourceLocation getOrbTexture(ExperienceOrb orb)
    {
        return orbTexture;
    }

    @Override
    protected ResourceLocation getEntityTexture(Entity entity)
    {
        return this.getOrbTexture((ExperienceOrb)entity);
    }

    @Override
    public void render(Entity entity, double x, double y, double z, float yaw, float partialTicks)
    {
        this.renderOrb((ExperienceOrb)entity, x, y, z, yaw, partialTicks);
    }
}
