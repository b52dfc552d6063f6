/*
 * Holds settings as key/value entries in a list, starting with one false entry. Lookups match keys
 * ignoring case, and set replaces a matching entry and posts SettingChangedEvent.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public class SettingsList {

	private ArrayList entries = new ArrayList();
	
	public SettingsList() {
		addEntry(new KeyValueEntry("other.vanillaanimation", false));
	}
	
	public void addEntry(KeyValueEntry entry) {
		entries.add(entry);
	}
	
	public KeyValueEntry getEntry(String key) {
		Iterator it = this.getEntries().iterator();
		while(it.hasNext()) {
			KeyValueEntry e = (KeyValueEntry)it.next();
			if(e.getKey().equalsIgnoreCase(key))
				return e;
		}
		// Null when no key matches.
		return null;
	}
	
	@SuppressWarnings("unchecked")
	public void set(String key, Object value) {
		Iterator it = this.getEntries().iterator();
		while(it.hasNext()) {
			KeyValueEntry e = (KeyValueEntry)it.next();
			if(e.getKey().equalsIgnoreCase(key)) {
				// The loop stops right after the list is changed. The new entry goes to the end
				// with the caller's key casing; an unknown key adds nothing and posts no event.
				entries.remove(e);
				entries.add(new KeyValueEntry(key, value));
				Client.eventBus.post(new SettingChangedEvent());
				break;
			}
		}
	}
	
	public ArrayList getEntries() {
		return entries;
	}
	
}
