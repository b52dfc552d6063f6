/*
 * Shows a tooltip box for a slot button once the mouse has rested near one point for 700 ms.
 * updateHover takes the current mouse position and the screen's button list, and restarts the
 * timer whenever the pointer moves more than 5 pixels on either axis. After the delay it finds the
 * button under the pointer and draws that button's tooltip lines, read from language keys, into a
 * fixed-size box.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class TooltipHover {
	private GuiScreen screen = null;
	private int lastMouseX = 0;
	private int lastMouseY = 0;
	private long hoverStartTime = 0L;

	public TooltipHover(GuiScreen screen) {
		this.screen = screen;
	}

	public void updateHover(int mouseX, int mouseY, List list) {
		// Jitter of 5 pixels or less on both axes keeps the stored position and the running timer.
		if ((Math.abs(mouseX - this.lastMouseX) > 5) || (Math.abs(mouseY - this.lastMouseY) > 5)) {
			this.lastMouseX = mouseX;
			this.lastMouseY = mouseY;
			this.hoverStartTime = System.currentTimeMillis();
		} else if (System.currentTimeMillis() >= this.hoverStartTime + 700L) {
			int x = this.screen.width / 2 - 150;
			int y = this.screen.height / 6 - 7;
			// The box sits near the top of the screen. When the mouse is at or above y + 98, the
			// box moves down 105 pixels so it does not cover the pointer.
			if (mouseY <= y + 98) {
				y += 105;
			}
			int x2 = x + 150 + 150;
			int y2 = y + 84 + 10;

			Object slot = findSlotAt(mouseX, mouseY, list);
			if ((slot instanceof SlotButton)) {
				String[] lines = getTooltipLines(((SlotButton)slot).getStack());
				if (lines == null) {
					return;
				}
				DrawUtil.drawGradientRect(this.screen, x, y, x2, y2, -536870912, -536870912);

				for (int i = 0; i < lines.length; i++) {
					String line = lines[i];
					int color = 14540253;

					// Lines ending in "!" are drawn in a different color from the rest.
					if (line.endsWith("!")) {
						color = 16719904;
					}
					Minecraft.mc.fontRenderer.drawString(line, x + 5, y + 5 + i * 11, color);
				}
			}
		}
	}

	private Button findSlotAt(int mouseX, int mouseY, List list) {
		for (int i = 0; i < list.size(); i++) {
			// Each entry is cast to Button, and the first one whose rectangle contains the pointer
			// is returned. The right and bottom edges are excluded.
			Button button = (Button)list.get(i);
			int w = DrawUtil.getWidth(button);
			int h = DrawUtil.getHeight(button);
			boolean intersects = (mouseX >= button.x) && (mouseY >= button.y) && (mouseX < button.x + w) && (mouseY < button.y + h);
			if (intersects) {
				return button;
			}
		}
		return null;
	}

	private static String[] getTooltipLines(ItemStack stack) {
		return loadTooltipLines(stack.getUnlocalizedName());
	}

	private static String[] loadTooltipLines(String key) {
		ArrayList list = new ArrayList();

		// Keys are numbered from 1: for key "k" it tries "k.tooltip.1" through "k.tooltip.10" and
		// stops at the first missing one, so a gap hides all later lines.
		for (int i = 0; i < 10; i++) {
			String value = Language.get(key + ".tooltip." + (i + 1), null);
			if (value == null) {
				break;
			}
			list.add(value);
		}
		// Returning null instead of an empty array makes updateHover draw nothing.
		if (list.size() <= 0) {
			return null;
		}
		return (String[])list.toArray(new String[list.size()]);
	}
}
