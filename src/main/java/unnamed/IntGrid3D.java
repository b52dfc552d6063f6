package unnamed;

/**
 * Обёртка массив трёхмерной целочисленной сетки.
 * Переопределяет точку начала координат, позволяя хранить координаты относительно минимальной xyz
 */
public class IntGrid3D
{
    /** Размер сетки по X */
    private int maxX = 18;
    /** Размер сетки по Y */
    private int maxY = 128;
    /** Размер сетки по Z */
    private int maxZ = 18;

    /** Позиция начала координат */
    private int originX = 0;
    /** Позиция начала координат */
    private int originY = 0;
    /** Позиция начала координат */
    private int originZ = 0;

    /** Массив с данными */
    private int[][][] data = null;

    /** Последняя прочитанная строка и индекс в ней, используются в setLast */
    private int[] row = null;
    private int index = 0;

    /**
     * The given sizes replace the 18x128x18 defaults, and every cell starts at -1.
     */
    public IntGrid3D(int x, int y, int z)
    {
        maxX = x;
        maxY = y;
        maxZ = z;

        data = new int[x][y][z];    

        clear();
    }

    /**
     * -1 marks an empty cell. It is also what get returns for out-of-range coordinates, so the two
     * cases look the same.
     */
    public void clear()
    {
        for (int x = 0; x < maxX; x++)
        {
            int[][] xs = data[x];
            for (int y = 0; y < maxY; y++)
            {
                int[] ys = xs[y];
                for (int z = 0; z < maxZ; z++)
                {
                    ys[z] = -1;
                }
            }
        }
    }

    /**
     * Stored cells are relative to the old origin, so every cell is cleared.
     */
    public void setOrigin(int x, int y, int z)
    {
        originX = x;
        originY = y;
        originZ = z;

        clear();
    }
    /**
     * Takes absolute coordinates. With origin (100,0,50), get(101,5,50) reads data[1][5][0]. The
     * cell read is remembered for setLast.
     */
    public int get(int x, int y, int z)
    {
        try
        {
            row = data[x - originX][y - originY];
            index = z - originZ;
            return row[index];            
        }
        catch (ArrayIndexOutOfBoundsException e)
        {
        	e.printStackTrace();
            row = null;
            return -1;
        }
    }
    /**
     * Writes to the cell from the most recent get. If get has not been called yet or read outside
     * the grid, the exception is caught and printed.
     */
    public void setLast(int val)
    {
        try
        {
            row[index] = val;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
