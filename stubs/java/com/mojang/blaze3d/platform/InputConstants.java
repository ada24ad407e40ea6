// Stand-in for Mojang's InputConstants: key types, the unbound key, and GLFW key codes by name
// (letters and digits are their own character codes).
package com.mojang.blaze3d.platform;

import java.util.Map;

public class InputConstants {
    public static final Key UNKNOWN = new Key(-1);
    private static final Map<String, Integer> NAMED = Map.of("SPACE", 32, "ESCAPE", 256, "ENTER", 257, "TAB", 258, "BACKSPACE", 259, "KP_ENTER", 335);

    public enum Type { KEYSYM }

    public record Key(int getValue) { }

    public static int keyCode(String name) {
        String upper = name.toUpperCase();
        return upper.length() == 1 ? upper.charAt(0) : NAMED.getOrDefault(upper, UNKNOWN.getValue());
    }

    public static String keyName(int code) {
        if (code == UNKNOWN.getValue()) return "Not bound";
        for (Map.Entry<String, Integer> e : NAMED.entrySet()) if (e.getValue() == code) return e.getKey();
        return String.valueOf((char) code);
    }
}
