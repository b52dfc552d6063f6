// Stand-in for the game's session: the signed-in user name.
package unnamed;

public class Session {
    private final String username;

    public Session(String username) {
        this.username = username;
    }

    public String getUsername() { return username; }
}
