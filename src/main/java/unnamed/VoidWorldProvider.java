package unnamed;

import com.google.common.base.Predicate;

import java.util.List;
import java.util.Random;

public class VoidWorldProvider extends Chunk{
	private static final String __OBFID = "CL_00000372";

	public VoidWorldProvider(World worldIn, int posX, int posZ) {

		super(worldIn, posX, posZ);
	}
	@Override
	public boolean isPositionValid(int x, int z) {
		return x == this.xPosition && z == this.zPosition;
	}
	@Override
	public int getHeightValue(int x, int z) {
		return 0;
	}
	@Override
	public void generateHeightMap() {
		
	}
	@Override
	public void generateSkylightMap() {
		
	}
	@Override
	public Block getBlock(BlockPos pos) {
		
		return Blocks.air;
	}
	@Override
	public int getBlockLightOpacity(BlockPos pos)
	{
		return 255;
	}

	@Override
	public int getBlockMetadata(BlockPos pos)
	{
		return 0;
	}

	@Override
	public int getLightFor(LightType type, BlockPos pos)
	{
		return type.defaultValue;
	}

	@Override
	public void setLightFor(LightType type, BlockPos pos, int value)	{}

	@Override
	public int getLightSubtracted(BlockPos pos, int amount)
	{
		return 0;
	}
	@Override
	public void addEntity(Entity entity) {
		
	}

	@Override
	public void removeEntity(Entity entity) {

		
	}

	@Override
	public void removeEntityAtIndex(Entity entity, int index) {

		
	}

	@Override
	public boolean canSeeSky(BlockPos pos) {
		
		return false;
	}

	@Override
	public TileEntity getTileEntity(BlockPos pos, CreateMode mode) {
		
		return null;
	}

	@Override
	public void addTileEntity(TileEntity tileEntityIn) {

		
	}

	@Override
	public void putTileEntity(BlockPos pos, TileEntity tileEntityIn) {

		
	}

	@Override
	public void removeTileEntity(BlockPos pos) {

		
	}

	@Override
	public void onChunkLoad() {

		
	}

	@Override
	public void onChunkUnload() {

		
	}

	@Override
	public void setChunkModified() {

		
	}

	@Override
	public void collectEntitiesExcluding(Entity except, Box box, List list, Predicate filter) {

		
	}

	@Override
	public void collectEntitiesOfType(Class type, Box box, List list, Predicate filter) {

		
	}

	@Override
	public boolean needsSaving(boolean all)
	{
		return false;
	}
	@Override
	public Random createRandom(long seed) {
		return new Random(this.getWorld().getSeed() + xPosition * xPosition * 0x4c1906 + xPosition * 0x5ac0db + this.zPosition * this.zPosition * 0x4307a7L + this.zPosition * 0x5f24f ^ seed);
	}
	@Override
	public boolean isEmpty() {
		return true;
	}
	@Override
	public boolean canGenerateChunk(int x, int z) {
		return true;
	}

}
