// Stand-in for the game's score of one player in one objective.
package unnamed;

import java.util.List;

public class Score {
    private int points;

    public int getScorePoints() { return points; }
    public void setScore(int points) { this.points = points; }
    public void increaseScore(int amount) { points += amount; }
    public void increseScore() { increaseScore(1); }

    /** Health criteria: the players' health, rounded up. */
    public void setScorePoints(List<? extends EntityLivingBase> players) {
        points = 0;
        for (EntityLivingBase p : players) points += (int) Math.ceil(p.getHealth());
    }
}
