package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import org.junit.jupiter.api.Test;

class ObjectFactoryTest {
    @Test
    void createsAWhiteObjectWithTextureCell82() {
        World world = new World();
        GameObject object = new ObjectFactory().createInstance(0, world, 1.0D, 2.0D, 3.0D, 0.1D, 0.2D, 0.3D);
        assertInstanceOf(StandardObject.class, object);
        assertEquals(82, object.dataValue);
        assertEquals(List.of(1.0F, 1.0F, 1.0F), List.of(object.red, object.green, object.blue));
        assertEquals(List.of(1.0D, 2.0D, 3.0D, 0.1D, 0.2D, 0.3D), List.of(object.posX, object.posY, object.posZ, object.motionX, object.motionY, object.motionZ));
        assertSame(world, object.world);
    }
}
