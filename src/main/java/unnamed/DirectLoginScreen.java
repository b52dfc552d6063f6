package unnamed;

public class DirectLoginScreen extends LoginScreen {

    private GuiScreen parentScreen;

    public DirectLoginScreen(GuiScreen lastScreen) {
        super(lastScreen);
        parentScreen = lastScreen;
    }

    @Override
    protected String getTitle() {
        return "Direct Login";
    }

    @Override
    protected String getLoginText() {
        return "Login";
    }

    @Override
    protected String getAccountName() {
        return mc.session.getUsername();
    }

    @Override
    protected void onLogin(Button button) {
        // Input without a ":" is taken as a plain user name, otherwise as user:password
        if (loginField.getText().split(":", 2).length <= 1) {
            SessionManager.setUsername(loginField.getText());
            loginError = null;
        } else {
            loginError = SessionManager.login(loginField.getText().split(":", 2)[0], loginField.getText().split(":", 2)[1]);
        }
        if (loginError == null) {
            mc.displayGuiScreen(parentScreen);
        }
    }
}
