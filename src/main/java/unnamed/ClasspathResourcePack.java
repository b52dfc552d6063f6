/*
 * Serves resources from the classpath through this class's loader; close does nothing, and no name
 * is ever filtered.
 */
package unnamed;

import java.io.InputStream;

public class ClasspathResourcePack implements ResourcePack
{
    @Override
    public void close() {}

    @Override
    public InputStream getResourceAsStream(String name)
    {
        // A name without a leading slash resolves relative to this class's package, and a missing
        // resource yields null.
        return ClasspathResourcePack.class.getResourceAsStream(name);
    }

    @Override
    public String getName()
    {
        return PackNames.NAME;
    }

    @Override
    public boolean isFiltered(String name)
    {
        return false;
    }
}
