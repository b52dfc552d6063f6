/*
 * Drives screens through a started game client and checks what its font renderer and the draw
 * helper recorded. Each test starts with an empty record of drawn text and closes any open screen
 * afterwards, so no screen carries over to the next test. The direct login screen is driven by
 * typing keys and clicking its first button. The tooltip hover is fed pointer positions over time.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ScreensTest {
    Minecraft mc;

    @BeforeEach
    void start() {
        mc = Main.startGame();
        // The renderer keeps text across frames, so the record is emptied before each test.
        mc.fontRenderer.drawn.clear();
    }

    @AfterEach
    void stop() {
        mc.displayGuiScreen(null);
    }

    List<String> texts() {
        return mc.fontRenderer.drawn.stream().map(FontRenderer.Text::text).toList();
    }

    /**
     * Twenty backspaces with key code 14 empty a field of up to twenty characters before typing.
     * The click lands one pixel inside the first button, which the test uses as the login button.
     */
    void typeAndLogin(DirectLoginScreen screen, String text) {
        for (int i = 0; i < 20; i++) screen.keyTyped('\b', 14);
        for (char c : text.toCharArray()) screen.keyTyped(c, 0);
        Button login = screen.buttonList.get(0);
        screen.mouseClicked(login.x + 1, login.y + 1, 0);
    }

    @Test
    void directLoginTakesANameAndRefusesAPassword() {
        GuiScreen parent = new GuiScreen();
        DirectLoginScreen screen = new DirectLoginScreen(parent);
        mc.displayGuiScreen(screen);
        // A name with a colon is treated as name and password. With no account server the login
        // fails, the screen stays open and the session name is unchanged.
        typeAndLogin(screen, "bob:secret");
        assertSame(screen, mc.currentScreen);
        assertEquals("Player", mc.session.getUsername());
        screen.drawScreen(0, 0, 0.0F);
        assertEquals(List.of("Direct Login", "Account: Player", "bob:secret", "Login failed: no account server", "Login"), texts());

        // A plain name logs in offline and returns to the parent screen.
        typeAndLogin(screen, "Alice");
        assertEquals("Alice", mc.session.getUsername());
        assertSame(parent, mc.currentScreen);
    }

    @Test
    void tooltipAfterAStillPointer() throws InterruptedException {
        GuiScreen screen = new GuiScreen();
        mc.displayGuiScreen(screen);
        ItemStack bucket = new ItemStack(Items.bucket), gold = new ItemStack(Items.repairGold);
        Language.table.put(bucket.getUnlocalizedName() + ".tooltip.1", "Holds water");
        Language.table.put(bucket.getUnlocalizedName() + ".tooltip.2", "Mind the lava!");
        List<Button> buttons = List.of(new Button(0, 0, 0, "Done"), new SlotButton(1, 109, 100, gold), new SlotButton(2, 100, 100, bucket));
        TooltipHover hover = new TooltipHover(screen);
        DrawUtil.rects.clear();
        // The pointer moves from 105 to 108 before it has been still for 700 ms, so nothing is
        // drawn yet.
        hover.updateHover(105, 105, buttons);
        hover.updateHover(108, 108, buttons);
        assertTrue(DrawUtil.rects.isEmpty() && texts().isEmpty(), "not yet still for 700 ms");
        // After more than 700 ms at the same place, the next update draws the bucket slot's box
        // and its two tooltip lines, 11 pixels apart.
        Thread.sleep(710);
        hover.updateHover(108, 108, buttons);
        assertArrayEquals(new int[] {10, 138, 310, 232, -536870912, -536870912}, DrawUtil.rects.get(0));
        assertEquals(List.of(new FontRenderer.Text("Holds water", 15, 143, 14540253, true), new FontRenderer.Text("Mind the lava!", 15, 154, 16719904, true)),
                mc.fontRenderer.drawn);
        // At x 110 the pointer is over the gold slot, which has no tooltip lines, so the rectangle
        // count stays at one.
        hover.updateHover(110, 108, buttons);
        assertEquals(1, DrawUtil.rects.size(), "an item without tooltip lines draws nothing");
        // Outside every slot nothing more is drawn.
        hover.updateHover(5, 5, buttons);
        assertEquals(1, DrawUtil.rects.size());
    }
}
