/*
 * Maps typed block names to IDs using a JSON resource of ID-to-name pairs. register fills the
 * shared DATA map through load, and until then getBlockID finds nothing and search returns an
 * empty map. Both lookups lowercase the input and scan entries in iteration order, comparing it
 * with each stored name both as is and with underscores removed.
 */
package com.galneDex.housingUtil.protools;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class BlockIDLookup {

    private static final Type TYPE = new TypeToken<Map<String, String>>() {}.getType();
    private static Map<String, String> DATA = new LinkedHashMap<>();

    /**
     * Any failure, including a missing resource, is printed and yields an empty map, so callers
     * never get null; a JSON null also becomes an empty map.
     */
    public static Map<String, String> load() {
        try (InputStream stream = BlockIDLookup.class.getResourceAsStream("/blockIdList.json")) {
            if (stream == null) throw new IllegalStateException("blockIdList.json not found");
            Map<String, String> data = new Gson().fromJson(new InputStreamReader(stream, StandardCharsets.UTF_8), TYPE);
            return data != null ? data : new LinkedHashMap<>();
        } catch (Exception exception) {
            exception.printStackTrace();
            return new LinkedHashMap<>();
        }
    }

    /**
     * Returns the key of the first entry whose name matches exactly, or null; block must be
     * non-null.
     */
    public static String getBlockID(String block) {
        block = block.toLowerCase();

        for (Map.Entry<String, String> entry : DATA.entrySet())
            if (exactPatternMatch(block, entry.getValue())) return entry.getKey();

        return null;
    }

    /**
     * Collects every entry whose name contains the input; an empty input matches all of them.
     */
    public static LinkedHashMap<String, String> search(String block) {
        block = block.toLowerCase();
        LinkedHashMap<String, String> map = new LinkedHashMap<>();

        for (Map.Entry<String, String> entry : DATA.entrySet())
            if (containsPatternMatch(block, entry.getValue())) map.put(entry.getKey(), entry.getValue());

        return map;
    }

    /**
     * With a stored name "stone_brick", inputs "stone_brick" and "stonebrick" both match; the
     * stored name itself is not lowercased.
     */
    private static boolean exactPatternMatch(String block, String blockName) {
        return block.equals(blockName) || block.equals(blockName.replaceAll("_", ""));
    }

    private static boolean containsPatternMatch(String block, String blockName) {
        return blockName.contains(block) || blockName.replaceAll("_", "").contains(block);
    }

    public static void register() {
        DATA = load();
    }
}
