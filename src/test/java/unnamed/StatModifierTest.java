/*
 * Checks that a modifier gives the full value to the owner's target in its slot and the value
 * times its factor to its own target, and that an empty slot is skipped.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class StatModifierTest {
    @Test
    void slotTargetGetsTheValueAndOwnTargetTheScaledValue() {
        Owner owner = new Owner();
        Target slotTarget = new Target(), own = new Target();
        owner.targets.put(2, slotTarget);
        StatModifier modifier = new StatModifier(2, 0.5F, own);
        modifier.applyTo(owner, 4.0F);
        assertEquals(4.0F, slotTarget.value);
        assertEquals(2.0F, own.value);
        // 8 × 0.25 = 2 is added to the earlier 2, giving 4, so the own target accumulates. The
        // target in slot 2 is left alone.
        new StatModifier(3, 0.25F, own).applyTo(owner, 8.0F);
        assertEquals(4.0F, own.value, "no target in slot 3: only its own target adds");
        assertEquals(4.0F, slotTarget.value);
    }
}
