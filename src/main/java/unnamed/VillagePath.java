/*
 * Builds a two-level room in an 8 by 8 block square. Local x and z run 0 to 7, and the upper level
 * sits on top of the start room. Each level gets either a doorway or a solid striped wall on each
 * side, depending on whether that side of its room is connected. A floor layer at y 4 separates
 * the levels, and a ceiling is added only when nothing is stacked above the upper room.
 */
package unnamed;

import java.util.Random;

public class VillagePath extends PalettePiece {
   private static final String classId = "CL_00001981";

   public VillagePath() {
   }

   public VillagePath(Direction facing, VillageRoom room, Random random) {
      super(1, facing, room, 1, 2, 1);
   }

   @Override
   public boolean addComponentParts(World worldIn, Random random, BoundingBox box) {
      // A foundation is placed below only when the start room index is 25 or more; the third
      // argument is whether the room is connected downward.
      if(this.start.index / 25 > 0) {
    	  placeFoundation(worldIn, box, 0, 0, this.start.connected[Direction.DOWN.getIndex()]);
      }

      // The start room must have an upward neighbor, because above is read without a null check.
      VillageRoom above = this.start.neighbors[Direction.UP.getIndex()];
      // Close the ceiling when nothing is stacked on top
      if (above.neighbors[Direction.UP.getIndex()] == null) {
         // Ceiling at y 8 over the inner square 1 to 6 when the upper room has no room above it.
         fillWithBlock(worldIn, box, 1, 8, 1, 6, 8, 6, accentBlock);
      }

      // Floor layer at y 4: the outer ring of the square, then three-block L shapes near each
      // corner. For example (2,1), (2,2) and (1,2) sit by the (1,1) corner.
      fillBlocks(worldIn, box, 0, 4, 0, 0, 4, 7, wallBlock, wallBlock, false);
      fillBlocks(worldIn, box, 7, 4, 0, 7, 4, 7, wallBlock, wallBlock, false);
      fillBlocks(worldIn, box, 1, 4, 0, 6, 4, 0, wallBlock, wallBlock, false);
      fillBlocks(worldIn, box, 1, 4, 7, 6, 4, 7, wallBlock, wallBlock, false);
      fillBlocks(worldIn, box, 2, 4, 1, 2, 4, 2, wallBlock, wallBlock, false);
      fillBlocks(worldIn, box, 1, 4, 2, 1, 4, 2, wallBlock, wallBlock, false);
      fillBlocks(worldIn, box, 5, 4, 1, 5, 4, 2, wallBlock, wallBlock, false);
      fillBlocks(worldIn, box, 6, 4, 2, 6, 4, 2, wallBlock, wallBlock, false);
      fillBlocks(worldIn, box, 2, 4, 5, 2, 4, 6, wallBlock, wallBlock, false);
      fillBlocks(worldIn, box, 1, 4, 5, 1, 4, 5, wallBlock, wallBlock, false);
      fillBlocks(worldIn, box, 5, 4, 5, 5, 4, 6, wallBlock, wallBlock, false);
      fillBlocks(worldIn, box, 6, 4, 5, 6, 4, 5, wallBlock, wallBlock, false);

      // Walls of the lower and then the upper level; connected sides get an opening
      VillageRoom room = this.start;
      // Runs for y 1 and y 5: the first pass uses the start room's connections, the second the
      // room above, since room is swapped at the end.
      for (int y = 1; y <= 5; y += 4) {
         int southZ = 0;
         if (room.connected[Direction.SOUTH.getIndex()]) {
            // A connected side gets pillars at 2 and 5 and a lintel at 3 to 4 on the top row. That
            // leaves a doorway two wide and two high at 3 to 4 on rows y and y+1.
            fillBlocks(worldIn, box, 2, y, southZ, 2, y + 2, southZ, wallBlock, wallBlock, false);
            fillBlocks(worldIn, box, 5, y, southZ, 5, y + 2, southZ, wallBlock, wallBlock, false);
            fillBlocks(worldIn, box, 3, y + 2, southZ, 4, y + 2, southZ, wallBlock, wallBlock, false);
         } else {
            fillBlocks(worldIn, box, 0, y, southZ, 7, y + 2, southZ, wallBlock, wallBlock, false);
            // The accent row must follow the full wall, since it overwrites that wall's middle
            // row.
            fillBlocks(worldIn, box, 0, y + 1, southZ, 7, y + 1, southZ, accentBlock, accentBlock, false);
         }

         int northZ = 7;
         if (room.connected[Direction.NORTH.getIndex()]) {
            fillBlocks(worldIn, box, 2, y, northZ, 2, y + 2, northZ, wallBlock, wallBlock, false);
            fillBlocks(worldIn, box, 5, y, northZ, 5, y + 2, northZ, wallBlock, wallBlock, false);
            fillBlocks(worldIn, box, 3, y + 2, northZ, 4, y + 2, northZ, wallBlock, wallBlock, false);
         } else {
            fillBlocks(worldIn, box, 0, y, northZ, 7, y + 2, northZ, wallBlock, wallBlock, false);
            fillBlocks(worldIn, box, 0, y + 1, northZ, 7, y + 1, northZ, accentBlock, accentBlock, false);
         }

         int westX = 0;
         if (room.connected[Direction.WEST.getIndex()]) {
            fillBlocks(worldIn, box, westX, y, 2, westX, y + 2, 2, wallBlock, wallBlock, false);
            fillBlocks(worldIn, box, westX, y, 5, westX, y + 2, 5, wallBlock, wallBlock, false);
            fillBlocks(worldIn, box, westX, y + 2, 3, westX, y + 2, 4, wallBlock, wallBlock, false);
         } else {
            fillBlocks(worldIn, box, westX, y, 0, westX, y + 2, 7, wallBlock, wallBlock, false);
            fillBlocks(worldIn, box, westX, y + 1, 0, westX, y + 1, 7, accentBlock, accentBlock, false);
         }

         int eastX = 7;
         if (room.connected[Direction.EAST.getIndex()]) {
            fillBlocks(worldIn, box, eastX, y, 2, eastX, y + 2, 2, wallBlock, wallBlock, false);
            fillBlocks(worldIn, box, eastX, y, 5, eastX, y + 2, 5, wallBlock, wallBlock, false);
            fillBlocks(worldIn, box, eastX, y + 2, 3, eastX, y + 2, 4, wallBlock, wallBlock, false);
         } else {
            fillBlocks(worldIn, box, eastX, y, 0, eastX, y + 2, 7, wallBlock, wallBlock, false);
            fillBlocks(worldIn, box, eastX, y + 1, 0, eastX, y + 1, 7, accentBlock, accentBlock, false);
         }

         room = above;
      }

      return true;
   }
}
