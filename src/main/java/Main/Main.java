/*
 * Lets players tag a held elytra with particle effect names, stored as purple lore lines, and
 * shows those particles to nearby players while the wearer glides. The command handler edits that
 * lore or the `disabled` list of player UUID strings. The `disabled` list is loaded from the
 * config when the plugin is enabled and written back and saved on each on/off change. When a
 * player starts gliding, the listener starts a repeating task. The task maps each lore line
 * through getEffect and sends the particle to viewers within 50 blocks who have effects on,
 * stopping once the glider stands still.
 */
package Main;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Logger;

import net.minecraft.server.v1_11_R1.EnumParticle;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityToggleGlideEvent;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class Main extends JavaPlugin implements Listener {

    Logger log;
    /**
     * Both this field and cfg are filled by field initializers when the plugin object is built,
     * before onLoad or onEnable run.
     */
    PluginDescriptionFile pdfFile=this.getDescription();
    /**
     * Holds UUID strings from "disabledPlayers"; commands change this same list in place and put
     * it back into cfg, and the glide listener reads it for both the glider and each viewer.
     */
    List disabled;
    FileConfiguration cfg=this.getConfig();

    private HashMap<String,Long> lastShot=new HashMap<>();

    @Override
    public void onLoad(){
        // onLoad runs before onEnable, so the logger is set by the time onEnable logs.
        log=this.getLogger();
    }

    @Override
    public void onEnable(){
        PluginManager pm=this.getServer().getPluginManager();
        // Registering this class is what lets onElytraFly receive glide events.
        pm.registerEvents(this,this);
        log.info(pdfFile.getName()+ " version "+pdfFile.getVersion()+" is enabled!");
        // Called before loadConfig so a config file exists on first start before disabledPlayers
        // is read.
        this.saveDefaultConfig();
        loadConfig();
    }

    @Override
    public void onDisable(){
        log.info(pdfFile.getName()+ " version "+pdfFile.getVersion()+" is disabled!");
    }

    public void loadConfig(){
        this.disabled=this.cfg.getList("disabledPlayers");
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(sender instanceof Player) {
            if (cmd.getName().equalsIgnoreCase("elytraeffect")) {
                Player player=(Player) sender;
                if(args.length>0){
                    if(args[0].equalsIgnoreCase("addeffect")){
                        if(player.getItemInHand().getType()== Material.ELYTRA){
                            // The argument is checked in its stored form, purple prefix plus name,
                            // so only names getEffect knows are added; "/ee addeffect Flame"
                            // passes because matching ignores case, while three or more arguments
                            // show the effect list.
                            if(args.length==2&&getEffect(ChatColor.DARK_PURPLE+args[1])!=null){
                                addEffect(player,args[1]);

                            }else{
                                player.sendMessage(ChatColor.RED+"WÃ¤hle ein Effekt!"+" dust, cloud, crit, magiccrit, dragonbreath, driplava, dripwater,"+
                                        "enchantmenttable, endrod, fireworksspark,"+"fallingdust, flame, footstep, heart, sweepattack, lava, slime,"+
                                        " redstone , totem, smoke");
                            }

                        } else {
                            ActionBar.sendActionBar(player,ChatColor.RED+"Du hast keine Elytra in der Hand!");
                        }

                        return true;
                    }
                    if(args[0].equalsIgnoreCase("clear")){
                        if(player.getItemInHand().getType()==Material.ELYTRA){
                            ItemMeta im=player.getItemInHand().getItemMeta();
                            // Null lore removes every effect line, and the glide listener skips
                            // items whose lore is null.
                            im.setLore(null);
                            player.getItemInHand().setItemMeta(im);
                            ActionBar.sendActionBar(player,ChatColor.GREEN+"Alle Effekte entfernt!");
                        }else{
                            ActionBar.sendActionBar(player,ChatColor.RED+"Du hast keine Elytra in der Hand!");
                        }
                        return true;
                    }
                    if(args[0].equalsIgnoreCase("off")){
                        // The contains check keeps each UUID in the list at most once.
                        if(!disabled.contains(player.getUniqueId().toString())){
                            disabled.add(player.getUniqueId().toString());
                            // Setting the same list back and saving keeps the off state across
                            // restarts.
                            cfg.set("disabledPlayers",disabled);
                            saveConfig();
                            ActionBar.sendActionBar(player,ChatColor.GREEN+"Deine Elytra Effecte sind nun Deaktiviert");
                        }else{
                            ActionBar.sendActionBar(player,ChatColor.RED+"Deine Eyltra Effecte sind schon Deaktiviert");
                        }
                        return true;
                    }
                    if(args[0].equalsIgnoreCase("on")){
                        // Removing a UUID that is not in the list changes nothing, so "on" needs
                        // no check and always saves and reports success.
                        disabled.remove(player.getUniqueId().toString());
                        cfg.set("disabledPlayers",disabled);
                        saveConfig();
                        ActionBar.sendActionBar(player,ChatColor.GREEN+"Deine Elytra Effect sind nun Aktiviert");
                        return true;
                    }
                }
                player.sendMessage(ChatColor.RED+"/ee addeffect|clear|on|off");
            }
        }
        return false;
    }

    // Effects are stored as purple lore lines on the elytra, at most 10
    public void addEffect(Player player,String effect){
        // Callers check that the held item is an elytra before calling, so its meta is read
        // without a type check.
        ItemMeta im=player.getItemInHand().getItemMeta();
        // The new lore only takes effect once it is set on the meta and the meta is written back
        // to the item.
        List loreList=new ArrayList<>();
        int size=0;
        if(im.getLore()!=null) {
            loreList.addAll(im.getLore());
        // size counts every lore line, not only effect lines; with 9 lines the check passes and a
        // 10th is added, with 10 the request is refused.
        size=player.getItemInHand().getItemMeta().getLore().size();
        }
            if (size <= 9) {
                ActionBar.sendActionBar(player,ChatColor.BLUE + "Die Farbe " + effect + " wurde hingefÃ¼gt");
                loreList.add(ChatColor.DARK_PURPLE + effect);
                im.setLore(loreList);
                player.getItemInHand().setItemMeta(im);
            } else {
                ActionBar.sendActionBar(player,ChatColor.RED + "Mehr als 10 Farben sind nicht erlaubt");
            }


    }

    @EventHandler(priority = EventPriority.HIGHEST)
        public void onElytraFly(EntityToggleGlideEvent event) {
        Entity player=event.getEntity();
        // Only a player that starts gliding gets a task; the chestplate is read without null
        // checks, so it relies on the player wearing an item.
        if(!(player instanceof Player)||!event.isGliding()) return;
        // The chest slot is read whatever item it holds, so any chestplate item with lore is
        // treated as effect lines.
        ItemMeta im= ((Player) player).getEquipment().getChestplate().getItemMeta();
        if(im!=null&&im.getLore()!=null) {
            // Particles start only when there is at least one lore line and the glider's UUID is
            // not in disabled.
            if (!im.getLore().isEmpty() && !disabled.contains(player.getUniqueId().toString())) {
                if (!im.getLore().isEmpty()) {
                    // Spawns the lore's particles until the player stops moving
                    new BukkitRunnable(){
                        // oldLocation stays null until the first run, so that run only records a
                        // position to compare against.
                        private Location oldLocation;
                        private int timer=0;

                        @Override
                        public final void run() {
                            // Later runs compare positions taken 4 ticks apart; an identical
                            // position cancels the task, but cancel does not return, so this run
                            // still sends its particles.
                            if (this.oldLocation == null) {
                                this.oldLocation = player.getLocation();
                            } else {
                                Location newLoc = player.getLocation();
                                if (this.oldLocation.toVector().equals(
                                        newLoc.toVector())) {
                                    this.cancel();
                                }
                                this.oldLocation=newLoc;
                                }
                        // After the block above oldLocation is never null, so particles are sent
                        // on every run, including the first.
                        if(oldLocation!=null){
                            // Lines come from the meta captured when gliding began; each is looked
                            // up in order and sent once per run.
                            for (String effect : im.getLore()) {
                                // Any line that is not a known effect stops the whole task; with
                                // lore of purple "flame" then another line, flame is sent once and
                                // the task then ends.
                                if (getEffect(effect)==null) {
                                    this.cancel();
                                    return;
                                }


                                EnumParticle particles = getEffect(effect);
                                // The particle is sent to each nearby viewer that has effects on;
                                // a player inside 50 blocks in the same world with effects off
                                // gets none.
                                for (Player onlinePlayer : Bukkit.getOnlinePlayers()) {
                                    if (player.getWorld().equals(onlinePlayer.getWorld())) {
                                        // The world check must come first because
                                        // Location.distance throws for locations in different
                                        // worlds.
                                        if (onlinePlayer.getLocation().distance(player.getLocation()) <= 50) {
                                            if (!disabled.contains(onlinePlayer.getUniqueId().toString())) {
                                                // Each particle is placed at the glider's current
                                                // position, read again for every viewer.
                                                Particle particle = new Particle(particles, player.getLocation().add(0, 0, 0),
                                                        true, 0, 0, 0, 0, 10);
                                                particle.sendTo(onlinePlayer);
                                            }
                                        }
                                    }
                                }

                                    }


                        }
                        }
                    }.runTaskTimer(this,2L,4L);
                }


            }
    }
    }

    /**
     * Compares a full lore line, with its purple prefix, case-insensitively against each known
     * name in turn and returns the first match; for "heart" with the prefix it returns HEART. The
     * null return for anything else serves both as the command's validity test and as the task's
     * stop signal.
     */
    public EnumParticle getEffect(String c){
        if(c.equalsIgnoreCase(ChatColor.DARK_PURPLE+"dust")){
            // The user-facing names differ from the particle constants, so "dust" selects
            // BLOCK_DUST here.
            return EnumParticle.BLOCK_DUST;
        }
        else if(c.equalsIgnoreCase(ChatColor.DARK_PURPLE+"cloud")){
            return EnumParticle.CLOUD;
        }
        else if(c.equalsIgnoreCase(ChatColor.DARK_PURPLE+"crit")){
            return EnumParticle.CRIT;
        } else if(c.equalsIgnoreCase(ChatColor.DARK_PURPLE+"magiccrit")){
            return EnumParticle.CRIT_MAGIC;
        } else if(c.equalsIgnoreCase(ChatColor.DARK_PURPLE+"dragonbreath")){
            return EnumParticle.DRAGON_BREATH;
        } else if(c.equalsIgnoreCase(ChatColor.DARK_PURPLE+"driplava")){
            return EnumParticle.DRIP_LAVA;
        } else if(c.equalsIgnoreCase(ChatColor.DARK_PURPLE+"dripwater")){
            return EnumParticle.DRIP_WATER;
        } else if(c.equalsIgnoreCase(ChatColor.DARK_PURPLE+"enchantmenttable")){
            return EnumParticle.ENCHANTMENT_TABLE;
        } else if(c.equalsIgnoreCase(ChatColor.DARK_PURPLE+"endrod")){
            return EnumParticle.END_ROD;
        } else if(c.equalsIgnoreCase(ChatColor.DARK_PURPLE+"fireworksspark")){
            return EnumParticle.FIREWORKS_SPARK;
        } else if(c.equalsIgnoreCase(ChatColor.DARK_PURPLE+"fallingdust")){
            return EnumParticle.FALLING_DUST;
        }else if(c.equalsIgnoreCase(ChatColor.DARK_PURPLE+"flame")){
            return EnumParticle.FLAME;
        }else if(c.equalsIgnoreCase(ChatColor.DARK_PURPLE+"footstep")){
            return EnumParticle.FOOTSTEP;
        }else if(c.equalsIgnoreCase(ChatColor.DARK_PURPLE+"heart")){
            return EnumParticle.HEART;
        }else if(c.equalsIgnoreCase(ChatColor.DARK_PURPLE+"sweepattack")){
            return EnumParticle.SWEEP_ATTACK;
        }else if(c.equalsIgnoreCase(ChatColor.DARK_PURPLE+"lava")){
            return EnumParticle.LAVA;
        }else if(c.equalsIgnoreCase(ChatColor.DARK_PURPLE+"slime")){
            return EnumParticle.SLIME;
        }else if(c.equalsIgnoreCase(ChatColor.DARK_PURPLE+"redstone")){
            return EnumParticle.REDSTONE;
        }else if(c.equalsIgnoreCase(ChatColor.DARK_PURPLE+"totem")){
            return EnumParticle.TOTEM;
        }else if(c.equalsIgnoreCase(ChatColor.DARK_PURPLE+"smoke")){
            // "smoke" selects SMOKE_NORMAL, the one smoke variant reachable by name.
            return EnumParticle.SMOKE_NORMAL;
        }else{
            // Null also covers plain lore without the purple prefix, even when the name is
            // otherwise correct.
            return null;
        }
    }
}
