package entity_scanner;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import stand_in.stand_in_server;

/**
 * Drives the plugin as the stand-in server joins it: plugin.yml, then the main class, then
 * onCommand. Each test types lines into the server and reads what it prints.
 */
public class entity_scanner_main_test {

    /** Runs the typed lines and returns what the server printed, less its own summon lines. */
    static List<String> typed(String... lines) throws Exception
    {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        stand_in_server.run(new File("target/classes"),
                new BufferedReader(new StringReader(String.join("\n", lines))),
                new PrintStream(printed, true, StandardCharsets.UTF_8));
        List<String> output = new ArrayList<>();
        for (String line : printed.toString(StandardCharsets.UTF_8).split("\\R"))
            if (!line.startsWith("[console] Summoned"))
                output.add(line);
        return output;
    }

    @Test
    public void mobsnearme_lists_known_mobs_in_the_box() throws Exception
    {
        // The arrow is counted but gets no line; the skeleton is outside the box.
        assertEquals(List.of(
                "[player] There are: 3 mobs around you.",
                "[player] \u00a79Entity: \u00a70C\u00a7fo\u00a70w\u00a7R \u00a72100%\u00a7R \u00a7d3:64:4 \u00a73You are 5 blocks away.",
                "[player] \u00a79Entity: \u00a72Zombie \u00a7R\u00a7R \u00a7e50%\u00a7R \u00a7d5:64:0 \u00a73You are 5 blocks away."),
            typed("summon COW 3 64 4", "summon ZOMBIE 5 64 0 10 20", "summon ARROW 1 64 1",
                "summon SKELETON 40 64 0", "/mobsnearme 10"));
    }

    @Test
    public void mobcolorcode_shows_the_colour_key() throws Exception
    {
        assertEquals(List.of("[player] \u00a7bFriendly mobs, \u00a72Indifferent mobs, \u00a74Hostile mobs, \u00a74\u00a7LHostile Boss, \u00a75\u00a7nPlayer"),
            typed("/mobcolorcode"));
    }

    @Test
    public void mobhelp_shows_the_usage() throws Exception
    {
        assertEquals(List.of("[player] Usage /mobsnearme <value> ",
                "[player]  OutPut: <mobname><healthleft><location><distance from you>"),
            typed("/mobhelp"));
    }

    @Test
    public void mobsnearme_needs_a_player_and_a_size() throws Exception
    {
        assertEquals(List.of("[console] This command can only be run by a player.",
                "[player] \u00a79\u00a7L\u00a7n\u00a7oMake sure you provide a size!!!"),
            typed("mobsnearme 10", "/mobsnearme"));
    }

    @Test
    public void mobsnearme_size_is_truncated_and_falls_back_to_100_above_1000() throws Exception
    {
        // 12.7 is a radius of 12, so the arrow at 12.5 is left out; 1000 reaches the one at 500;
        // 1001 falls back to 100.
        assertEquals(List.of("[player] There are: 1 mobs around you.",
                "[player] There are: 3 mobs around you.",
                "[player] There are: 2 mobs around you."),
            typed("summon ARROW 12 64 0", "summon ARROW 12.5 64 0", "summon ARROW 500 64 0",
                "/mobsnearme 12.7", "/mobsnearme 1000", "/mobsnearme 1001"));
    }

    @Test
    public void mobsnearme_health_colour_bands_at_their_edges() throws Exception
    {
        String[][] bands = { { "90", "2" }, { "89.9", "a" }, { "70", "a" }, { "69.9", "e" }, { "50", "e" },
                { "49.9", "6" }, { "40", "6" }, { "39.9", "c" }, { "20", "c" }, { "19.9", "4" } };
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < bands.length; i++)
            lines.add("summon PIG 0 64 " + (i + 1) + " " + bands[i][0] + " 100");
        lines.add("/mobsnearme 20");
        List<String> output = typed(lines.toArray(new String[0]));
        for (int i = 0; i < bands.length; i++)
            assertEquals("[player] \u00a79Entity: \u00a7dPig\u00a7R \u00a7" + bands[i][1] + bands[i][0] + "%\u00a7R \u00a7d0:64:"
                    + (i + 1) + " \u00a73You are " + (i + 1) + " blocks away.", output.get(i + 1));
    }

    @Test
    public void mobsnearme_location_has_block_x_and_distance() throws Exception
    {
        // X is the block coordinate, rounded down; Y and Z keep one decimal.
        assertEquals("[player] \u00a79Entity: \u00a7dPig\u00a7R \u00a72100%\u00a7R \u00a7d-4:66.5:-3.4 \u00a73You are 5.4 blocks away.",
            typed("summon PIG -3.4 66.5 -3.4", "/mobsnearme 10").get(1));
    }
}
