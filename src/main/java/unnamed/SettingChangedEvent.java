package unnamed;

/** Posted when SettingsList.set replaced a setting. */
public class SettingChangedEvent {
}
