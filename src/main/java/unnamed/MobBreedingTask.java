package unnamed;

public class MobBreedingTask {
	private World world;
	private int state;
	private int spawnsLeft;
	private int cooldown;
	private boolean spawnPending;
	private Creature village;

	private int candidateX;
	private int candidateY;
	private int candidateZ;
	private static final String CLASS_ID = "CL_00001634";

	public MobBreedingTask(World world) {
		this.state = -1;
		this.world = world;
	}

	public void tick() {
		if (world.isDaytime()) {
			state = 0;
		} else if (state != 2) {
			if (state == 0) {
				float f = world.getCelestialAngle(0.0f);

				if (f < 0.5 || f > 0.501) {
					return;
				}

				state = world.random.nextInt(10) == 0 ? 1 : 2;
				spawnPending = false;

				if (state == 2) {
					return;
				}
			}

			if (state != -1) {
				if (!spawnPending) {
					if (!findSiegeSpot()) {
						return;
					}

					spawnPending = true;
				}

				if (cooldown > 0) {
					--cooldown;
				} else {
					cooldown = 2;

					if (spawnsLeft > 0) {
						spawnZombie();
						--spawnsLeft;
					} else {
						state = 2;
					}
				}
			}
		}
	}

	private boolean findSiegeSpot() {
		for (Player player : world.playerEntities) {
			if (!player.isSpectator()) {
				village = world.getSettlements().findNearest(new BlockPos(player), 1);

				if (village != null && village.getCapacity() >= 10 && village.getTicksSinceDoorAdded() >= 20 && village.getPopulation() >= 20) {
					BlockPos blockpos = village.getPosition();
					float f = village.getSpawnRange();
					boolean flag = false;

					// try up to 10 random points on a ring around the village's position
					for (int i = 0; i < 10; ++i) {
						float f1 = world.random.nextFloat() * (float) Math.PI * 2.0f;
						candidateX = blockpos.getX() + (int) (MathHelper.cos(f1) * f * 0.9);
						candidateY = blockpos.getY();
						candidateZ = blockpos.getZ() + (int) (MathHelper.sin(f1) * f * 0.9);
						flag = false;

						for (Creature entityliving : world.getSettlements().getCreatures()) {
							if (entityliving != village && entityliving.occupies(new BlockPos(candidateX, candidateY, candidateZ))) {
								flag = true;
								break;
							}
						}

						if (!flag) {
							break;
						}
					}

					if (flag) {
						return false;
					}

					if (findSpawnPos(new BlockPos(candidateX, candidateY, candidateZ)) != null) {
						cooldown = 0;
						spawnsLeft = 20;
						return true;
					}
				}
			}
		}

		return false;
	}

	private boolean spawnZombie() {
		PathNode path = findSpawnPos(new BlockPos(candidateX, candidateY, candidateZ));

		if (path == null) {
			return false;
		} else {
			SpawnedCreature entityliving;

			try {
				entityliving = new SpawnedCreature(world);
				entityliving.onInitialSpawn(world.getDifficulty(new BlockPos(entityliving)), null);
				entityliving.setPersistent(false);
			} catch (Exception exception) {
				exception.printStackTrace();
				return false;
			}

			entityliving.setLocationAndAngles(path.x, path.y, path.z, world.random.nextFloat() * 360.0f, 0.0f);
			world.spawnEntity(entityliving);
			entityliving.setLocation(village.getPosition(), village.getSpawnRange());
			return true;
		}
	}

	private PathNode findSpawnPos(BlockPos blockpos) {
		for (int i = 0; i < 10; ++i) {
			BlockPos blockpos1 = blockpos.add(world.random.nextInt(16) - 8, world.random.nextInt(6) - 3, world.random.nextInt(16) - 8);

			if (village.occupies(blockpos1) && Block.canPlace(PlacementType.ON_GROUND, world, blockpos1)) {
				return new PathNode(blockpos1.getX(), blockpos1.getY(), blockpos1.getZ());
			}
		}

		return null;
	}

}
