// Stand-in for the game's spawn group data.
package unnamed;

public interface IEntityLivingData {
}
