// Stand-in for the game's text field: typed characters are appended, backspace removes the last.
package unnamed;

public class GuiTextField {
    public final int x, y;
    private String text = "";

    public GuiTextField(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public String getText() { return text; }

    public void textboxKeyTyped(char typedChar, int keyCode) {
        if (keyCode == 14) text = text.isEmpty() ? text : text.substring(0, text.length() - 1);
        else if (typedChar >= ' ' && typedChar != 127) text += typedChar;
    }

    public void drawTextBox() {
        Minecraft.mc.fontRenderer.drawString(text, x + 4, y + 6, 14737632);
    }
}
