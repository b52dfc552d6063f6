// Stand-in for the sign-in service: there is no account server, so every password login is
// refused; an offline user name is taken as the session.
package unnamed;

public class SessionManager {
    public static void setUsername(String username) {
        Minecraft.mc.session = new Session(username);
    }

    /** null when signed in, else why not. */
    public static String login(String username, String password) {
        return "Login failed: no account server";
    }
}
