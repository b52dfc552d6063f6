package unnamed;

import java.util.List;
import java.util.Random;

public class NoiseChunkProvider implements ChunkProvider {
    private Random random;
    private OctaveNoiseGenerator lowNoise;
    private OctaveNoiseGenerator highNoise;
    private OctaveNoiseGenerator selectorNoise;
    public OctaveNoiseGenerator heightNoise;
    public OctaveNoiseGenerator depthNoise;
    private World world;
    private double[] noiseField;
    private Biome[] biomes;
    double[] selectorBuffer;
    double[] lowBuffer;
    double[] highBuffer;
    double[] depthBuffer;
    double[] heightBuffer;
    private static final String SRG_NAME = "CL_00000397";

    public NoiseChunkProvider(World world, long seed) {
        this.world = world;
        this.random = new Random(seed);
        this.lowNoise = new OctaveNoiseGenerator(this.random, 16);
        this.highNoise = new OctaveNoiseGenerator(this.random, 16);
        this.selectorNoise = new OctaveNoiseGenerator(this.random, 8);
        this.heightNoise = new OctaveNoiseGenerator(this.random, 10);
        this.depthNoise = new OctaveNoiseGenerator(this.random, 16);
    }

    public void fillBlocks(int chunkX, int chunkZ, ChunkPrimer diggedBlocks) {
        int particleDensity = 2;
        int chunkDensity = 33;
        this.noiseField = this.generateTerrainNoise(this.noiseField, chunkX * particleDensity, 0, chunkZ * particleDensity, particleDensity + 1, chunkDensity, particleDensity + 1);

        for (int particleX = 0; particleX < particleDensity; ++particleX) {
            for (int particleZ = 0; particleZ < particleDensity; ++particleZ) {
                for (int particleY = 0; particleY < 32; ++particleY) {
                    double particleDensityValue = 0.25D;
                    double density00 = this.noiseField[((particleX + 0) * (particleDensity + 1) + particleZ + 0) * chunkDensity + particleY + 0];
                    double density10 = this.noiseField[((particleX + 0) * (particleDensity + 1) + particleZ + 1) * chunkDensity + particleY + 0];
                    double density01 = this.noiseField[((particleX + 1) * (particleDensity + 1) + particleZ + 0) * chunkDensity + particleY + 0];
                    double density11 = this.noiseField[((particleX + 1) * (particleDensity + 1) + particleZ + 1) * chunkDensity + particleY + 0];
                    double lerp00 = (this.noiseField[((particleX + 0) * (particleDensity + 1) + particleZ + 0) * chunkDensity + particleY + 1] - density00) * particleDensityValue;
                    double lerp10 = (this.noiseField[((particleX + 0) * (particleDensity + 1) + particleZ + 1) * chunkDensity + particleY + 1] - density10) * particleDensityValue;
                    double lerp01 = (this.noiseField[((particleX + 1) * (particleDensity + 1) + particleZ + 0) * chunkDensity + particleY + 1] - density01) * particleDensityValue;
                    double lerp11 = (this.noiseField[((particleX + 1) * (particleDensity + 1) + particleZ + 1) * chunkDensity + particleY + 1] - density11) * particleDensityValue;

                    for (int yOffset = 0; yOffset < 4; ++yOffset) {
                        double inputDensityValue = 0.125D;
                        double value00 = density00;
                        double value10 = density10;
                        double inputlerp00 = (density01 - density00) * inputDensityValue;
                        double inputlerp10 = (density11 - density10) * inputDensityValue;

                        for (int xOffset01 = 0; xOffset01 < 8; ++xOffset01) {
                            double inputParticleDensityValue = 0.125D;
                            double inputDensity0 = value00;
                            double inputlerpZ0 = (value10 - value00) * inputParticleDensityValue;

                            for (int zOffset = 0; zOffset < 8; ++zOffset) {
                                BlockState iblockstate = null;

                                if (inputDensity0 > 0.0D) {
                                    iblockstate = Blocks.endStone.getDefaultState();
                                }

                                diggedBlocks.setBlockState(xOffset01 + particleX * 8, yOffset + particleY * 4, zOffset + particleZ * 8, iblockstate);
                                inputDensity0 += inputlerpZ0;
                            }

                            value00 += inputlerp00;
                            value10 += inputlerp10;
                        }

                        density00 += lerp00;
                        density10 += lerp10;
                        density01 += lerp01;
                        density11 += lerp11;
                    }
                }
            }
        }
    }

    public void replaceTopBlocks(ChunkPrimer primer) {
        for (int i = 0; i < 16; ++i) {
            for (int j = 0; j < 16; ++j) {
                int k = 1;
                int l = -1;
                BlockState iblockstate = Blocks.endStone.getDefaultState();
                BlockState iblockstate1 = Blocks.endStone.getDefaultState();

                for (int i1 = 127; i1 >= 0; --i1) {
                    BlockState iblockstate2 = primer.getBlockState(i, i1, j);

                    if (iblockstate2.getBlock().getMaterial() == Material.air) {
                        l = -1;
                    } else if (iblockstate2.getBlock() == Blocks.stone) {
                        if (l == -1) {
                            if (k <= 0) {
                                iblockstate = Blocks.air.getDefaultState();
                                iblockstate1 = Blocks.endStone.getDefaultState();
                            }

                            l = k;

                            if (i1 >= 0) {
                                primer.setBlockState(i, i1, j, iblockstate);
                            } else {
                                primer.setBlockState(i, i1, j, iblockstate1);
                            }
                        } else if (l > 0) {
                            --l;
                            primer.setBlockState(i, i1, j, iblockstate1);
                        }
                    }
                }
            }
        }
    }

