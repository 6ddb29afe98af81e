/*
 * Tests the plug-in end to end by typing lines into the stub server's console and comparing what
 * it printed. Joins, held items, commands, glide events and ticks go in; chat, action-bar and
 * particle lines come out. Each test gets a fresh temporary folder, and the server is built on the
 * first type call. Setting the field to null makes the next call start a new server on the same
 * folder, which acts as a restart that keeps the saved config.
 */
package Main;

import static java.util.Arrays.asList;
import static org.bukkit.ChatColor.*;
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.bukkit.Server;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private Server server;

    // types the lines into the console and returns what it printed for them
    private List<String> type(String... lines) throws Exception {
        if (server == null) server = new Server(folder.getRoot());
        // Cleared first so the returned list holds only the lines printed for this call's input.
        server.out.clear();
        for (String line : lines) server.line(line);
        // A copy, since the next call clears the shared list.
        return new ArrayList<>(server.out);
    }

    private String config() throws Exception {
        // The folder name must match the name in plugin.yml, because JavaPlugin builds the config
        // path from it.
        return new String(Files.readAllBytes(new File(folder.getRoot(), "plugins/ElytraEffect/config.yml").toPath()));
    }

    private ItemStack elytra() {
        // Reads Alice's hand, so after a wear line it gives the empty AIR stack, whose getItemMeta
        // is null.
        return server.players.get("Alice").getItemInHand();
    }

    @Test
    public void enableWritesDefaultConfig() throws Exception {
        type();
        assertEquals("disabledPlayers: []\n", config());
    }

    @Test
    public void usageForPlayerAndConsole() throws Exception {
        String usage = "/elytraeffect addeffect <effect> | clear | on | off";
        // Alice gets a red hint and then the usage. The usage comes from the server after
        // onCommand returns false, and the console gets only the usage.
        assertEquals(asList("Alice chat: " + RED + "/ee addeffect|clear|on|off", "Alice chat: " + usage, "console: " + usage),
                type("join Alice world 0 64 0", "Alice /ee", "/ee"));
    }

    @Test
    public void addEffect() throws Exception {
        List<String> out = type("join Alice world 0 64 0", "hold Alice elytra", "Alice /ee addeffect FLAME");
        assertTrue(out.get(0).startsWith("Alice actionbar: " + BLUE + "Die Farbe FLAME wurde"));
        assertEquals(asList(DARK_PURPLE + "FLAME"), elytra().getItemMeta().getLore());
    }

    @Test
    public void addEffectRefusals() throws Exception {
        assertEquals(asList("Alice actionbar: " + RED + "Du hast keine Elytra in der Hand!"),
                type("join Alice world 0 64 0", "Alice /ee addeffect flame", "hold Alice elytra"));
        // The first add failed with no elytra, so these ten hearts fill the lore to its limit of
        // ten.
        for (int i = 0; i < 10; i++) type("Alice /ee addeffect heart");
        assertEquals(asList("Alice actionbar: " + RED + "Mehr als 10 Farben sind nicht erlaubt"), type("Alice /ee addeffect heart"));
        assertTrue(type("Alice /ee addeffect nope", "Alice /ee addeffect").stream().allMatch(line -> line.contains("magiccrit")));
        // Refused adds leave the lore at the ten entries.
        assertEquals(10, elytra().getItemMeta().getLore().size());
    }

    @Test
    public void clear() throws Exception {
        type("join Alice world 0 64 0", "hold Alice elytra", "Alice /ee addeffect flame");
        assertEquals(asList("Alice actionbar: " + GREEN + "Alle Effekte entfernt!"), type("Alice /ee clear"));
        // Clear leaves no lore at all, null rather than an empty list.
        assertNull(elytra().getItemMeta().getLore());
    }

    @Test
    public void offLastsAfterRestartAndOnUndoesIt() throws Exception {
        type("join Alice world 0 64 0", "Alice /ee off", "stop");
        assertTrue(config().contains(server.players.get("Alice").getUniqueId().toString()));
        // Drops the server so the next type call loads the plug-in again from the saved config.
        server = null;
        assertEquals(asList("Alice actionbar: " + RED + "Deine Eyltra Effecte sind schon Deaktiviert"),
                type("join Alice world 0 64 0", "Alice /ee off"));
        assertEquals(asList("Alice actionbar: " + GREEN + "Deine Elytra Effect sind nun Aktiviert"), type("Alice /ee on"));
        assertEquals("disabledPlayers: []\n", config());
    }

    @Test
    public void glideTrailWhileMoving() throws Exception {
        type("join Alice world 0 64 0", "join Bob world 5 64 0", "hold Alice elytra", "Alice /ee addeffect flame",
                "Alice /ee addeffect heart", "wear Alice", "glide Alice", "land Alice");
        assertEquals(4, type("tick 2").size()); // one task: two lines, each sent to both players
        // Bob, five blocks away, gets the same trail, placed at Alice's new position.
        assertEquals(asList("Alice particle: FLAME x10 at 0.0 70.0 0.0", "Bob particle: FLAME x10 at 0.0 70.0 0.0"),
                type("tp Alice 0 70 0", "tick 4").subList(0, 2));
        assertEquals(4, type("tick 4").size()); // still: the last round
        assertEquals(0, type("tick 8").size());
    }

    @Test
    public void glideStopsAtForeignLoreAndSkipsPlayersOff() throws Exception {
        type("join Alice world 0 64 0", "join Bob world 100 64 0", "join Carol world 1 64 0", "Carol /ee off", "hold Alice elytra");
        ItemMeta meta = elytra().getItemMeta();
        meta.setLore(asList(DARK_PURPLE + "flame", "Sharp"));
        elytra().setItemMeta(meta);
        // Bob is too far and Carol is off, so Alice alone gets the flame
        assertEquals(1, type("wear Alice", "glide Alice", "tick 2", "tp Alice 0 70 0", "tick 8").size());
        assertEquals(1, type("Alice /ee off", "glide Alice", "tp Alice 0 60 0", "tick 8").size()); // the reply to off alone
    }
}
