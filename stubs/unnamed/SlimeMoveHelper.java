// Stand-in for the game's slime move helper: faces the given way and hops, more often when aggressive.
package unnamed;

public class SlimeMoveHelper extends MoveHelper {
    private final SlimeEntity slime;
    private float yaw;
    private int jumpDelay;
    private boolean aggressive;

    public SlimeMoveHelper(SlimeEntity slime) {
        super(slime);
        this.slime = slime;
    }

    public void notifyMove(float yaw, boolean aggressive) {
        this.yaw = yaw;
        this.aggressive = aggressive;
        this.update = true;
    }

    @Override
    public void onUpdateMoveHelper() {
        slime.rotationYaw = yaw;
        float walk = update ? (float) slime.getAttribute(SharedMonsterAttributes.movementSpeed).getAttributeValue() : 0.0F;
        update = false;
        if (slime.onGround && walk > 0.0F && jumpDelay-- <= 0) {
            jumpDelay = aggressive ? slime.getJumpDelay() / 3 : slime.getJumpDelay();
            slime.isJumping = true;
        }
        slime.setAIMoveSpeed(slime.onGround && !slime.isJumping ? 0.0F : walk);
    }
}
