package unnamed;

@CommandInfo(name = "aura", syntax = "team/autoblock/switch/single/mob/player/delay [value]/range [value]", description = "Edit Aura Settings.")
public class AuraCommand extends Command {



    @Override
    public void execute(String[] args) {
        if (args.length < 1) { sendUsage(); return; }
        if (args[0].equalsIgnoreCase("team")) {
            AuraModule.team = !AuraModule.team;
            ChatLogger.log("Team: " + AuraModule.team);
        } else if (args[0].equalsIgnoreCase("autoblock")) {
            Client.settings.set("aura.autoblock", !Client.settings.getEntry("aura.autoblock").getBoolean());
            ChatLogger.log("Auto Block set to: " + Client.settings.getEntry("aura.autoblock").getValue());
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
            AuraModule.mobs = !AuraModule.mobs;
            ChatLogger.log("Mob Attack mode set to : " + AuraModule.mobs);
        } else if (args[0].equalsIgnoreCase("Player")) {
            AuraModule.players = !AuraModule.players;
            ChatLogger.log("Player Attack mode set to : " + AuraModule.players);
        } else {
            sendUsage();
        }
    }

}
