package unnamed;

/**
 * Module that replaces the player's horizontal motion each tick with a vector of base speed in the
 * direction of the movement input.
 */
public class SmartMoving extends Module
{
	
   public SmartMoving()
   {
	   super("SmartMoving" , Category.Movement , false );
   }

   @Override
   public void onEnable ( ) 
   {
	   eventBus.register(this);
	   
   }

   @Override
   public void onDisable ( )
   {
       eventBus.unregister(this);
      
   }

   
   @EventHandler
   private void onMotion ( MotionEvent event )
   {
       // Flight sets the motion while it is enabled, so the event is left unchanged here.
       if (Client.INSTANCE.getModules().getModule(Flight.class).isEnabled())
       {
           return;
       }
       // Both arguments are the same, so d is simply getBaseSpeed().
       double d = Math.max(getBaseSpeed(), getBaseSpeed());
       float f = this.mc.player.movementInput.moveForward;
       float f1 = this.mc.player.movementInput.moveStrafe;
       float f2 = this.mc.player.rotationYaw;
       if (f != 0.0F || f1 != 0.0F)
       {
           if (f != 0.0F)
           {
               // A full f1 input (at least 1 or at most -1) with nonzero f becomes a 45-degree yaw
               // turn and f1 is cleared, so the diagonal speed stays d instead of d times sqrt(2).
               // Values of f1 between -1 and 1 are not folded.
               if (f1 >= 1.0F)
               {
                   f2 += (f > 0.0F ? -45 : 45);
                   f1 = 0.0F;
               }
               else if (f1 <= -1.0F)
               {
                   f2 += (f > 0.0F ? 45 : -45);
                   f1 = 0.0F;
               }
               // Partial f input is raised to ±1, so it still gives full speed d.
               if (f > 0.0F)
               {
                   f = 1.0F;
               }
               else if (f < 0.0F)
               {
                   f = -1.0F;
               }
           }
           // Adding 90 degrees to yaw turns it into a world direction. For example, with yaw 0, f
           // 1 and f1 0, x is about 0 and z is d.
           double d5 = Math.cos(Math.toRadians((double)(f2 + 90.0F)));
           double d6 = Math.sin(Math.toRadians((double)(f2 + 90.0F)));
           event.x = (double)f * d * d5 + (double)f1 * d * d6;
           event.z = (double)f * d * d6 - (double)f1 * d * d5;
       }
       else
       {
           event.x = 0.0D;
           event.z= 0.0D;
       }

       mc.player.jumpMovementFactor = 0.6f;
       if (f == 0.0F && f1 == 0.0F)
       {
           event.x = 0.0D;
           event.z= 0.0D;
       }

   }

   /**
    * Same as onMotion, but the requested speed never drops below the base speed. For example,
    * speed 0.1 with a base of 0.2873 gives 0.2873.
    */
   public static void setSpeed(MotionEvent moveEntityEvent, double speed)
   {
       double d = Math.max(getBaseSpeed(), speed);
       float f = Minecraft.mc.player.movementInput.moveForward;
       float f1 = Minecraft.mc.player.movementInput.moveStrafe;
       float f2 = Minecraft.mc.player.rotationYaw;
       if (f != 0.0F || f1 != 0.0F)
       {
           if (f != 0.0F)
           {
               if (f1 >= 1.0F)
               {
                   f2 += (f > 0.0F ? -45 : 45);
                   f1 = 0.0F;
               }
               else if (f1 <= -1.0F)
               {
                   f2 += (f > 0.0F ? 45 : -45);
                   f1 = 0.0F;
               }
               if (f > 0.0F)
               {
                   f = 1.0F;
               }
               else if (f < 0.0F)
               {
                   f = -1.0F;
               }
           }
           double d5 = Math.cos(Math.toRadians((double)(f2 + 90.0F)));
           double d6 = Math.sin(Math.toRadians((double)(f2 + 90.0F)));
           moveEntityEvent.x = (double)f * d * d5 + (double)f1 * d * d6;
           moveEntityEvent.z= (double)f * d * d6 - (double)f1 * d * d5;
       }
       else
       {
           moveEntityEvent.x = 0.0D;
           moveEntityEvent.z = 0.0D;
       }

       Minecraft.mc.player.jumpMovementFactor = 0.6f;
       if (f == 0.0F && f1 == 0.0F)
       {
           moveEntityEvent.x = 0.0D;
           moveEntityEvent.z = 0.0D;
       }
   }

   public static double getBaseSpeed() {
       // Speed effect amplifier 0 multiplies by 1.2 (0.2873 becomes about 0.3448), and amplifier 1
       // multiplies by 1.4.
       double d = BlockHelper.containsSpecialBlock() ? 0.1D : 0.2873D;
       if (Minecraft.mc.player.isPotionActive(Potion.moveSpeed))
       {
           int i = Minecraft.mc.player.getActivePotionEffect(Potion.moveSpeed).getAmplifier();
           d *= (1.0D + 0.2D * (double)(i + 1));
       }
       return d;
   }
   
}
