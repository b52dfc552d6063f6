package unnamed;

/** A screen with a text field and a login button; the subclass logs in. Escape goes back. */
public abstract class LoginScreen extends GuiScreen {

	private final GuiScreen lastScreen;
	protected GuiTextField loginField;
	/** What the last login said went wrong; null when it worked. */
	protected String loginError;

	public LoginScreen(GuiScreen lastScreen) {
		this.lastScreen = lastScreen;
	}

	protected abstract String getTitle();

	protected abstract String getLoginText();

	protected abstract String getAccountName();

	protected abstract void onLogin(Button button);

	@Override
	public void initGui() {
		loginField = new GuiTextField(width / 2 - 100, height / 4 + 40);
		buttonList.add(new Button(0, width / 2 - 100, height / 4 + 72, getLoginText()));
	}

	@Override
	protected void actionPerformed(Button button) {
		onLogin(button);
	}

	@Override
	public void keyTyped(char typedChar, int keyCode) {
		if (keyCode == 1)
			mc.displayGuiScreen(lastScreen);
		else
			loginField.textboxKeyTyped(typedChar, keyCode);
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		mc.fontRenderer.drawString(getTitle(), width / 2 - mc.fontRenderer.getStringWidth(getTitle()) / 2, 20, 16777215);
		mc.fontRenderer.drawString("Account: " + getAccountName(), width / 2 - 100, height / 4 + 20, 10526880);
		loginField.drawTextBox();
		if (loginError != null)
			mc.fontRenderer.drawString(loginError, width / 2 - 100, height / 4 + 100, 16733525);
		super.drawScreen(mouseX, mouseY, partialTicks);
	}
}
