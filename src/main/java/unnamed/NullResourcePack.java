/*
 * Resource pack with no content: every lookup reports the resource as missing, streams come back
 * null and closing does nothing.
 */
package unnamed;

import java.io.InputStream;

public class NullResourcePack implements ResourcePack
{
    @Override
    public void close() {}


    @Override
    public InputStream getResourceAsStream(String location) {
        return null;
    }


    @Override
    public boolean resourceExists(String name) {
        return false;
    }


    @Override
    public String getName() {
        return PackNames.NULL_PACK;
    }
}
