// Stand-in for Minecraft 1.8.9's EnumChatFormatting: strips formatting codes.
package net.minecraft.util;

import java.util.regex.Pattern;

public enum EnumChatFormatting {
    ;

    private static final Pattern FORMATTING_CODE = Pattern.compile("(?i)\u00a7[0-9A-FK-OR]");

    public static String func_110646_a(String text) {
        return text == null ? null : FORMATTING_CODE.matcher(text).replaceAll("");
    }
}
