package unnamed;

@CommandInfo(name = "aura", syntax = "team/autoblock/switch/single/mob/player/delay [value]/range [value]", description = "Edit Aura Settings.")
public class AuraCommand extends Command {



    @Override
    public void execute(String[] args) {
        if (args.length < 1) { sendUsage(); return; }
        if (args[0].equalsIgnoreCase("team")) {
            Aura.team = !Aura.team;
            ChatLogger.log("Team: " + Aura.team);
        } else if (args[0].equalsIgnoreCase("autoblock")) {
            Client.settings.set("aura.autoblock", !Client.settings.getSetting("aura.autoblock").getValue());
            ChatLogger.log("Auto Block set to: " + Client.settings.getSetting("aura.autoblock").getValue());
        } else if (args[0].equalsIgnoreCase("single")) {
            Client.settings.set("aura.mode", "single");
            ChatLogger.log("Mode changed to: Single");
        } else if (args[0].equalsIgnoreCase("switch")) {
            Client.settings.set("aura.mode", "switch");
            ChatLogger.log("Mode changed to: Switch");
        } else if (args[0].equalsIgnoreCase("delay")) {
            if (args.length != 2 || !MathUtils.isNumeric(args[1])) { sendUsage(); return; }
            double delay = MathUtils.round(Double.parseDouble(args[1]),2);
            Client.settings.set("aura.delay", delay);
            ChatLogger.log("Delay changed to: " + args[1]);
        } else if (args[0].equalsIgnoreCase("range")) {
            if (args.length != 2 || !MathUtils.isNumeric(args[1])) { sendUsage(); return; }
            double range = MathUtils.round(Double.parseDouble(args[1]),2);
            Client.settings.set("aura.range", range);
            ChatLogger.log("Range changed to: " + args[1]);
        } else if (args[0].equalsIgnoreCase("Mob")) {
            Aura.mobs = !Aura.mobs;
            ChatLogger.log("Mob Attack mode set to : " + Aura.mobs);
        } else if (args[0].equalsIgnoreCase("Player")) {
            Aura.players = !Aura.players;
            ChatLogger.log("Player Attack mode set to : " + Aura.players);
        } else {
            sendUsage();
        }
    }

}
