package unnamed;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

public class PlayerEspModule extends Module
{

    /**
     * This handles whether or not to show the players.
     */
    private static boolean showPlayers = true;

    List colors;

    int colorIndex;

    Stopwatch timer = new Stopwatch();
    boolean initialized = false;

    public PlayerEspModule()
    {
        super("PlayerESP", Category.Render, false);
        colors = new ArrayList();

        // Gradient cycling green, yellow, red, magenta, blue, cyan and back to green.
        for (int i = 0; i < 100; i++)
        {
            colors.add(new Color((255 * i / 100), 255, 0));
        }

        for (int i = 100; i > 0; i--)
        {
            colors.add(new Color(255, (255 * i / 100), 0));
        }

        for (int i = 0; i < 100; i++)
        {
            colors.add(new Color(255, 0, (255 * i / 100)));
        }

        for (int i = 100; i > 0; i--)
        {
            colors.add(new Color((255 * i / 100), 0, 255));
        }

        for (int i = 0; i < 100; i++)
        {
            colors.add(new Color(0, (255 * i / 100), 255));
        }

        for (int i = 100; i > 0; i--)
        {
            colors.add(new Color(0, 255, (255 * i / 100)));
        }
    }

    @Override
    public void onEnable()
    {
        // Begin receiving events.
        eventBus.register(this);
    }

    @Override
    public void onDisable()
    {
        // Stop receiving events.
        eventBus.unregister(this);
    }

    /**
     * Draws an ESP box around every other player each frame.
     */
    @EventHandler
    private void onRender(RenderEvent event)
    {
        if (timer.hasElapsed(1.5))
        {
            colorIndex += 2;

            if (colorIndex > colors.size() - 1)
            {
                colorIndex = 0;
            }

            timer.reset();
        }

        for (Object loadedEntity : mc.world.loadedEntityList)
        {
            if (loadedEntity instanceof EntityLivingBase && loadedEntity != mc.player)
            {
                final EntityLivingBase entity = (EntityLivingBase) loadedEntity;

                if (!isValidEntity(entity))
                {
                    continue;
                }

                // Interpolate positions for rendering.
                final double x = (entity.lastTickPosX + (entity.posX - entity.lastTickPosX) * event.getPartialTicks())
                        - RenderManager.renderPosX;
                final double y = (entity.lastTickPosY + (entity.posY - entity.lastTickPosY) * event.getPartialTicks())
                        - RenderManager.renderPosY;
                final double z = (entity.lastTickPosZ + (entity.posZ - entity.lastTickPosZ) * event.getPartialTicks())
                        - RenderManager.renderPosZ;

                if (Client.INSTANCE.getModules().getModule(Friends.class).isEnabled() && Client.INSTANCE.getModules().getModule(Friends.class).isFriend(entity))
                {
                    continue;
                }

                if (Client.INSTANCE.getModules().getModule(AuraModule.class).isEnabled()
                        && AuraModule.aimTarget == entity)
                {
                    RenderUtils.drawEsp(entity, new Color(255, 102, 113).getRGB(), x, y, z);
                }
                else
                {
                    RenderUtils.drawEsp(entity, new Color(0, 221, 255).getRGB(), x, y, z);
                }
            }
        }
    }

    private static boolean isValidEntity(EntityLivingBase entity)
    {
        if (entity instanceof Player)
        {
            return showPlayers;
        }

        return false;
    }
}