    /**
     * Generates a new chunk from chunk coordinate X and Z
     */
    @Override
    public Chunk generateChunk(int x, int z) {
        this.random.setSeed((long)x * 341873128712L + (long)z * 132897987541L);
        ChunkPrimer diggedBlocks = new ChunkPrimer();
        this.biomes = this.world.getBiomeSource().getBiomesForGeneration(this.biomes, x * 16, z * 16, 16, 16);
        this.fillBlocks(x, z, diggedBlocks);
        this.replaceTopBlocks(diggedBlocks);
        Chunk chunk = new Chunk(this.world, diggedBlocks, x, z);
        byte[] abyte = chunk.getBiomeArray();

        for (int i = 0; i < abyte.length; ++i)
        {
            abyte[i] = (byte) this.biomes[i].id;
        }

        chunk.generateSkylightMap();
        return chunk;
    }

    private double[] generateTerrainNoise(double[] noise, int x, int y, int z, int xSize, int ySize, int zSize) {
        if (noise == null) {
            noise = new double[xSize * ySize * zSize];
        }

        double d0 = 684.412D;
        double d1 = 684.412D;
        this.heightBuffer = this.heightNoise.generateNoise(this.heightBuffer, x, z, xSize, zSize, 1.121D, 1.121D, 0.5D);
        this.depthBuffer = this.depthNoise.generateNoise(this.depthBuffer, x, z, xSize, zSize, 200.0D, 200.0D, 0.5D);
        d0 = d0 * 2.0D;
        this.selectorBuffer = this.selectorNoise.generateNoise(this.selectorBuffer, x, y, z, xSize, ySize, zSize, d0 / 80.0D, d1 / 160.0D, d0 / 80.0D);
        this.lowBuffer = this.lowNoise.generateNoise(this.lowBuffer, x, y, z, xSize, ySize, zSize, d0, d1, d0);
        this.highBuffer = this.highNoise.generateNoise(this.highBuffer, x, y, z, xSize, ySize, zSize, d0, d1, d0);
        int collumn = 0;

        for (int xCount = 0; xCount < xSize; ++xCount) {
            for (int zCount = 0; zCount < zSize; ++zCount) {
                float f = (float) (xCount + x) / 1.0F;
                float f1 = (float) (zCount + z) / 1.0F;
                float daunting = 100.0F - MathHelper.sqrt(f * f + f1 * f1) * 8.0F;
                if (daunting > 80.0f) {
                    daunting = 80.0f;
                }

                if (daunting < -100.0f) {
                    daunting = -100.0f;
                }

                for (int yCount = 0; yCount < ySize; ++yCount) {
                    double d3 = this.lowBuffer[collumn] / 512.0D;
                    double d4 = this.highBuffer[collumn] / 512.0D;
                    double d5 = (this.selectorBuffer[collumn] / 10.0D + 1.0D) / 2.0D;
                    double d6;

                    if (d5 < 0.0D) {
                        d6 = d3;
                    } else if (d5 > 1.0D) {
                        d6 = d4;
                    } else {
                        d6 = d3 + (d4 - d3) * d5;
                    }

                    d6 = d6 - 8.0D;
                    d6 = d6 + (double) daunting;
                    int i4 = 2;

                    if (yCount > ySize / 2 - i4) {
                        double d7 = (double) ((float) (yCount - (ySize / 2 - i4)) / 64.0F);
                        d7 = MathHelper.clamp(d7, 0.0D, 1.0D);
                        d6 = d6 * (1.0D - d7) + -3000.0D * d7;
                    }

                    i4 = 8;

                    if (yCount < i4) {
                        double d8 = (double) ((float) (i4 - yCount) / ((float) i4 - 1.0F));
                        d6 = d6 * (1.0D - d8) + -30.0D * d8;
                    }

                    noise[collumn] = d6;
                    ++collumn;
                }
            }
        }

        return noise;
    }


    /**
     * Checks to see if a chunk exists at x, z
     *  
     * @param x chunk x position
     * @param z chunk z position
     */
    @Override
    public boolean chunkExists(int x, int z) {
        return true;
    }

    @Override
    public void populate(ChunkProvider provider, int x, int z) {
        FallingBlock.fallInstantly = true;
        BlockPos blockpos = new BlockPos(x * 16, 0, z * 16);
        this.world.getBiome(blockpos.add(16, 0, 16)).decorate(this.world, this.world.random, blockpos);
        FallingBlock.fallInstantly = false;
    }

    @Override
    public boolean shouldSaveChunk(ChunkProvider provider, Chunk chunk, int chunkX, int chunkZ) {
        return false;
    }

    @Override
    public boolean saveChunks(boolean saveAll, ProgressListener progressCallback) {
        return true;
    }

    @Override
    public void saveExtraData() {}

    @Override
    public boolean unloadQueuedChunks() {
        return false;
    }

    @Override
    public boolean canSave() {
        return true;
    }

    @Override
    public String makeString() {
        return "RandomLevelSource";
    }

    @Override
    public List getPossibleCreatures(CreatureType creatureType, BlockPos pos) {
        return this.world.getBiome(pos).getSpawnableList(creatureType);
    }

    @Override
    public BlockPos findNearestStructure(World worldIn, String structureName, BlockPos pos) {
        return null;
    }

    @Override
    public int getLoadedChunkCount() {
        return 0;
    }

    @Override
    public void recreateStructures(Chunk chunk, int chunkX, int chunkZ) {

    }

    @Override
    public Chunk provideChunk(BlockPos pos) {
        return this.generateChunk(pos.getX() >> 4, pos.getZ() >> 4);
    }
}
