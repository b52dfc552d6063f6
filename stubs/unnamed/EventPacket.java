// Stand-in for the game's event listener target (EventListener.getTarget).
package unnamed;

public class EventPacket {
}
